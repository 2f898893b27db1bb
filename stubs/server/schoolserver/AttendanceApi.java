package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;

/**
 * The school server replacement's API for class attendance (manual, voice, biometric): the staff member's
 * standard-divisions (also used by notifications and the diary), the school's attendance type, periods, the
 * roster with saved statuses and absence SMS settings, saving it, and the biometric machine log.
 */
final class AttendanceApi {
    private AttendanceApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "EmployeeStdDivList", r -> {
            // Standards with the divisions of the school that the staff member teaches or is class teacher of.
            List<JsonObject> standards = byStandard(staffDivisions(server, r.getInt("StaffID"), r.getInt("SchoolID")));
            return standards.isEmpty() ? fail("No Division Found") : ok("Data Found", standards);
        });
        server.route("GET", "CheckGeneralSettings", r -> {
            JsonObject school = server.find("Schools", "SchoolID", r.getInt("SchoolID"));
            if (school == null) {
                return fail("No Settings Found");
            }
            JsonObject settings = new JsonObject();
            settings.add("SchoolID", school.get("SchoolID"));
            settings.add("StudentAttendanceTypeID", school.get("AttendanceType"));
            return ok("Data Found", SchoolServer.listOf(settings));
        });
        server.route("GET", "PeriodListdrpdwn", r -> {
            JsonArray periods = new JsonArray();
            for (JsonObject period : server.where("Periods", p -> p.get("SchoolStandardID").getAsInt() == r.getInt("SchoolStandardID")
                    && p.get("StandardDivisionID").getAsInt() == r.getInt("StandardDivisionID"))) {
                periods.add(SchoolServer.textValue(period.get("PeriodNo").getAsInt() + " #/" + server.subjectName(period.get("SubjectID").getAsInt())
                        + " #/" + period.get("LecStartTime").getAsString() + " #/" + period.get("LecEndTime").getAsString(),
                        period.get("SubjectTimeTableDetailsID").getAsInt()));
            }
            return periods.size() == 0 ? fail("No Period Found") : ok("Data Found", periods);
        });
        server.route("GET", "EmployeeMobileStudentAttendance", r -> {
            LocalDate day = SchoolServer.date(r.get("Date"));
            int period = r.getInt("SubjectTimeTableDetailsID");
            List<JsonObject> saved = saved(server, day, r.getInt("SchoolSessionID"), r.getInt("StandardDivisionID"), period);
            JsonArray students = new JsonArray();
            int present = 0;
            int absent = 0;
            for (JsonObject student : roster(server, r.getInt("SchoolSessionID"), r.getInt("StandardDivisionID"))) {
                JsonObject mark = saved.stream().filter(s -> s.get("StudentID").equals(student.get("StudentID"))).findFirst().orElse(null);
                // 1 present, 0 absent, 2 not marked yet
                int status = mark == null ? 2 : mark.get("AttendanceStatus").getAsInt();
                present += status == 1 ? 1 : 0;
                absent += status == 0 ? 1 : 0;
                JsonObject item = student(student, status);
                item.addProperty("SubjectTimeTableDetailsID", period);
                item.add("StudentDailyAttendanceID", mark == null ? null : mark.get("StudentDailyAttendanceID"));
                item.addProperty("onleave", server.where("StudentLeaves", l -> l.get("StudentCurrentID").equals(student.get("StudentCurrentID"))
                        && l.get("Status").getAsInt() == 1 && !day.isBefore(SchoolServer.date(l.get("FromDate").getAsString()))
                        && !day.isAfter(SchoolServer.date(l.get("ToDate").getAsString()))).isEmpty() ? 0 : 1);
                students.add(item);
            }
            if (students.size() == 0) {
                return fail("No Student Found");
            }
            Map<String, Object> result = ok("Data Found", students);
            JsonArray sms = new JsonArray();
            server.where("AbsentSmsSettings", s -> s.get("SchoolID").getAsInt() == r.getInt("SchoolID")).forEach(sms::add);
            result.put("SMSdata", sms);
            result.put("AbsentStudent", absent);
            result.put("PresentStudent", present);
            return result;
        });
        server.route("POST", "EmployeeMobileStudentAttendance", r -> {
            JsonObject body = r.json();
            JsonArray marks = body.getAsJsonArray("StudentAttendanceList");
            if (marks == null || marks.size() == 0) {
                return fail("No Student Attendance Found");
            }
            LocalDate day = SchoolServer.date(body.get("Date").getAsString());
            save(server, body.get("SchoolID").getAsInt(), body.get("SchoolSessionID").getAsInt(),
                    body.get("StandardDivisionID").getAsInt(), day, body.get("SubjectTimeTableDetailsID").getAsInt(),
                    body.get("IsMachineAttendance").getAsInt(), body.get("StaffID").getAsInt(), marks);
            int sendType = body.get("StudentAbsentSetting_SendType").getAsInt();
            if (body.get("StudentAbsentSetting_IsSend").getAsBoolean() && sendType > 1) {
                // The absence SMS / notification to the parents of each absent student.
                for (JsonElement mark : marks) {
                    if (mark.getAsJsonObject().get("AttendanceStatus").getAsInt() == 0) {
                        JsonObject message = new JsonObject();
                        message.add("StudentID", mark.getAsJsonObject().get("StudentID"));
                        message.add("StudentCurrentID", mark.getAsJsonObject().get("StudentCurrentID"));
                        message.addProperty("Date", SchoolServer.iso(day));
                        message.addProperty("SendType", sendType);
                        message.add("Text", body.get("TemplateText"));
                        message.add("IsUnicode", body.get("IsUnicode"));
                        server.table("AbsenceMessages").add(message);
                    }
                }
            }
            return ok("Attendance Saved Successfully", marks.size());
        });
        server.route("GET", "StudentBiometrixAttendance/List", r -> {
            // The days and divisions of the staff member's school and session that have a machine log.
            Map<String, JsonObject> days = new LinkedHashMap<>();
            List<JsonObject> logs = server.where("BiometricLog", l -> l.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && l.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID"));
            logs.sort(Comparator.comparing((JsonObject l) -> l.get("LogTime").getAsString()).reversed());
            for (JsonObject division : staffDivisions(server, r.getInt("StaffID"), r.getInt("SchoolID"))) {
                if (server.find("Schools", "SchoolID", division.get("SchoolID").getAsInt()).get("OrganisationID").getAsInt() != r.getInt("OrganisationID")) {
                    continue;
                }
                for (JsonObject log : logs) {
                    LocalDate day = SchoolServer.date(log.get("LogTime").getAsString());
                    if (log.get("StandardDivisionID").equals(division.get("StandardDivisionID"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("LogDate", SchoolServer.iso(day));
                        item.addProperty("strLogDate", SchoolServer.format(day, "dd MMM yyyy"));
                        item.addProperty("kendoLogDate", SchoolServer.format(day, "MM/dd/yyyy"));
                        item.add("SchoolStandardID", division.get("SchoolStandardID"));
                        item.add("StandardDivisionID", division.get("StandardDivisionID"));
                        item.addProperty("StandardDivsionName", SchoolServer.stdDiv(division));
                        days.putIfAbsent(day + "/" + division.get("StandardDivisionID"), item);
                    }
                }
            }
            List<JsonObject> data = new ArrayList<>(days.values());
            data.sort(Comparator.comparing((JsonObject d) -> d.get("LogDate").getAsString()).reversed());
            return data.isEmpty() ? fail("No Biometric Attendance Found") : ok("Data Found", data);
        });
        server.route("GET", "StudentBiometrixAttendance/CheckAttendance", r -> {
            LocalDate day = SchoolServer.date(r.get("Date"));
            int divisionId = r.getInt("StandardDivisionID");
            if (server.where("StudentAttendance", a -> a.get("StandardDivisionID").getAsInt() == divisionId
                    && SchoolServer.date(a.get("Date").getAsString()).equals(day)).isEmpty()) {
                return reply(0, "Attendance Not Taken", "");
            }
            return ok("Attendance Taken", "Attendance of " + SchoolServer.stdDiv(server.division(divisionId)) + " on "
                    + SchoolServer.format(day, "dd MMM yyyy") + " is already taken. Replace it with the biometric log?");
        });
        server.route("GET", "StudentBiometrixAttendance/AttendanceIfTaken", r -> {
            // Replaces the day's saved attendance with the machine log's.
            LocalDate day = SchoolServer.date(r.get("Date"));
            int sessionId = r.getInt("SchoolSessionID");
            int divisionId = r.getInt("StandardDivisionID");
            if (machineLog(server, day, sessionId, divisionId).isEmpty()) {
                return reply(0, "No Biometric Log Found", "");
            }
            JsonArray marks = new JsonArray();
            machineRoster(server, day, sessionId, divisionId).forEach(marks::add);
            int schoolId = server.division(divisionId).get("SchoolID").getAsInt();
            save(server, schoolId, sessionId, divisionId, day, 0, 1, 0, marks);
            return ok("Attendance Updated From The Biometric Log", "");
        });
        server.route("GET", "StudentBiometrixAttendance/StudentAttendanceList", r -> {
            LocalDate day = SchoolServer.date(r.get("Date"));
            int sessionId = r.getInt("SchoolSessionID");
            int divisionId = r.getInt("StandardDivisionID");
            if (machineLog(server, day, sessionId, divisionId).isEmpty()) {
                return fail("No Biometric Log Found");
            }
            return ok("Data Found", machineRoster(server, day, sessionId, divisionId));
        });
    }

    /** The divisions of a school that the staff member teaches (Teaching) or is class teacher of. */
    static List<JsonObject> staffDivisions(SchoolServer server, int staffId, int schoolId) {
        return server.where("Divisions", d -> d.get("SchoolID").getAsInt() == schoolId
                && (d.get("ClassTeacherID").getAsInt() == staffId
                || ExamApi.teaches(server, staffId, d.get("StandardDivisionID").getAsInt(), 0)));
    }

    /** The students of a division in a session, by roll number. */
    private static List<JsonObject> roster(SchoolServer server, int sessionId, int divisionId) {
        List<JsonObject> students = server.students(divisionId, sessionId);
        students.sort(Comparator.comparing(s -> Integer.parseInt(s.get("RollNo").getAsString())));
        return students;
    }

    /** A roster line as AttendanceData carries it. */
    private static JsonObject student(JsonObject student, int status) {
        JsonObject item = new JsonObject();
        SchoolServer.copy(item, student, "StudentID", "StudentCurrentID", "RollNo", "GRNo", "FullName");
        item.addProperty("AttendanceStatus", status);
        return item;
    }

    /** The saved marks of a day, division and period (0 = daily). */
    private static List<JsonObject> saved(SchoolServer server, LocalDate day, int sessionId, int divisionId, int period) {
        return server.where("StudentAttendance", a -> a.get("SchoolSessionID").getAsInt() == sessionId
                && a.get("StandardDivisionID").getAsInt() == divisionId && a.get("SubjectTimeTableDetailsID").getAsInt() == period
                && SchoolServer.date(a.get("Date").getAsString()).equals(day));
    }

    /** Replaces the saved marks of a day, division and period with the given ones. */
    private static void save(SchoolServer server, int schoolId, int sessionId, int divisionId, LocalDate day, int period,
                             int machine, int staffId, JsonArray marks) {
        JsonArray table = server.table("StudentAttendance");
        saved(server, day, sessionId, divisionId, period).forEach(table::remove);
        for (JsonElement element : marks) {
            JsonObject mark = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("StudentDailyAttendanceID", server.nextId("StudentAttendance", "StudentDailyAttendanceID"));
            row.addProperty("SchoolID", schoolId);
            row.addProperty("SchoolSessionID", sessionId);
            row.addProperty("StandardDivisionID", divisionId);
            row.addProperty("Date", SchoolServer.iso(day));
            row.addProperty("SubjectTimeTableDetailsID", period);
            row.add("StudentID", mark.get("StudentID"));
            row.add("StudentCurrentID", mark.get("StudentCurrentID"));
            row.addProperty("AttendanceStatus", mark.get("AttendanceStatus").getAsInt() == 1 ? 1 : 0);
            row.addProperty("IsMachineAttendance", machine);
            row.addProperty("StaffID", staffId);
            table.add(row);
        }
    }

    private static List<JsonObject> machineLog(SchoolServer server, LocalDate day, int sessionId, int divisionId) {
        return server.where("BiometricLog", l -> l.get("SchoolSessionID").getAsInt() == sessionId
                && l.get("StandardDivisionID").getAsInt() == divisionId && SchoolServer.date(l.get("LogTime").getAsString()).equals(day));
    }

    /** The division's roster marked from the machine log: present when the student punched that day. */
    private static List<JsonObject> machineRoster(SchoolServer server, LocalDate day, int sessionId, int divisionId) {
        List<JsonObject> log = machineLog(server, day, sessionId, divisionId);
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject student : roster(server, sessionId, divisionId)) {
            boolean punched = log.stream().anyMatch(l -> l.get("StudentID").equals(student.get("StudentID")));
            students.add(student(student, punched ? 1 : 0));
        }
        return students;
    }

    /** Divisions grouped under their standards (StdDivData): StandardID, StandardName, DivisionList. */
    static List<JsonObject> byStandard(List<JsonObject> divisions) {
        Map<Integer, JsonObject> standards = new LinkedHashMap<>();
        for (JsonObject division : divisions) {
            JsonObject standard = standards.computeIfAbsent(division.get("SchoolStandardID").getAsInt(), id -> {
                JsonObject item = new JsonObject();
                item.addProperty("StandardID", id);
                item.add("StandardName", division.get("StandardName"));
                item.add("DivisionList", new JsonArray());
                return item;
            });
            JsonObject item = new JsonObject();
            item.add("DivisionID", division.get("StandardDivisionID"));
            item.add("DivisionName", division.get("DivisionName"));
            standard.getAsJsonArray("DivisionList").add(item);
        }
        return new ArrayList<>(standards.values());
    }
}
