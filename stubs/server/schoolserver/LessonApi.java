package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;
import static schoolserver.SchoolServer.textValue;

/**
 * The school server replacement's API for the lesson planner and the staff log. Both work on the table
 * LessonPlans (one row a planned or taught lesson, with LessonPlannerData's keys and the names the lists show).
 */
final class LessonApi {
    private LessonApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "EmployeeMobileSubjectList", r -> {
            JsonArray subjects = new JsonArray();
            JsonObject division = server.division(r.getInt("StandardDivisionID"));
            for (JsonObject teaching : server.where("Teaching", t -> t.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && t.get("StandardDivisionID").getAsInt() == r.getInt("StandardDivisionID"))) {
                JsonObject subject = new JsonObject();
                SchoolServer.copy(subject, teaching, "SubjectID", "StaffID", "StandardDivisionID");
                SchoolServer.copy(subject, division, "SchoolID", "SchoolStandardID");
                subject.addProperty("SubjectIDName", server.subjectName(teaching.get("SubjectID").getAsInt()));
                subjects.add(subject);
            }
            return subjects.size() == 0 ? fail("No Subject Found") : ok("Data Found", subjects);
        });
        server.route("GET", "FillChapterBySubjectID", r -> {
            JsonArray chapters = new JsonArray();
            for (JsonObject chapter : server.where("Chapters", c -> c.get("SchoolStandardID").getAsInt() == r.getInt("SchoolStandardID")
                    && c.get("SubjectID").getAsInt() == r.getInt("SubjectID"))) {
                chapters.add(textValue(chapter.get("Chapter").getAsString(), chapter.get("ChapterID").getAsInt()));
            }
            return chapters.size() == 0 ? fail("No Chapter Found") : ok("Data Found", chapters);
        });
        server.route("GET", "GetMethodOfTeaching", r -> {
            JsonArray methods = new JsonArray();
            for (JsonObject method : server.where("TeachingMethods", m -> m.get("OrganisationID").getAsInt() == r.getInt("OrganisationID"))) {
                methods.add(textValue(method.get("MethodName").getAsString(), method.get("MethodID").getAsInt()));
            }
            return methods.size() == 0 ? fail("No Method Found") : ok("Data Found", methods);
        });
        server.route("GET", "LessonPlanner/StaffList", r -> {
            JsonArray staff = new JsonArray();
            for (JsonObject teaching : server.where("Teaching", t -> t.get("SubjectID").getAsInt() == r.getInt("SubjectID")
                    && t.get("StandardDivisionID").getAsInt() == r.getInt("StandardDivisionID"))) {
                int staffId = teaching.get("StaffID").getAsInt();
                staff.add(textValue(server.staffName(staffId), staffId));
            }
            return staff.size() == 0 ? fail("No Staff Found") : ok("Data Found", staff);
        });
        server.route("POST", "LessonPlanner", r -> {
            JsonObject body = r.json();
            JsonObject plan = server.find("LessonPlans", "TeacherLogID", body.get("TeacherLogID").getAsInt());
            if (plan == null) {
                plan = new JsonObject();
                plan.addProperty("TeacherLogID", server.nextId("LessonPlans", "TeacherLogID"));
                plan.addProperty("Guids", UUID.randomUUID().toString());
                plan.addProperty("Conclusion", "");
                plan.addProperty("ActiveStatus", 1);
                plan.addProperty("CreatedByID", body.get("StaffID").getAsString());
                plan.addProperty("CreateDate", SchoolServer.iso(LocalDate.now()));
                server.table("LessonPlans").add(plan);
            } else {
                plan.addProperty("ModifiedDate", SchoolServer.iso(LocalDate.now()));
            }
            JsonObject division = server.division(body.get("StandardDivisionID").getAsInt());
            JsonObject school = server.find("Schools", "SchoolID", division.get("SchoolID").getAsInt());
            JsonObject session = server.where("Sessions", s -> s.get("SchoolID").equals(school.get("SchoolID"))
                    && s.get("SessionStatus").getAsInt() == 1).get(0);
            JsonObject staff = server.find("Staff", "StaffID", body.get("StaffID").getAsInt());
            JsonObject chapter = server.find("Chapters", "ChapterID", body.get("ChapterID").getAsInt());
            JsonObject method = server.find("TeachingMethods", "MethodID", body.get("MethodOfTeaching").getAsInt());
            plan.add("OrganisationID", school.get("OrganisationID"));
            plan.add("SchoolID", school.get("SchoolID"));
            plan.add("SchoolSessionID", session.get("SchoolSessionID"));
            plan.addProperty("TaughtDate", SchoolServer.iso(SchoolServer.date(body.get("strTaughtDate").getAsString())));
            plan.addProperty("StaffID", staff.get("StaffID").getAsInt());
            plan.add("StaffName", staff.get("EmployeeFullName"));
            plan.add("SchoolStandardID", division.get("SchoolStandardID"));
            plan.add("StandardName", division.get("StandardName"));
            plan.add("StandardDivisionID", division.get("StandardDivisionID"));
            plan.add("DivisionName", division.get("DivisionName"));
            plan.add("SubjectID", body.get("SubjectID"));
            plan.addProperty("SubjectIDName", server.subjectName(body.get("SubjectID").getAsInt()));
            plan.add("ChapterID", chapter.get("ChapterID"));
            plan.add("Chapter", chapter.get("Chapter"));
            plan.addProperty("Duration", body.get("Duration").getAsInt());
            plan.add("MethodOfTeaching", body.get("MethodOfTeaching"));
            plan.addProperty("GeneralMasterName", method == null ? "" : method.get("MethodName").getAsString());
            for (String key : new String[]{"Topic", "SubTopic", "TeachingAidUsed", "ActivityIfAny", "Remarks"}) {
                plan.addProperty(key, body.has(key) ? body.get(key).getAsString() : "");
            }
            return ok("Lesson Planner Saved Successfully", plan.get("TeacherLogID").getAsInt());
        });
        server.route("GET", "LessonPlanner/GetLessonPlannerList", r -> {
            LocalDate from = SchoolServer.date(r.get("FromDate"));
            LocalDate to = SchoolServer.date(r.get("Todate"));
            String staffId = String.valueOf(r.getInt("StaffID"));
            JsonArray plans = new JsonArray();
            List<JsonObject> rows = server.where("LessonPlans", p -> p.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && (p.get("StaffID").getAsString().equals(staffId) || p.get("CreatedByID").getAsString().equals(staffId))
                    && !SchoolServer.date(p.get("TaughtDate").getAsString()).isBefore(from)
                    && !SchoolServer.date(p.get("TaughtDate").getAsString()).isAfter(to));
            rows.sort(Comparator.comparing((JsonObject p) -> p.get("TaughtDate").getAsString())
                    .thenComparing(p -> p.get("TeacherLogID").getAsInt()));
            for (JsonObject row : rows) {
                JsonObject plan = row.deepCopy();
                plan.add("UserRights", rights(server, r.getInt("StaffID"), "Lesson Planner"));
                plans.add(plan);
            }
            return plans.size() == 0 ? fail("No Lesson Planner Found") : ok("Data Found", plans);
        });
        server.route("GET", "LessonPlanner/Delete", r -> {
            JsonObject plan = server.find("LessonPlans", "Guids", r.get("guids"));
            if (plan == null) {
                return reply(0, "No Lesson Planner Found", 0);
            }
            server.table("LessonPlans").remove(plan);
            return ok("Lesson Planner Deleted Successfully", plan.get("TeacherLogID").getAsInt());
        });
        server.route("GET", "EmployeeMobileStaffLog/StaffList", r -> {
            if (server.where("StaffLogViewers", v -> v.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && v.get("SchoolID").getAsInt() == r.getInt("SchoolID")).isEmpty()) {
                return fail("No Staff Found");
            }
            JsonArray staff = new JsonArray();
            List<JsonObject> rows = server.where("Staff", s -> s.get("OrganisationID").getAsInt() == r.getInt("OrganisationID")
                    && s.getAsJsonArray("SchoolIDs").contains(new JsonPrimitive(r.getInt("SchoolID"))));
            // the viewer's own log comes first
            rows.sort(Comparator.comparing(s -> s.get("StaffID").getAsInt() != r.getInt("StaffID")));
            for (JsonObject row : rows) {
                staff.add(textValue(row.get("EmployeeFullName").getAsString(), row.get("StaffID").getAsInt()));
            }
            return ok("Data Found", staff);
        });
        server.route("GET", "EmployeeMobileStaffLog/LogDetail", r -> {
            LocalDate day = SchoolServer.date(r.get("Date"));
            JsonArray lessons = new JsonArray();
            for (JsonObject row : server.where("LessonPlans", p -> p.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && p.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && SchoolServer.date(p.get("TaughtDate").getAsString()).equals(day))) {
                JsonObject lesson = row.deepCopy();
                int id = row.get("TeacherLogID").getAsInt();
                lesson.addProperty("HomeWorkSetting", 1);
                lesson.addProperty("HomeWorkCount", server.where("Homework", h -> h.has("TeacherLogID")
                        && !h.get("TeacherLogID").isJsonNull() && h.get("TeacherLogID").getAsInt() == id).size());
                lessons.add(lesson);
            }
            JsonObject log = new JsonObject();
            log.addProperty("StaffID", r.getInt("StaffID"));
            log.addProperty("SchoolID", r.getInt("SchoolID"));
            log.addProperty("TaughtDate", SchoolServer.iso(day));
            log.add("StaffLoglist", lessons);
            log.add("UserRights", rights(server, r.getInt("StaffID"), "Staff Log"));
            return ok(lessons.size() == 0 ? "No Data Found" : "Data Found", log);
        });
        server.route("POST", "EmployeeMobileStaffLog/SaveConclusion", r -> {
            for (JsonElement element : r.json().getAsJsonArray("StaffLoglist")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject plan = server.find("LessonPlans", "TeacherLogID", item.get("TeacherLogID").getAsInt());
                if (plan != null) {
                    plan.addProperty("Conclusion", item.has("Conclusion") ? item.get("Conclusion").getAsString() : "");
                }
            }
            JsonObject log = new JsonObject();
            log.add("StaffLoglist", new JsonArray());
            return ok("Staff Log Saved Successfully", log);
        });
    }

    /** The staff member's rights on a module, as UserRight (booleans), in a one-element list. */
    private static JsonArray rights(SchoolServer server, int staffId, String module) {
        int moduleId = server.find("Modules", "ModulesName", module).get("SoftwareModulesMasterID").getAsInt();
        List<JsonObject> rows = server.where("Rights", x -> x.get("StaffID").getAsInt() == staffId
                && x.get("SoftwareModulesMasterID").getAsInt() == moduleId);
        return SchoolServer.listOf(SchoolServer.userRight(staffId, moduleId, rows.isEmpty() ? null : rows.get(0)));
    }
}
