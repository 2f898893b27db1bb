package schoolserver;

/** The school server replacement's API for staff leave applications and students' leave approval. */
final class LeaveApi {
    private LeaveApi() {
    }

    static void register(SchoolServer server) {
    }
}
