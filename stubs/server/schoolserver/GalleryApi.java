package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.UUID;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;

/**
 * The school server replacement's API for the photo gallery: a school's albums (create, rename,
 * delete) and an album's photos (upload, list, delete). Uploaded photos are stored and served back at
 * the URLs the photo list hands out.
 */
final class GalleryApi {
    private GalleryApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "EmployeeMobilePhotoGallery", r -> {
            JsonArray albums = new JsonArray();
            server.where("Albums", a -> a.get("SchoolID").getAsInt() == r.getInt("SchoolID"))
                    .forEach(a -> albums.add(album(server, a)));
            return albums.size() == 0 ? fail("No Album Found") : ok("Data Found", albums);
        });
        server.route("POST", "EmployeeMobilePhotoGallery", r -> {
            JsonObject body = r.json();
            LocalDate day = SchoolServer.date(body.get("EventDate").getAsString());
            if (day == null) {
                return reply(0, "Please enter a valid event date", 0);
            }
            JsonObject album = body.has("PhotoGalleryID")
                    ? server.find("Albums", "PhotoGalleryID", body.get("PhotoGalleryID").getAsInt()) : new JsonObject();
            if (album == null) {
                return reply(0, "No Album Found", 0);
            }
            boolean added = !album.has("PhotoGalleryID");
            if (added) {
                album.addProperty("PhotoGalleryID", server.nextId("Albums", "PhotoGalleryID"));
                album.addProperty("Guids", UUID.randomUUID().toString());
                album.add("SchoolID", body.get("SchoolID"));
                album.add("StaffID", body.get("StaffID"));
                server.table("Albums").add(album);
            }
            album.add("AlbumName", body.get("AlbumName"));
            album.addProperty("EventDate", SchoolServer.iso(day));
            return ok(added ? "Album Added Successfully" : "Album Updated Successfully", album.get("PhotoGalleryID").getAsInt());
        });
        server.route("DELETE", "EmployeeMobilePhotoGallery", r -> {
            JsonObject album = server.find("Albums", "Guids", r.get("id"));
            if (album == null) {
                return reply(0, "No Album Found", 0);
            }
            int id = album.get("PhotoGalleryID").getAsInt();
            server.table("Albums").remove(album);
            server.where("AlbumPhotos", p -> p.get("PhotoGalleryID").getAsInt() == id).forEach(server.table("AlbumPhotos")::remove);
            return ok("Deleted Successfully", id);
        });
        server.route("GET", "EmployeeMobilePhotoGalleryUpload", r -> {
            JsonObject album = server.find("Albums", "PhotoGalleryID", r.getInt("PhotoGalleryID"));
            JsonArray photos = new JsonArray();
            server.where("AlbumPhotos", p -> p.get("PhotoGalleryID").getAsInt() == r.getInt("PhotoGalleryID")).forEach(photos::add);
            if (album == null || photos.size() == 0) {
                return fail("No Photo Found");
            }
            JsonObject upload = album(server, album);
            upload.add("PhotoGalleryDetailList", photos);
            return ok("Data Found", SchoolServer.listOf(upload));
        });
        server.route("POST", "EmployeeMobilePhotoGalleryUpload", r -> {
            JsonObject body = r.json();
            JsonObject album = server.find("Albums", "PhotoGalleryID", body.get("PhotoGalleryID").getAsInt());
            if (album == null) {
                return reply(0, "No Album Found", 0);
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("PhotoGalleryDetailID", server.nextId("AlbumPhotos", "PhotoGalleryDetailID"));
            photo.add("PhotoGalleryID", album.get("PhotoGalleryID"));
            photo.addProperty("PhotoFile", server.saveFile(body.get("FileName").getAsString(),
                    Base64.getDecoder().decode(body.get("base64str").getAsString())));
            photo.addProperty("ActiveStatus", 1);
            photo.addProperty("CreatedByID", body.get("StaffID").getAsString());
            photo.addProperty("CreateDate", SchoolServer.now("yyyy-MM-dd'T'HH:mm:ss"));
            photo.addProperty("Guids", UUID.randomUUID().toString());
            server.table("AlbumPhotos").add(photo);
            return ok("Photo Uploaded Successfully", photo.get("PhotoGalleryDetailID").getAsInt());
        });
        server.route("GET", "EmployeeMobilePhotoGallery/DeleteAlbumPhoto", r -> {
            JsonObject photo = server.find("AlbumPhotos", "Guids", r.get("guid"));
            if (photo == null) {
                return reply(0, "No Photo Found", 0);
            }
            server.table("AlbumPhotos").remove(photo);
            return ok("Deleted Successfully", photo.get("PhotoGalleryDetailID").getAsInt());
        });
    }

    /** An album as the album list and the upload screen read it (PhotoData / UploadPhotoData). */
    private static JsonObject album(SchoolServer server, JsonObject row) {
        JsonObject album = row.deepCopy();
        album.add("SchoolIDName", server.find("Schools", "SchoolID", row.get("SchoolID").getAsInt()).get("SchoolName"));
        album.addProperty("strEventDate", SchoolServer.format(SchoolServer.date(row.get("EventDate").getAsString()), "dd-MMM-yyyy"));
        album.addProperty("ActiveStatus", 1);
        return album;
    }
}
