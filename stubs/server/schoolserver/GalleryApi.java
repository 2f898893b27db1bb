package schoolserver;

/** The school server replacement's API for the photo gallery. */
final class GalleryApi {
    private GalleryApi() {
    }

    static void register(SchoolServer server) {
    }
}
