package schoolserver;

/** The school server replacement's API for profile, classes and students, password, own attendance, lecture log and timetable. */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register(SchoolServer server) {
    }
}
