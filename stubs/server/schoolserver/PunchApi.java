package schoolserver;

/** The school server replacement's API for the event calendar and punch records. */
final class PunchApi {
    private PunchApi() {
    }

    static void register(SchoolServer server) {
    }
}
