package schoolserver;

/** The school server replacement's API for class attendance (manual, voice, biometric). */
final class AttendanceApi {
    private AttendanceApi() {
    }

    static void register(SchoolServer server) {
    }
}
