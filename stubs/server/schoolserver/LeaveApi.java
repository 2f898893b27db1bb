package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;

/** The school server replacement's API for staff leave applications and students' leave approval. */
final class LeaveApi {
    private LeaveApi() {
    }

    static void register(SchoolServer server) {
        // Select-list items the other way round: Text is the type id, Value the name the spinner shows.
        server.route("GET", "EmployeeMobileLeaveType", r -> {
            JsonArray types = new JsonArray();
            for (JsonObject type : server.where("LeaveTypes", t -> t.get("SchoolID").getAsInt() == r.getInt("SchoolID"))) {
                types.add(SchoolServer.textValue(type.get("LeaveTypeID").getAsString(), type.get("LeaveTypeName").getAsString()));
            }
            return types.size() == 0 ? fail("No Leave Type Found") : ok("Data Found", types);
        });
        server.route("GET", "EmployeeMobileLeaveApplication", r -> {
            JsonArray leaves = new JsonArray();
            for (JsonObject leave : server.where("StaffLeaves", l -> l.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && l.get("EmpID").getAsInt() == r.getInt("StaffID"))) {
                JsonObject item = leave.deepCopy();
                item.addProperty("EmpIDName", server.staffName(leave.get("EmpID").getAsInt()));
                item.addProperty("strFrmDate", displayDate(leave.get("FrmDate").getAsString()));
                item.addProperty("strToDate", displayDate(leave.get("ToDate").getAsString()));
                leaves.add(item);
            }
            return ok(leaves.size() == 0 ? "No Leave Found" : "Data Found", leaves);
        });
        server.route("POST", "EmployeeMobileLeaveApplication", r -> {
            JsonObject body = r.json();
            LocalDate from = SchoolServer.date(body.get("strFrmDate").getAsString());
            LocalDate to = SchoolServer.date(body.get("strToDate").getAsString());
            JsonObject type = server.find("LeaveTypes", "LeaveTypeID", body.get("LeaveMst_ID").getAsString());
            if (from == null || to == null || type == null) {
                return fail("Invalid Leave Application");
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("LeaveMstID", server.nextId("StaffLeaves", "LeaveMstID"));
            leave.addProperty("EmpID", body.get("EmpID").getAsInt());
            leave.addProperty("SchoolID", body.get("SchoolID").getAsInt());
            leave.addProperty("LeaveMst_ID", type.get("LeaveTypeID").getAsString());
            leave.add("LeaveTypeIDName", type.get("LeaveTypeName"));
            leave.addProperty("FrmDate", SchoolServer.iso(from));
            leave.addProperty("ToDate", SchoolServer.iso(to));
            leave.addProperty("LeaveOn", body.get("LeaveOn").getAsString());
            leave.addProperty("TotalDays", Double.parseDouble(body.get("TotalDays").getAsString()));
            leave.addProperty("ReasonForLeave", body.get("ReasonForLeave").getAsString());
            leave.addProperty("Status", 0);
            server.table("StaffLeaves").add(leave);
            return ok("Leave Applied Successfully", leave.get("LeaveMstID").getAsInt());
        });
        // Approves (Status 1) or rejects (Status 2) the student's leave whose Guids LoginApi's list handed out.
        server.route("POST", "EmployeeMobileStudLeaveApprove", r -> {
            JsonObject body = r.json();
            String guids = body.get("Guids").getAsString();
            List<JsonObject> leaves = server.where("StudentLeaves",
                    l -> ("student-leave-" + l.get("StudentLeaveID").getAsInt()).equals(guids));
            if (leaves.isEmpty()) {
                return fail("No Leave Found");
            }
            JsonObject leave = leaves.get(0);
            int status = body.get("Status").getAsInt();
            leave.addProperty("Status", status);
            leave.addProperty("Remarks", body.get("Remarks").getAsString());
            leave.addProperty("ApprovedBy", body.get("ApprovedBy").getAsString());
            return ok(status == 1 ? "Leave Approved Successfully" : "Leave Rejected Successfully", leave.get("StudentLeaveID").getAsInt());
        });
    }

    /** A stored yyyy-MM-dd'T'HH:mm:ss date as the list's str dates carry it: "dd-MMM-yyyy hh:mm:ss a". */
    private static String displayDate(String iso) {
        return SchoolServer.format(SchoolServer.date(iso), "dd-MMM-yyyy") + " 12:00:00 AM";
    }
}
