package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import javax.imageio.ImageIO;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;

/** The school server replacement's API for profile, classes and students, password, own attendance, lecture log and timetable. */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register(SchoolServer server) throws IOException {
        // Every staff member and student gets a photo the server serves, as the school's photos would be.
        for (JsonElement staff : server.table("Staff")) {
            JsonObject row = staff.getAsJsonObject();
            row.addProperty("StaffPhotoFile", server.saveFile("staff-" + row.get("StaffID").getAsInt() + ".png",
                    photo(0x3F51B5 + row.get("StaffID").getAsInt() * 0x2A1F00)));
        }
        for (JsonElement student : server.table("Students")) {
            JsonObject row = student.getAsJsonObject();
            row.addProperty("StudentPhotoFile", server.saveFile("student-" + row.get("StudentCurrentID").getAsInt() + ".png",
                    photo(0x009688 + row.get("StudentID").getAsInt() * 0x0B1300)));
        }
        server.route("GET", "EmployeeMobileStaffProfile", r -> {
            JsonObject staff = server.find("Staff", "StaffID", r.getInt("StaffID"));
            if (staff == null) {
                return fail("No Profile Found");
            }
            JsonObject profile = staff.deepCopy();
            profile.remove("Passwords");
            profile.remove("SchoolIDs");
            profile.addProperty("AttendanceSchoolID", attendanceSchool(staff));
            return ok("Data Found", SchoolServer.listOf(profile));
        });
        server.route("GET", "EmployeeMobileClassRoom", r -> {
            JsonArray classes = new JsonArray();
            for (JsonObject teaching : server.where("Teaching", t -> t.get("StaffID").getAsInt() == r.getInt("StaffID"))) {
                int divisionId = teaching.get("StandardDivisionID").getAsInt();
                JsonObject division = server.division(divisionId);
                if (division.get("SchoolID").getAsInt() != r.getInt("SchoolID")) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("StaffID", r.getInt("StaffID"));
                item.addProperty("SchoolID", r.getInt("SchoolID"));
                item.addProperty("StandardDivisionID", divisionId);
                item.addProperty("SubjectIDName", server.subjectName(teaching.get("SubjectID").getAsInt()));
                item.addProperty("StdDivName", SchoolServer.stdDiv(division));
                item.addProperty("StudentCount", server.students(divisionId, r.getInt("SchoolSessionID")).size());
                classes.add(item);
            }
            return classes.size() == 0 ? fail("No Class Found") : ok("Data Found", classes);
        });
        server.route("GET", "EmployeeMobileClassRoomStudList", r -> {
            JsonArray students = new JsonArray();
            for (JsonObject student : server.students(r.getInt("StandardDivisionID"), r.getInt("SchoolSessionID"))) {
                JsonObject item = new JsonObject();
                SchoolServer.copy(item, student, "StudentCurrentID", "FullName", "RollNo", "GRNo", "StudentPhotoFile");
                students.add(item);
            }
            return students.size() == 0 ? fail("No Student Found") : ok("Data Found", students);
        });
        // Without NewPassword the request only checks the current password (the first of the app's two dialogs).
        server.route("POST", "EmployeeMobileChangePassWord", r -> {
            JsonObject staff = server.find("Staff", "UserName", r.get("UserName"));
            if (staff == null || !staff.get("Passwords").getAsString().equals(r.get("OldPassword"))) {
                return reply(0, "UserName or OldPassword incorrect", 0);
            }
            if (!r.params.containsKey("NewPassword")) {
                return ok("Password Matched", staff.get("StaffID").getAsInt());
            }
            staff.addProperty("Passwords", r.get("NewPassword"));
            return ok(" Data Updated Successfully", staff.get("StaffID").getAsInt());
        });
        server.route("GET", "EmployeeAttendanceSchool", r -> {
            JsonObject staff = server.find("Staff", "StaffID", r.getInt("StaffID"));
            return staff == null ? reply(0, "No School Found", 0) : ok("Data Found", attendanceSchool(staff));
        });
        server.route("GET", "EmployeeMobileAttendanceMonthly", r -> {
            int staffId = r.getInt("EmpID");
            if (server.find("Staff", "StaffID", staffId) == null) {
                return fail("No Attendance Found");
            }
            LocalDate first = LocalDate.of(r.getInt("Year"), r.getInt("Month"), 1);
            JsonArray days = new JsonArray();
            for (LocalDate day = first; day.getMonthValue() == first.getMonthValue(); day = day.plusDays(1)) {
                days.add(attendance(server, staffId, r.getInt("SchoolID"), day));
            }
            return ok("Data Found", days);
        });
        server.route("GET", "LessonPlanner", r -> {
            LocalDate day = SchoolServer.date(r.get("Date"));
            JsonArray logs = new JsonArray();
            for (JsonObject plan : server.where("LessonPlans", p -> SchoolServer.date(p.get("TaughtDate").getAsString()).equals(day)
                    && p.get("SchoolStandardID").getAsInt() == r.getInt("Standard")
                    && p.get("StandardDivisionID").getAsInt() == r.getInt("Division")
                    && p.get("SubjectID").getAsInt() == r.getInt("Subject")
                    && p.get("StaffID").getAsInt() == r.getInt("Staff"))) {
                logs.add(plan.deepCopy());
            }
            return logs.size() == 0 ? fail("No Lecture Log Found") : ok("Data Found", logs);
        });
    }

    /**
     * One day of a staff member's attendance (AllAttendanceData): the attendance register's row for the day if
     * there is one, else the day's punches (P), else W on Sundays and - (no record); a leave applied for (not
     * rejected) that covers the day gives its leave code.
     */
    private static JsonObject attendance(SchoolServer server, int staffId, int schoolId, LocalDate day) {
        JsonObject item = new JsonObject();
        item.addProperty("AttnDate", SchoolServer.iso(day));
        List<JsonObject> register = server.where("StaffAttendance", a -> a.get("EmpID").getAsInt() == staffId
                && a.get("SchoolID").getAsInt() == schoolId && SchoolServer.date(a.get("AttnDate").getAsString()).equals(day));
        List<JsonObject> punches = server.punches(staffId, day);
        String leaveCode = "";
        for (JsonObject leave : server.where("StaffLeaves", l -> l.get("EmpID").getAsInt() == staffId
                && l.get("Status").getAsInt() != 2 && !SchoolServer.date(l.get("FrmDate").getAsString()).isAfter(day)
                && !SchoolServer.date(l.get("ToDate").getAsString()).isBefore(day))) {
            leaveCode = leave.get("LeaveTypeIDName").getAsString().replaceAll("(\\w)\\w*\\s*", "$1").toUpperCase();
        }
        if (!register.isEmpty()) {
            JsonObject row = register.get(0);
            item.add("Attendance", row.get("Attendance"));
            item.add("InTime", row.get("InTime"));
            item.add("OutTime", row.get("OutTime"));
            item.addProperty("LeaveCode", row.get("LeaveCode").getAsString().isEmpty() ? leaveCode : row.get("LeaveCode").getAsString());
            return item;
        }
        item.addProperty("Attendance", !punches.isEmpty() ? "P" : day.getDayOfWeek() == DayOfWeek.SUNDAY ? "W" : "-");
        item.addProperty("InTime", SchoolServer.punchTime(punches, 1, true));
        item.addProperty("OutTime", SchoolServer.punchTime(punches, 2, false));
        item.addProperty("LeaveCode", leaveCode);
        return item;
    }

    /** The school whose attendance the staff member is counted in: the first of the staff member's schools. */
    private static int attendanceSchool(JsonObject staff) {
        return staff.getAsJsonArray("SchoolIDs").get(0).getAsInt();
    }

    /** A small PNG of one colour with a lighter centre, standing in for a photo. */
    private static byte[] photo(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                boolean centre = (x - 24) * (x - 24) + (y - 20) * (y - 20) < 100;
                image.setRGB(x, y, centre ? 0xEEEEEE : rgb & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
