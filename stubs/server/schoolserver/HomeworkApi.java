package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;

/**
 * The school server replacement's API for homework and classwork (table "Homework", HomeworkTypeID 1 =
 * Homework, 2 = Classwork, each row holding its StudentHomeworkAttachmentList), their attachments, and
 * the students' submissions with the teacher's remarks (table "HomeworkSubmissions").
 */
final class HomeworkApi {
    private static final String[] TYPES = {"", "Homework", "Classwork"};

    private HomeworkApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "EmployeeMobileStudentHomeWork", r -> list(server, r, 1));
        server.route("GET", "EmployeeMobileStudentHomeWork/Classwork", r -> list(server, r, 2));
        server.route("POST", "EmployeeMobileStudentHomeWork", r -> {
            JsonObject body = r.json();
            LocalDate day = SchoolServer.date(body.get("strHomeworkDate").getAsString());
            if (day == null || body.get("StandardDivisionID").getAsInt() == 0 || body.get("SubjectID").getAsInt() == 0
                    || body.get("HomeworkDetail").getAsString().trim().isEmpty()) {
                return reply(0, "Please enter the date, standard-division, subject and detail", 0);
            }
            int id = body.get("StudentHomeworkID").getAsInt();
            JsonObject row;
            if (id == 0) {
                id = server.nextId("Homework", "StudentHomeworkID");
                row = new JsonObject();
                row.addProperty("StudentHomeworkID", id);
                row.addProperty("Guids", UUID.randomUUID().toString());
                row.addProperty("TeacherLogID", body.has("TeacherLogID") ? body.get("TeacherLogID").getAsInt() : 0);
                row.addProperty("ApproveStatus", 0);
                row.addProperty("ActiveStatus", 1);
                row.addProperty("CreateDate", SchoolServer.iso(LocalDate.now()));
                row.add("StudentHomeworkAttachmentList", new JsonArray());
                server.table("Homework").add(row);
            } else {
                row = server.find("Homework", "StudentHomeworkID", id);
                if (row == null) {
                    return reply(0, "No Homework Found", 0);
                }
                row.addProperty("ModifiedDate", SchoolServer.iso(LocalDate.now()));
            }
            SchoolServer.copy(row, body, "SchoolID", "SchoolSessionID", "StaffID", "SchoolStandardID",
                    "StandardDivisionID", "SubjectID", "HomeworkDetail", "HomeworkTypeID");
            row.addProperty("HomeworkDate", SchoolServer.iso(day));
            JsonArray attachments = row.getAsJsonArray("StudentHomeworkAttachmentList");
            for (JsonElement upload : body.getAsJsonArray("StudentHomeworkAttachmentList")) {
                JsonObject file = upload.getAsJsonObject();
                JsonObject attachment = new JsonObject();
                attachment.addProperty("StudentHomeworkAttachmentID", nextAttachmentId(server));
                attachment.addProperty("StudentHomeworkID", id);
                attachment.add("AttachmentTitle", file.get("AttachmentTitle"));
                attachment.add("FileNameExtension", file.get("FileNameExtension"));
                attachment.addProperty("AttachmentFile", server.saveFile(file.get("FileNameExtension").getAsString(),
                        Base64.getMimeDecoder().decode(file.get("base64array").getAsString())));
                attachment.addProperty("CreateDate", SchoolServer.iso(LocalDate.now()));
                attachment.addProperty("Guids", UUID.randomUUID().toString());
                attachments.add(attachment);
            }
            return ok(TYPES[row.get("HomeworkTypeID").getAsInt()] + " Saved Successfully", id);
        });
        server.route("DELETE", "EmployeeMobileStudentHomeWork", r -> {
            String guid = r.get("id");
            if (r.getInt("DataORFile") == 1) {
                JsonObject row = server.find("Homework", "Guids", guid);
                if (row == null) {
                    return reply(0, "No Homework Found", 0);
                }
                server.table("Homework").remove(row);
                return ok(TYPES[row.get("HomeworkTypeID").getAsInt()] + " Deleted Successfully", row.get("StudentHomeworkID").getAsInt());
            }
            for (JsonObject row : server.where("Homework", h -> true)) {
                JsonArray attachments = row.getAsJsonArray("StudentHomeworkAttachmentList");
                for (JsonElement attachment : attachments) {
                    if (attachment.getAsJsonObject().get("Guids").getAsString().equals(guid)) {
                        attachments.remove(attachment);
                        return ok("File Deleted Successfully", attachment.getAsJsonObject().get("StudentHomeworkAttachmentID").getAsInt());
                    }
                }
            }
            return reply(0, "No File Found", 0);
        });
        server.route("GET", "EmployeeMobileStudentHomeWork/HomeWorkReview", r -> {
            JsonObject homework = server.find("Homework", "StudentHomeworkID", r.getInt("StudentHomeworkID"));
            if (homework == null) {
                return fail("No Homework Found");
            }
            JsonArray students = new JsonArray();
            for (JsonObject student : server.students(homework.get("StandardDivisionID").getAsInt(), homework.get("SchoolSessionID").getAsInt())) {
                JsonArray files = new JsonArray();
                for (JsonObject submission : server.where("HomeworkSubmissions", s -> s.get("StudentHomeworkID").equals(homework.get("StudentHomeworkID"))
                        && s.get("StudentCurrentID").equals(student.get("StudentCurrentID")))) {
                    JsonObject file = submission.deepCopy();
                    file.add("StudentHomeworkIDName", homework.get("HomeworkDetail"));
                    file.add("StudentCurrentIDName", student.get("FullName"));
                    file.add("StudentFullName", student.get("FullName"));
                    file.addProperty("strTeacherRemarksDate", submission.get("TeacherRemarksDate").isJsonNull() ? ""
                            : SchoolServer.format(SchoolServer.date(submission.get("TeacherRemarksDate").getAsString()), "dd-MMM-yyyy"));
                    files.add(file);
                }
                // One detail a student: the homework, with the files the student submitted for it.
                JsonObject detail = new JsonObject();
                detail.add("StudentHomeworkID", homework.get("StudentHomeworkID"));
                detail.add("StudentCurrentID", student.get("StudentCurrentID"));
                detail.add("AttachmentTitle", homework.get("HomeworkDetail"));
                detail.add("HomeworkItemList", files);
                JsonObject item = new JsonObject();
                item.add("StudentHomeworkID", homework.get("StudentHomeworkID"));
                item.add("StudentHomeworkIDName", homework.get("HomeworkDetail"));
                item.add("StudentCurrentID", student.get("StudentCurrentID"));
                item.add("StudentCurrentIDName", student.get("FullName"));
                item.add("StudentFullName", student.get("FullName"));
                item.add("HomeworkItemList", SchoolServer.listOf(detail));
                students.add(item);
            }
            return students.size() == 0 ? fail("No Student Found") : ok("Data Found", students);
        });
        server.route("POST", "EmployeeMobileStudentHomeWork/HomeWorkReview", r -> {
            for (JsonElement element : new JsonParser().parse(r.body).getAsJsonArray()) {
                JsonObject remark = element.getAsJsonObject();
                JsonObject submission = server.find("HomeworkSubmissions", "StudentHomeworkDetailID",
                        remark.get("StudentHomeworkDetailID").getAsInt());
                if (submission == null) {
                    return fail("No Submission Found");
                }
                submission.add("TeacherRemarks", remark.get("TeacherRemarks"));
                submission.addProperty("TeacherRemarksDate", SchoolServer.iso(LocalDate.now()));
            }
            return ok("Remark Saved Successfully", null);
        });
    }

    /** The homework (type 1) or classwork (type 2) a staff member set in a school session between two dates. */
    private static Map<String, Object> list(SchoolServer server, SchoolServer.Request r, int type) {
        LocalDate from = SchoolServer.date(r.get("FromDate"));
        LocalDate to = SchoolServer.date(r.get("ToDate"));
        JsonArray items = new JsonArray();
        if (from != null && to != null) {
            List<JsonObject> rows = server.where("Homework", h -> h.get("HomeworkTypeID").getAsInt() == type
                    && h.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && h.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && h.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && !SchoolServer.date(h.get("HomeworkDate").getAsString()).isBefore(from)
                    && !SchoolServer.date(h.get("HomeworkDate").getAsString()).isAfter(to));
            rows.sort((a, b) -> b.get("HomeworkDate").getAsString().compareTo(a.get("HomeworkDate").getAsString()));
            for (JsonObject row : rows) {
                items.add(item(server, row));
            }
        }
        return items.size() == 0 ? fail("No " + TYPES[type] + " Found") : ok("Data Found", items);
    }

    /** A stored row with the names the lists and the detail show (HomeworkData). */
    private static JsonObject item(SchoolServer server, JsonObject row) {
        JsonObject item = row.deepCopy();
        JsonObject division = server.division(row.get("StandardDivisionID").getAsInt());
        item.add("SchoolIDName", server.find("Schools", "SchoolID", row.get("SchoolID").getAsInt()).get("SchoolName"));
        item.add("SchoolSessionIDName", server.find("Sessions", "SchoolSessionID", row.get("SchoolSessionID").getAsInt()).get("SessionName"));
        item.add("SchoolStandardIDName", division.get("StandardName"));
        item.add("StandardDivisionIDName", division.get("DivisionName"));
        item.addProperty("SubjectIDName", server.subjectName(row.get("SubjectID").getAsInt()));
        item.addProperty("HomeworkTypeIDName", TYPES[row.get("HomeworkTypeID").getAsInt()]);
        item.addProperty("strHomeworkDate", SchoolServer.format(SchoolServer.date(row.get("HomeworkDate").getAsString()), "dd-MMM-yyyy"));
        return item;
    }

    private static int nextAttachmentId(SchoolServer server) {
        int max = 0;
        for (JsonObject row : server.where("Homework", h -> true)) {
            for (JsonElement attachment : row.getAsJsonArray("StudentHomeworkAttachmentList")) {
                max = Math.max(max, attachment.getAsJsonObject().get("StudentHomeworkAttachmentID").getAsInt());
            }
        }
        return max + 1;
    }
}
