package schoolserver;

/** The school server replacement's API for marks entry and the exam timetable. */
final class ExamApi {
    private ExamApi() {
    }

    static void register(SchoolServer server) {
    }
}
