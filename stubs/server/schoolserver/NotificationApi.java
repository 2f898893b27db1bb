package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ids;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.reply;
import static schoolserver.SchoolServer.textValue;

/**
 * The school server replacement's API for school notifications and notifications sent to staff: the
 * list and one posting's recipients, add/edit and delete (with the attachment stored and served), the
 * notifications sent to a staff member, and the pickers of students by division and of departments
 * and staff.
 */
final class NotificationApi {
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject n) -> n.get("NotificationDate").getAsString())
            .thenComparing(n -> n.get("NotificationID").getAsInt()).reversed();

    private NotificationApi() {
    }

    static void register(SchoolServer server) {
        // Groups 0: the staff member's postings between From and To; otherwise the one posting.
        server.route("GET", "EmployeeMobileNotification", r -> {
            int groups = r.getInt("Groups");
            LocalDate from = SchoolServer.date(r.get("From"));
            LocalDate to = SchoolServer.date(r.get("To"));
            List<JsonObject> rows = server.where("Notifications", n -> n.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && n.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && n.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && (groups != 0 ? n.get("Groups").getAsInt() == groups : within(n, from, to)));
            rows.sort(NEWEST);
            JsonArray data = new JsonArray();
            rows.forEach(n -> data.add(item(server, n)));
            return data.size() == 0 ? fail("No Notification Found") : ok("Data Found", data);
        });
        server.route("POST", "EmployeeMobileNotification", r -> {
            JsonObject body = r.json();
            int id = body.get("NotificationID").getAsInt();
            LocalDate date = SchoolServer.date(body.get("NotificationDate").getAsString());
            if (id != 0) {
                // Only the detail text (and the date) of a posting can be edited.
                JsonObject row = server.find("Notifications", "NotificationID", id);
                if (row == null) {
                    return fail("No Notification Found");
                }
                row.add("NotificationDetail", body.get("NotificationDetail"));
                row.addProperty("NotificationDate", SchoolServer.iso(date));
                return ok("Notification Updated Successfully", id);
            }
            id = server.nextId("Notifications", "NotificationID");
            JsonObject row = new JsonObject();
            row.addProperty("NotificationID", id);
            row.addProperty("Groups", id);
            for (String key : new String[]{"SchoolID", "SchoolSessionID", "StaffID", "strStudentStaffType"}) {
                row.addProperty(key, body.get(key).getAsInt());
            }
            row.addProperty("NotificationDate", SchoolServer.iso(date));
            for (String key : new String[]{"NotificationDetail", "strStandardDivisionIDList", "strStudentIDList", "strStaffIDList"}) {
                row.addProperty(key, text(body, key));
            }
            String file = text(body, "AttachmentFile");
            String name = text(body, "FileNameExtension");
            row.addProperty("AttachmentFile", file.isEmpty() ? ""
                    : server.saveFile(name.isEmpty() ? "attachment" : name, Base64.getMimeDecoder().decode(file)));
            row.addProperty("ApproveStatus", 0);
            server.table("Notifications").add(row);
            return ok("Notification Added Successfully", id);
        });
        server.route("DELETE", "EmployeeMobileNotification", r -> {
            List<JsonObject> rows = server.where("Notifications", n -> n.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && n.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && n.get("Groups").getAsInt() == r.getInt("Groups")
                    && n.get("StaffID").getAsInt() == r.getInt("StaffID"));
            rows.forEach(server.table("Notifications")::remove);
            return rows.isEmpty() ? fail("No Notification Found") : ok("Notification Deleted Successfully", rows.size());
        });
        // Staff postings whose staff list holds this staff member, newest first.
        server.route("POST", "EmployeeMobileNotification/StaffNotificationList", r -> {
            List<JsonObject> rows = server.where("Notifications", n -> n.get("strStudentStaffType").getAsInt() == 2
                    && ids(n.get("strStaffIDList").getAsString()).contains(r.getInt("StaffID")));
            rows.sort(NEWEST);
            JsonArray list = new JsonArray();
            rows.forEach(n -> list.add(item(server, n)));
            JsonObject data = new JsonObject();
            data.add("StaffNotificationList", list);
            return list.size() == 0 ? reply(0, "No Notification Found", data) : ok("Data Found", data);
        });
        // Departments with staff in the school; staff of the listed departments, or of all ("0") when AllStaff.
        server.route("GET", "EmployeeMobileNotification/DepartmentList", r -> {
            String departmentIds = r.get("DepartmentIDs").trim();
            boolean every = departmentIds.isEmpty() || departmentIds.equals("0");
            List<Integer> departments = ids(departmentIds);
            List<JsonObject> staff = server.where("Staff", s -> s.getAsJsonArray("SchoolIDs").contains(new JsonPrimitive(r.getInt("SchoolID"))));
            Set<Integer> staffed = new LinkedHashSet<>();
            JsonArray staffList = new JsonArray();
            for (JsonObject member : staff) {
                int department = member.get("EMP_DEPARTMENT_ID").getAsInt();
                staffed.add(department);
                if (every ? Boolean.parseBoolean(r.get("AllStaff")) : departments.contains(department)) {
                    staffList.add(textValue(member.get("EmployeeFullName").getAsString(), member.get("StaffID").getAsInt()));
                }
            }
            JsonArray departmentList = new JsonArray();
            for (JsonObject department : server.where("Departments", d -> staffed.contains(d.get("DepartmentID").getAsInt()))) {
                departmentList.add(textValue(department.get("DepartmentName").getAsString(), department.get("DepartmentID").getAsInt()));
            }
            JsonObject data = new JsonObject();
            data.add("DepartmentList", departmentList);
            data.add("StaffList", staffList);
            return departmentList.size() == 0 ? fail("No Department Found") : ok("Data Found", data);
        });
        server.route("GET", "StudentListByDiv", r -> {
            List<Integer> divisions = ids(r.get("StandardDivisionIDList"));
            JsonArray students = new JsonArray();
            for (JsonObject student : server.where("Students", s -> divisions.contains(s.get("StandardDivisionID").getAsInt())
                    && s.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && server.division(s.get("StandardDivisionID").getAsInt()).get("SchoolID").getAsInt() == r.getInt("SchoolID"))) {
                students.add(textValue(student.get("FullName").getAsString(), student.get("StudentCurrentID").getAsInt()));
            }
            return students.size() == 0 ? fail("No Student Found") : ok("Data Found", students);
        });
    }

    /** A stored posting with the names the lists and the detail screen show. */
    private static JsonObject item(SchoolServer server, JsonObject row) {
        JsonObject item = row.deepCopy();
        LocalDate date = SchoolServer.date(row.get("NotificationDate").getAsString());
        item.addProperty("strNotificationDate", SchoolServer.format(date, "dd-MMM-yyyy"));
        item.add("SchoolIDName", server.find("Schools", "SchoolID", row.get("SchoolID").getAsInt()).get("SchoolName"));
        item.add("SchoolSessionIDName", server.find("Sessions", "SchoolSessionID", row.get("SchoolSessionID").getAsInt()).get("SessionName"));
        item.addProperty("StaffName", server.staffName(row.get("StaffID").getAsInt()));
        Set<String> standards = new LinkedHashSet<>();
        List<String> divisions = new ArrayList<>();
        for (int id : ids(row.get("strStandardDivisionIDList").getAsString())) {
            JsonObject division = server.division(id);
            standards.add(division.get("StandardName").getAsString());
            divisions.add(division.get("DivisionName").getAsString());
        }
        List<String> students = new ArrayList<>();
        for (int id : ids(row.get("strStudentIDList").getAsString())) {
            students.add(server.find("Students", "StudentCurrentID", id).get("FullName").getAsString());
        }
        List<String> staff = new ArrayList<>();
        for (int id : ids(row.get("strStaffIDList").getAsString())) {
            staff.add(server.staffName(id));
        }
        // The heading of a list row: the standards a student posting went to, or the staff names.
        item.addProperty("SchoolStandardIDName", String.join(", ", row.get("strStudentStaffType").getAsInt() == 1 ? standards : staff));
        item.addProperty("StandardDivisionIDName", String.join(", ", divisions));
        item.addProperty("StudentCurrentIDName", String.join(", ", students));
        // The edit screen sends this list back as strStaffIDList, so it carries the staff ids.
        item.add("strStaffNameList", row.get("strStaffIDList"));
        return item;
    }

    private static boolean within(JsonObject row, LocalDate from, LocalDate to) {
        LocalDate date = SchoolServer.date(row.get("NotificationDate").getAsString());
        return (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
