package schoolserver;

/** The school server replacement's API for homework and classwork, attachments and submissions. */
final class HomeworkApi {
    private HomeworkApi() {
    }

    static void register(SchoolServer server) {
    }
}
