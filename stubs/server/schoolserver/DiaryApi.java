package schoolserver;

/** The school server replacement's API for the student diary. */
final class DiaryApi {
    private DiaryApi() {
    }

    static void register(SchoolServer server) {
    }
}
