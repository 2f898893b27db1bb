package schoolserver;

/** The school server replacement's API for school notifications and notifications sent to staff. */
final class NotificationApi {
    private NotificationApi() {
    }

    static void register(SchoolServer server) {
    }
}
