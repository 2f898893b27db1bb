package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;
import static schoolserver.SchoolServer.textValue;

/**
 * The school server replacement's API for the student diary: the form's lists, the diary of a school
 * session, adding (one entry a student), editing and deleting entries. A diary file is stored and its
 * path is handed out; the app loads it from its diary file host, which serves the same files.
 */
final class DiaryApi {
    private DiaryApi() {
    }

    static void register(SchoolServer server) {
        // A seed entry's inline file is stored at start (UploadFile its URL); the diary hands out the path.
        server.where("Diaries", d -> d.get("UploadFile").getAsString().startsWith(SchoolServer.HOST))
                .forEach(d -> d.addProperty("UploadFile", path(d.get("UploadFile").getAsString())));
        server.route("GET", "EmployeeMobileStudentDiary/StudentDiaryAdd", r -> {
            JsonObject form = new JsonObject();
            form.add("BehavioourCategoryIDSelectList", categories(server, r.getInt("OrganisationID")));
            form.add("StudentIDSelectList", students(server, r.getInt("SchoolSessionID")));
            return ok("Data Found", form);
        });
        server.route("GET", "EmployeeMobileStudentDiary/StudentDiaryEdit", r -> {
            JsonObject entry = server.find("Diaries", "Guids", r.get("Guids"));
            if (entry == null) {
                return reply(0, "No Diary Found", null);
            }
            JsonObject form = item(server, entry);
            JsonObject student = server.find("Students", "StudentCurrentID", entry.get("StudentCurrentID").getAsInt());
            JsonObject division = server.division(student.get("StandardDivisionID").getAsInt());
            form.add("StandardDivisionID", division.get("StandardDivisionID"));
            form.add("strSchoolStandardID", division.get("StandardName"));
            form.add("strStandardDivisionID", division.get("DivisionName"));
            form.add("BehavioourCategoryIDSelectList", categories(server, r.getInt("OrganisationID")));
            form.add("StudentIDSelectList", students(server, r.getInt("SchoolSessionID")));
            return ok("Data Found", form);
        });
        server.route("POST", "EmployeeMobileStudentDiary/StudentDiaryAdd", r -> {
            JsonObject body = r.json();
            LocalDate day = SchoolServer.date(body.get("strDiaryDate").getAsString());
            JsonObject category = server.find("BehaviourCategories", "BehaviourCategoryID", body.get("Category").getAsInt());
            if (day == null || category == null) {
                return reply(0, "Please enter a valid date and behaviour category", "");
            }
            String file = null;
            if (body.has("UploadFile") && !body.get("UploadFile").getAsString().isEmpty()) {
                String name = body.has("ImagePath") ? body.get("ImagePath").getAsString() : "diary.jpg";
                file = path(server.saveFile(name.substring(name.lastIndexOf('/') + 1),
                        Base64.getDecoder().decode(body.get("UploadFile").getAsString())));
            } else if (body.has("UploadFile")) {
                file = "";
            }
            int id = body.get("StudentDiaryID").getAsInt();
            if (id != 0) {
                JsonObject entry = server.find("Diaries", "StudentDiaryID", id);
                if (entry == null) {
                    return reply(0, "No Diary Found", "");
                }
                fill(entry, body, day, category, file);
                entry.add("ModifiedByID", body.get("StaffID"));
                return ok("Diary Updated Successfully", entry.get("UploadFile").getAsString());
            }
            for (String student : body.get("strStudentCurrentID").getAsString().split(",")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("StudentDiaryID", server.nextId("Diaries", "StudentDiaryID"));
                entry.addProperty("Guids", UUID.randomUUID().toString());
                entry.add("SchoolID", body.get("SchoolID"));
                entry.add("SchoolSessionID", body.get("SchoolSessionID"));
                entry.add("StaffID", body.get("StaffID"));
                entry.addProperty("StudentCurrentID", Integer.parseInt(student.trim()));
                entry.addProperty("UploadFile", "");
                fill(entry, body, day, category, file);
                server.table("Diaries").add(entry);
            }
            return ok("Diary Saved Successfully", file == null ? "" : file);
        });
        server.route("GET", "EmployeeMobileStudentDiary/StudentDiaryList", r -> {
            JsonArray diary = new JsonArray();
            List<JsonObject> entries = server.where("Diaries", d -> d.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && d.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID"));
            entries.sort(Comparator.comparing((JsonObject d) -> d.get("DiaryDate").getAsString()).reversed());
            entries.forEach(d -> diary.add(item(server, d)));
            return diary.size() == 0 ? fail("No Diary Found") : ok("Data Found", diary);
        });
        server.route("DELETE", "EmployeeMobileStudentDiary", r -> {
            JsonObject entry = server.find("Diaries", "Guids", r.get("Guids"));
            if (entry == null) {
                return reply(0, "No Diary Found", 0);
            }
            server.table("Diaries").remove(entry);
            return ok("Deleted Successfully", entry.get("StudentDiaryID").getAsInt());
        });
    }

    /** Writes the form's values into an entry; file is the stored file's path, "" to drop it, null to keep it. */
    private static void fill(JsonObject entry, JsonObject body, LocalDate day, JsonObject category, String file) {
        entry.addProperty("DiaryDate", SchoolServer.iso(day));
        entry.add("Category", category.get("BehaviourCategoryID"));
        entry.add("CategoryName", category.get("CategoryName"));
        entry.addProperty("Rate", body.get("Rate").getAsInt());
        entry.addProperty("Remarks", body.get("Remarks").getAsString());
        if (file != null) {
            entry.addProperty("UploadFile", file);
        }
    }

    /** An entry as the diary list and the edit form read it (studDiaryData / AddDiaryData). */
    private static JsonObject item(SchoolServer server, JsonObject entry) {
        JsonObject item = entry.deepCopy();
        JsonObject student = server.find("Students", "StudentCurrentID", entry.get("StudentCurrentID").getAsInt());
        item.add("StudentId", student.get("StudentID"));
        item.add("StudentName", student.get("FullName"));
        item.addProperty("strDiaryDate", SchoolServer.format(SchoolServer.date(entry.get("DiaryDate").getAsString()), "dd/MM/yyyy"));
        item.addProperty("ActiveStatus", 1);
        return item;
    }

    /** The behaviour categories of an organisation as a select list. */
    private static JsonArray categories(SchoolServer server, int organisationId) {
        JsonArray list = new JsonArray();
        for (JsonObject category : server.where("BehaviourCategories", c -> c.get("OrganisationID").getAsInt() == organisationId)) {
            list.add(textValue(category.get("CategoryName").getAsString(), category.get("BehaviourCategoryID").getAsInt()));
        }
        return list;
    }

    /** The students of a school session as a select list. */
    private static JsonArray students(SchoolServer server, int sessionId) {
        JsonArray list = new JsonArray();
        for (JsonObject student : server.where("Students", s -> s.get("SchoolSessionID").getAsInt() == sessionId)) {
            list.add(textValue(student.get("FullName").getAsString(), student.get("StudentCurrentID").getAsInt()));
        }
        return list;
    }

    /** The path part of a stored file's URL, which the app puts after its diary file host. */
    private static String path(String url) {
        return url.substring(SchoolServer.HOST.length());
    }
}
