package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;

/**
 * The school server replacement's API for log in and out, the dashboard (schools and sessions, modules and
 * rights, today's attendance, proxies, students' leave, today's lectures) and the app's version.
 */
final class LoginApi {
    private LoginApi() {
    }

    static void register(SchoolServer server) {
        server.route("POST", "EmployeeLogin", r -> {
            JsonObject staff = server.find("Staff", "UserName", r.get("Username"));
            if (staff == null || !staff.get("Passwords").getAsString().equals(r.get("Password"))) {
                return fail("Invalid Username or Password");
            }
            return ok("Login Successfully", SchoolServer.listOf(staff));
        });
        server.route("GET", "EmployeeLogin", r -> {
            JsonObject staff = server.find("Staff", "StaffID", r.getInt("StaffID"));
            if (staff == null) {
                return fail("No School Found");
            }
            JsonArray schools = new JsonArray();
            for (JsonElement id : staff.getAsJsonArray("SchoolIDs")) {
                JsonObject school = server.find("Schools", "SchoolID", id.getAsInt()).deepCopy();
                JsonArray sessions = new JsonArray();
                server.where("Sessions", s -> s.get("SchoolID").equals(id)).forEach(sessions::add);
                school.add("SessionList", sessions);
                schools.add(school);
            }
            return ok("Data Found", schools);
        });
        server.route("GET", "EmployeeMobileModule", r -> {
            JsonArray modules = new JsonArray();
            for (JsonObject right : server.where("Rights", row -> row.get("StaffID").getAsInt() == r.getInt("StaffID"))) {
                JsonObject module = right.deepCopy();
                module.remove("Detail");
                module.addProperty("ModulesName", server.find("Modules", "SoftwareModulesMasterID",
                        right.get("SoftwareModulesMasterID").getAsInt()).get("ModulesName").getAsString());
                modules.add(module);
            }
            Map<String, Object> result = ok("Data Found", modules);
            result.put("HrmsUser", "");
            result.put("HrmsPass", "");
            result.put("HrisActive", false);
            result.put("OrganisationID", server.find("Staff", "StaffID", r.getInt("StaffID")).get("OrganisationID").getAsString());
            return result;
        });
        server.route("GET", "EmployeeMobileModule/Rights", r -> {
            int staffId = r.getInt("StaffID");
            int moduleId = r.getInt("SoftwareModulesMasterID");
            JsonArray rights = new JsonArray();
            for (JsonObject right : server.where("Rights", row -> row.get("StaffID").getAsInt() == staffId
                    && row.get("SoftwareModulesMasterID").getAsInt() == moduleId)) {
                rights.add(SchoolServer.userRight(staffId, moduleId, right));
            }
            return rights.size() == 0 ? fail("No Rights Found") : ok("Data Found", rights);
        });
        server.route("GET", "EmployeeMobileTodayAttendance", r -> {
            int staffId = r.getInt("StaffID");
            LocalDate day = SchoolServer.date(r.get("AttnDate"));
            List<JsonObject> punches = server.punches(staffId, day);
            JsonObject datum = new JsonObject();
            datum.addProperty("strInTime", SchoolServer.punchTime(punches, 1, true));
            datum.addProperty("strOutTime", SchoolServer.punchTime(punches, 2, false));
            datum.addProperty("FromDate", SchoolServer.iso(day));
            datum.addProperty("ToDate", SchoolServer.iso(day));
            datum.addProperty("Status", 1);
            JsonArray leaves = new JsonArray();
            for (JsonObject leave : server.where("StaffLeaves", l -> l.get("EmpID").getAsInt() == staffId
                    && !SchoolServer.date(l.get("ToDate").getAsString()).isBefore(day))) {
                JsonObject item = new JsonObject();
                item.add("FromDate", leave.get("FrmDate"));
                item.add("ToDate", leave.get("ToDate"));
                item.add("Status", leave.get("Status"));
                leaves.add(item);
            }
            datum.add("LeaveDataList", leaves);
            return ok("Data Found", SchoolServer.listOf(datum));
        });
        server.route("GET", "EmployeeProxy", r -> {
            LocalDate day = SchoolServer.date(r.get("strLeaveDate"));
            JsonArray proxies = new JsonArray();
            for (JsonObject proxy : server.where("Proxies", p -> p.get("ToStaffID").getAsInt() == r.getInt("ToStaffID")
                    && SchoolServer.date(p.get("LeaveDate").getAsString()).equals(day))) {
                JsonObject item = proxy.deepCopy();
                JsonObject division = server.division(proxy.get("StandardDivisionID").getAsInt());
                item.add("StandardName", division.get("StandardName"));
                item.add("DivisionName", division.get("DivisionName"));
                item.addProperty("AbsentStaffIDName", server.staffName(proxy.get("AbsentStaffID").getAsInt()));
                item.addProperty("ToStaffIDName", server.staffName(proxy.get("ToStaffID").getAsInt()));
                proxies.add(item);
            }
            return proxies.size() == 0 ? fail("No Proxy Found") : ok("Data Found", proxies);
        });
        server.route("GET", "EmployeeMobileStudLeaveApprove", r -> {
            JsonArray leaves = new JsonArray();
            for (JsonObject leave : server.where("StudentLeaves", l -> l.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && l.get("StaffID").getAsInt() == r.getInt("StaffID"))) {
                JsonObject item = leave.deepCopy();
                JsonObject student = server.find("Students", "StudentCurrentID", leave.get("StudentCurrentID").getAsInt());
                JsonObject division = server.division(leave.get("StandardDivisionID").getAsInt());
                item.add("StudentCurrentIDName", student.get("FullName"));
                item.add("SchoolStandardID", division.get("SchoolStandardID"));
                item.add("SchoolStandardIDName", division.get("StandardName"));
                item.add("StandardDivisionIDName", division.get("DivisionName"));
                item.addProperty("Guids", "student-leave-" + leave.get("StudentLeaveID").getAsInt());
                leaves.add(item);
            }
            return leaves.size() == 0 ? fail("No Leave Found") : ok("Data Found", leaves);
        });
        server.route("GET", "EmployeeMobileSubjectTimeTableToday", r -> {
            JsonArray lectures = new JsonArray();
            for (JsonObject lecture : server.where("Timetable", t -> t.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && t.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && t.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && t.get("DayNameID").getAsInt() == r.getInt("DayNameID"))) {
                lectures.add(lecture(server, lecture));
            }
            return lectures.size() == 0 ? fail("No Lecture Found") : ok("Data Found", lectures);
        });
        server.route("POST", "Logout/StaffLogout", r -> {
            JsonObject device = new JsonObject();
            device.addProperty("PlayerId", r.get("PlayerId"));
            device.addProperty("LogoutStatus", r.getInt("LogoutStatus"));
            server.table("Devices").add(device);
            return ok("Status Updated", null);
        });
        server.route("POST", "MobileUpdate/GetMobileUpdateDatas", r -> {
            JsonArray updates = new JsonArray();
            server.where("MobileUpdates", u -> u.get("AppID").getAsInt() == r.getInt("AppID")
                    && u.get("MobileOS").getAsInt() == r.getInt("MobileOS")).forEach(updates::add);
            return updates.size() == 0 ? fail("No Update Found") : ok("Data Found", updates);
        });
        server.route("POST", "Version/CurrentVersion", r -> {
            JsonObject installed = new JsonObject();
            installed.addProperty("PlayerId", r.get("PlayerId"));
            installed.addProperty("Version", r.get("Version"));
            installed.addProperty("appType", r.get("appType"));
            server.table("InstalledVersions").add(installed);
            return ok("Version Saved", null);
        });
    }

    /** A timetable row with the names the lecture lists show (LectureData). */
    static JsonObject lecture(SchoolServer server, JsonObject row) {
        JsonObject lecture = row.deepCopy();
        JsonObject division = server.division(row.get("StandardDivisionID").getAsInt());
        lecture.add("SchoolStandardID", division.get("SchoolStandardID"));
        lecture.add("StandardName", division.get("StandardName"));
        lecture.add("DivisionName", division.get("DivisionName"));
        lecture.addProperty("SubjectTextTypeID", 1);
        lecture.addProperty("SubjectIDName", server.subjectName(row.get("SubjectID").getAsInt()));
        lecture.addProperty("StaffIDName", server.staffName(row.get("StaffID").getAsInt()));
        return lecture;
    }
}
