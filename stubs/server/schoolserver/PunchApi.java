package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ok;

/** The school server replacement's API for the event calendar and punch records. */
final class PunchApi {
    private static final String[] TYPES = {"", "In", "Out"};
    private static final String[] STATUSES = {"Pending", "Approved", "Rejected"};

    private PunchApi() {
    }

    static void register(SchoolServer server) {
        // Volley's URL: the school's events of a session that fall in the month, dates as dd MMM yyyy.
        server.route("GET", "EventCalender", r -> {
            LocalDate first = LocalDate.of(r.getInt("Years"), r.getInt("Months"), 1);
            LocalDate last = first.plusMonths(1).minusDays(1);
            JsonArray events = new JsonArray();
            for (JsonObject event : server.where("Events", e -> e.get("SchoolID").getAsInt() == r.getInt("SchoolID")
                    && e.get("SchoolSessionID").getAsInt() == r.getInt("SchoolSessionID")
                    && !SchoolServer.date(e.get("StartDate").getAsString()).isAfter(last)
                    && !SchoolServer.date(e.get("EndDate").getAsString()).isBefore(first))) {
                JsonObject item = event.deepCopy();
                item.addProperty("StartDate", SchoolServer.format(SchoolServer.date(event.get("StartDate").getAsString()), "dd MMM yyyy"));
                item.addProperty("EndDate", SchoolServer.format(SchoolServer.date(event.get("EndDate").getAsString()), "dd MMM yyyy"));
                events.add(item);
            }
            return events.size() == 0 ? fail("No Events Found") : ok("Data Found", events);
        });
        server.route("GET", "GetLatLong", r -> {
            JsonArray settings = new JsonArray();
            server.where("OrganisationSettings", s -> s.get("OrganisationID").getAsInt() == r.getInt("OrganisationID"))
                    .forEach(settings::add);
            return settings.size() == 0 ? fail("No Location Found") : ok("Data Found", settings);
        });
        // A manual punch request: it waits for approval, and the dashboard's in/out time shows it.
        server.route("POST", "EmployeeMobileInOutPunch", r -> {
            LocalDate day = SchoolServer.date(r.get("DateForSMA"));
            if (day == null) {
                return fail("Invalid Date");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("StaffManualAttendanceID", server.nextId("Punches", "StaffManualAttendanceID"));
            punch.addProperty("StaffID", r.getInt("StaffID"));
            punch.addProperty("Date", day.toString());
            punch.addProperty("TypeId", r.getInt("TypeId"));
            punch.addProperty("BothTime", r.get("BothTime"));
            punch.addProperty("Remarks", r.get("Remarks"));
            punch.addProperty("Manual", true);
            punch.addProperty("Status", 0);
            server.table("Punches").add(punch);
            return ok("Punch Saved Successfully", dayPunches(server, r.getInt("StaffID"), day, r.getInt("TypeId")));
        });
        server.route("GET", "EmployeeMobileInOutPunch/GetTime", r -> punchTime(server, r));
        server.route("GET", "EmployeeMobileCheckInOut", r -> punchTime(server, r));
        server.route("GET", "EmployeeMobileInOutPunch/ApprovalList", r -> {
            JsonArray punches = new JsonArray();
            List<JsonObject> rows = server.where("Punches", p -> p.get("StaffID").getAsInt() == r.getInt("StaffID")
                    && p.get("Manual").getAsBoolean());
            // Newest request first.
            rows.sort(Comparator.comparing((JsonObject p) -> p.get("Date").getAsString())
                    .thenComparing(p -> p.get("StaffManualAttendanceID").getAsInt()).reversed());
            rows.forEach(p -> punches.add(punch(server, p)));
            return punches.size() == 0 ? fail("No Record Found") : ok("Data Found", punches);
        });
    }

    private static Object punchTime(SchoolServer server, SchoolServer.Request r) {
        LocalDate day = SchoolServer.date(r.get("DateForSMA"));
        return day == null ? fail("Invalid Date") : ok("Data Found", dayPunches(server, r.getInt("StaffID"), day, r.getInt("TypeId")));
    }

    /** A day's punches of a type (FinalPunch): recorded ones under Final, manual requests under Manual. */
    private static Map<String, JsonArray> dayPunches(SchoolServer server, int staffId, LocalDate day, int typeId) {
        Map<String, JsonArray> data = new LinkedHashMap<>();
        data.put("Final", new JsonArray());
        data.put("Manual", new JsonArray());
        server.punches(staffId, day).stream().filter(p -> p.get("TypeId").getAsInt() == typeId)
                .forEach(p -> data.get(p.get("Manual").getAsBoolean() ? "Manual" : "Final").add(punch(server, p)));
        return data;
    }

    /** A Punches row with the names and date forms the punch models read. */
    private static JsonObject punch(SchoolServer server, JsonObject row) {
        JsonObject punch = row.deepCopy();
        LocalDate day = LocalDate.parse(row.get("Date").getAsString());
        punch.addProperty("FullName", server.staffName(row.get("StaffID").getAsInt()));
        punch.addProperty("DateForSMA", SchoolServer.iso(day));
        punch.addProperty("strDateForSMA", SchoolServer.format(day, "dd/MM/yyyy"));
        punch.addProperty("kendoDateForSMA", SchoolServer.format(day, "dd-MMM-yyyy"));
        punch.addProperty("TypeIdName", TYPES[row.get("TypeId").getAsInt()]);
        punch.addProperty("StatusName", STATUSES[row.get("Status").getAsInt()]);
        punch.addProperty("IsApprove", row.get("Status").getAsInt() == 1);
        return punch;
    }
}
