package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;

/**
 * The school server replacement's API for marks entry and the exam timetable, and the standard-divisions a
 * teacher is assigned to (Teaching), which the lesson planner and homework screens use too.
 */
final class ExamApi {
    private ExamApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "EmployeeMobileStdDivbyTeacherAssign", r -> {
            List<JsonObject> standards = AttendanceApi.byStandard(server.where("Divisions", d -> d.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && teaches(server, r.getInt("StaffID"), d.get("StandardDivisionID").getAsInt(), 0)));
            return standards.isEmpty() ? fail("No Standard Found") : ok("Data Found", standards);
        });
        server.route("GET", "EmployeeMobileExamList", r -> {
            JsonArray exams = new JsonArray();
            for (JsonObject exam : exams(server, r.getInt("SchoolID"), r.getInt("SchoolSessionID"), r.getInt("SchoolStandardID"))) {
                int id = exam.get("ExamTimeTableID").getAsInt();
                if (!taught(server, id, r.getInt("StaffID"), r.getInt("StandardDivisionID")).isEmpty()) {
                    exams.add(SchoolServer.textValue(exam.get("ExamName").getAsString(), id));
                }
            }
            return exams.size() == 0 ? fail("No Exam Found") : ok("Data Found", exams);
        });
        server.route("GET", "EmployeeMobileExamSubjectDetail", r -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject detail : taught(server, r.getInt("ExamTimeTableID"), r.getInt("StaffID"), r.getInt("StandardDivisionID"))) {
                subjects.add(SchoolServer.textValue(subjectName(server, detail) + " - " + detail.get("SubjectExamTypeIDName").getAsString(),
                        detail.get("ExamTimeTableSubjectDetailsID").getAsInt()));
            }
            return subjects.size() == 0 ? fail("No Subject Found") : ok("Data Found", subjects);
        });
        server.route("GET", "EmployeeMobileMarksEntry", r -> {
            JsonObject detail = server.find("ExamSubjects", "ExamTimeTableSubjectDetailsID", r.getInt("ExamTimeTableSubjectDetailsID"));
            if (detail == null || detail.get("ExamTimeTableID").getAsInt() != r.getInt("ExamTimeTableID")) {
                return fail("No Data Found");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject student : server.students(r.getInt("StandardDivisionID"), r.getInt("SchoolSessionID"))) {
                JsonObject result = result(server, detail, student.get("StudentID").getAsInt());
                JsonObject row = new JsonObject();
                SchoolServer.copy(row, detail, "ExamTimeTableID", "ExamTimeTableSubjectDetailsID", "SubjectID",
                        "SubjectExamTypeID", "SubjectExamTypeIDName", "TotalMarks", "PassingMarks");
                row.addProperty("SubjectIDName", subjectName(server, detail));
                SchoolServer.copy(row, student, "StudentID", "StudentCurrentID", "RollNo", "GRNo");
                row.add("StudentIDName", student.get("FullName"));
                row.addProperty("ExamResultID", result == null ? 0 : result.get("ExamResultID").getAsInt());
                row.add("ObtainedMarks", result == null ? null : result.get("ObtainedMarks"));
                row.addProperty("IsCompulsory", 1);
                row.addProperty("IsAssignSubjectOptional", 0);
                row.addProperty("SchoolID", r.getInt("SchoolID"));
                row.addProperty("SchoolSessionID", r.getInt("SchoolSessionID"));
                row.addProperty("SchoolStandardID", r.getInt("SchoolStandardID"));
                row.addProperty("StandardDivisionID", r.getInt("StandardDivisionID"));
                row.addProperty("StaffID", r.getInt("StaffID"));
                rows.add(row);
            }
            return rows.size() == 0 ? fail("No Student Found") : ok("Data Found", rows);
        });
        server.route("POST", "EmployeeMobileMarksEntry", r -> {
            JsonObject body = r.json();
            JsonArray results = server.table("ExamResults");
            int saved = 0;
            for (JsonElement element : body.getAsJsonArray("ExamResultList")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject detail = server.find("ExamSubjects", "ExamTimeTableSubjectDetailsID", item.get("ExamTimeTableSubjectDetailsID").getAsInt());
                JsonObject result = detail == null ? null : result(server, detail, item.get("StudentID").getAsInt());
                // -9999.999 is how the app sends a blank mark
                if (item.get("ObtainedMarks").getAsDouble() == -9999.999) {
                    if (result != null) {
                        results.remove(result);
                    }
                    continue;
                }
                if (result == null) {
                    result = new JsonObject();
                    result.addProperty("ExamResultID", server.nextId("ExamResults", "ExamResultID"));
                    results.add(result);
                }
                SchoolServer.copy(result, item, "ExamTimeTableID", "ExamTimeTableSubjectDetailsID", "StudentID", "StudentCurrentID",
                        "SubjectID", "SubjectExamTypeID", "ObtainedMarks");
                result.add("StandardDivisionID", body.get("StandardDivisionID"));
                result.add("StaffID", body.get("StaffID"));
                saved++;
            }
            return ok("Marks Saved Successfully", saved);
        });
        server.route("GET", "EmployeeMobileExamTimeTable/ExamTimeTableName", r -> {
            JsonObject division = server.division(r.getInt("StandardDivisionID"));
            JsonArray exams = new JsonArray();
            if (division != null) {
                for (JsonObject exam : exams(server, r.getInt("SchoolID"), r.getInt("SchoolSessionID"), division.get("SchoolStandardID").getAsInt())) {
                    JsonObject item = new JsonObject();
                    SchoolServer.copy(item, exam, "ExamTimeTableID", "ExamName");
                    exams.add(item);
                }
            }
            return exams.size() == 0 ? fail("No Data Found") : ok("Data Found", exams);
        });
        server.route("GET", "EmployeeMobileExamTimeTable/ExamTimeTableDetail", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject detail : server.where("ExamSubjects", d -> d.get("ExamTimeTableID").getAsInt() == r.getInt("ExamTimeTableID"))) {
                rows.add(timetableRow(server, detail));
            }
            return rows.size() == 0 ? fail("No Data Found") : ok("Data Found", rows);
        });
        server.route("GET", "EmployeeMobileExamTimeTable/ExamTimeTableDetailAssignedSubject", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject exam : server.where("ExamTimeTables", e -> e.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && e.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID"))) {
                for (JsonObject division : server.where("Divisions", d -> d.get("SchoolStandardID").equals(exam.get("SchoolStandardID")))) {
                    for (JsonObject detail : taught(server, exam.get("ExamTimeTableID").getAsInt(), r.getInt("StaffID"),
                            division.get("StandardDivisionID").getAsInt())) {
                        JsonObject row = timetableRow(server, detail);
                        row.add("StandardName", division.get("StandardName"));
                        row.add("DivisionName", division.get("DivisionName"));
                        rows.add(row);
                    }
                }
            }
            return rows.size() == 0 ? fail("No Data Found") : ok("Data Found", rows);
        });
    }

    /** Whether the staff member teaches in the division (the subject, or any subject when it is 0). */
    static boolean teaches(SchoolServer server, int staffId, int divisionId, int subjectId) {
        return !server.where("Teaching", t -> t.get("StaffID").getAsInt() == staffId
                && t.get("StandardDivisionID").getAsInt() == divisionId
                && (subjectId == 0 || t.get("SubjectID").getAsInt() == subjectId)).isEmpty();
    }

    private static List<JsonObject> exams(SchoolServer server, int schoolId, int sessionId, int standardId) {
        return server.where("ExamTimeTables", e -> e.get("SchoolID").getAsInt() == schoolId
                && e.get("SchoolSessionID").getAsInt() == sessionId && e.get("SchoolStandardID").getAsInt() == standardId);
    }

    /** The exam's subject papers that the staff member teaches in the division. */
    private static List<JsonObject> taught(SchoolServer server, int examId, int staffId, int divisionId) {
        return server.where("ExamSubjects", d -> d.get("ExamTimeTableID").getAsInt() == examId
                && teaches(server, staffId, divisionId, d.get("SubjectID").getAsInt()));
    }

    private static JsonObject result(SchoolServer server, JsonObject detail, int studentId) {
        List<JsonObject> results = server.where("ExamResults", e -> e.get("ExamTimeTableSubjectDetailsID").equals(detail.get("ExamTimeTableSubjectDetailsID"))
                && e.get("StudentID").getAsInt() == studentId);
        return results.isEmpty() ? null : results.get(0);
    }

    private static String subjectName(SchoolServer server, JsonObject detail) {
        return server.subjectName(detail.get("SubjectID").getAsInt());
    }

    /** A paper of an exam as the timetable lists show it (ClassTeacherETData); strExamDateTime is "date time". */
    private static JsonObject timetableRow(SchoolServer server, JsonObject detail) {
        JsonObject row = detail.deepCopy();
        row.add("ExamTimeTableIDName", server.find("ExamTimeTables", "ExamTimeTableID", detail.get("ExamTimeTableID").getAsInt()).get("ExamName"));
        row.addProperty("SubjectIDName", subjectName(server, detail));
        LocalDateTime when = LocalDateTime.parse(detail.get("ExamDateTime").getAsString());
        row.addProperty("strExamDateTime", when.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")));
        return row;
    }
}
