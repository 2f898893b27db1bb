package schoolserver;

/** The school server replacement's API for internal mail. */
final class MailApi {
    private MailApi() {
    }

    static void register(SchoolServer server) {
    }
}
