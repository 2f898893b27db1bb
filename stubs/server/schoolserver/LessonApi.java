package schoolserver;

/** The school server replacement's API for the lesson planner and the staff log. */
final class LessonApi {
    private LessonApi() {
    }

    static void register(SchoolServer server) {
    }
}
