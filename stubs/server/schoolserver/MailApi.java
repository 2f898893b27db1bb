package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.ids;
import static schoolserver.SchoolServer.ok;
import static schoolserver.SchoolServer.textValue;

/**
 * The school server replacement's API for internal mail between staff members: departments and staff
 * to write to, sending, inbox and sent lists ten at a time, the reply thread (which marks a mail read),
 * replies and reply-all, and deleting mails from one's own inbox or sent list. A mail is a row of
 * InternalMails (its sender, ActiveStatus 0 once the sender deleted it) with one row of
 * InternalMailDetails per receiver (IsView, ActiveStatus 0 once that receiver deleted it).
 */
final class MailApi {
    /** strCreateDate as MailPreviewActivity parses it. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mma", Locale.ENGLISH);
    private static final int PAGE = 10;

    private MailApi() {
    }

    static void register(SchoolServer server) {
        server.route("GET", "DepartmentListByOrg", r -> {
            Set<Integer> ids = new LinkedHashSet<>();
            server.where("Staff", s -> s.get("OrganisationID").getAsInt() == r.getInt("OrganisationID"))
                    .forEach(s -> ids.add(s.get("EMP_DEPARTMENT_ID").getAsInt()));
            JsonArray items = new JsonArray();
            for (JsonObject department : server.where("Departments", d -> ids.contains(d.get("DepartmentID").getAsInt()))) {
                items.add(textValue(department.get("DepartmentName").getAsString(), department.get("DepartmentID").getAsInt()));
            }
            return items.size() == 0 ? fail("No Department Found") : ok("Data Found", items);
        });
        server.route("GET", "FillStaffByDepartmentID", r -> {
            List<Integer> departments = ids(r.get("strDepartmentList"));
            JsonArray items = new JsonArray();
            for (JsonObject staff : server.where("Staff", s -> s.get("OrganisationID").getAsInt() == r.getInt("OrganisationID")
                    && (departments.isEmpty() || departments.contains(s.get("EMP_DEPARTMENT_ID").getAsInt())))) {
                items.add(textValue(staff.get("EmployeeFullName").getAsString(), staff.get("StaffID").getAsInt()));
            }
            return items.size() == 0 ? fail("No Staff Found") : ok("Data Found", items);
        });
        server.route("POST", "SendInternalMail", r -> {
            List<Integer> receivers = ids(r.get("strReceiverStaffIDList"));
            if (receivers.isEmpty()) {
                return fail("Select Staff");
            }
            JsonObject mail = newMail(server, r, r.get("Subject"));
            mail.addProperty("OrganisationID", r.getInt("OrganisationID"));
            mail.addProperty("strDeptMst_IDList", r.get("strDeptMst_IDList"));
            mail.addProperty("ReplyToMailID", mail.get("InternalMailID").getAsInt());
            deliver(server, mail, receivers);
            return ok("Mail Sent Successfully", mail.get("InternalMailID").getAsInt());
        });
        server.route("GET", "GetInternalMailData", r -> {
            int staffId = r.getInt("SenderStaffID");
            int count = Math.max(r.getInt("SelectListValueCount"), PAGE);
            boolean inbox = r.getInt("MailType") == 1;
            List<JsonObject> rows = new ArrayList<>();
            if (inbox) {
                for (JsonObject detail : server.where("InternalMailDetails", d -> d.get("ReceiverStaffID").getAsInt() == staffId
                        && d.get("ActiveStatus").getAsInt() == 1)) {
                    rows.add(inboxRow(server, detail));
                }
            } else {
                for (JsonObject mail : server.where("InternalMails", m -> m.get("SenderStaffID").getAsInt() == staffId
                        && m.get("ActiveStatus").getAsInt() == 1)) {
                    rows.add(sentRow(server, mail));
                }
            }
            if (rows.isEmpty()) {
                return fail("No Mail Found");
            }
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("CreateDate").getAsString())
                    .thenComparing(m -> m.get(inbox ? "InternalMailDetailID" : "InternalMailID").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            rows.subList(Math.min(count - PAGE, rows.size()), Math.min(count, rows.size())).forEach(page::add);
            JsonObject lists = new JsonObject();
            lists.addProperty("MailType", r.getInt("MailType"));
            lists.addProperty("SelectListValueCount", count);
            lists.addProperty("RecordCount", rows.size());
            return ok("Data Found", lists(lists, inbox ? new JsonArray() : page, inbox ? page : new JsonArray(), new JsonArray()));
        });
        server.route("GET", "ReplyMail", r -> {
            int staffId = r.getInt("StaffID");
            JsonObject mail = server.find("InternalMails", "InternalMailID", r.getInt("InternalMailID"));
            if (mail == null || (mail.get("SenderStaffID").getAsInt() != staffId && receivers(server, mail).stream()
                    .noneMatch(d -> d.get("ReceiverStaffID").getAsInt() == staffId))) {
                return fail("Mail Not Found");
            }
            if (r.getInt("MailType") == 1) {
                server.where("InternalMailDetails", d -> d.get("InternalMailDetailID").getAsInt() == r.getInt("InternalMailDetailID")
                        && d.get("ReceiverStaffID").getAsInt() == staffId).forEach(d -> d.addProperty("IsView", 1));
            }
            int thread = mail.get("ReplyToMailID").getAsInt();
            List<JsonObject> mails = server.where("InternalMails", m -> m.get("ReplyToMailID").getAsInt() == thread);
            mails.sort(Comparator.comparing((JsonObject m) -> m.get("CreateDate").getAsString())
                    .thenComparing(m -> m.get("InternalMailID").getAsInt()));
            JsonArray replies = new JsonArray();
            for (JsonObject each : mails) {
                JsonObject reply = sentRow(server, each);
                reply.addProperty("SenderStaffName", server.staffName(each.get("SenderStaffID").getAsInt()));
                reply.addProperty("MailType", r.getInt("MailType"));
                replies.add(reply);
            }
            JsonObject lists = new JsonObject();
            lists.add("InternalMailID", mail.get("InternalMailID"));
            lists.add("ReplyToMailID", mail.get("ReplyToMailID"));
            return ok("Data Found", lists(lists, new JsonArray(), new JsonArray(), replies));
        });
        server.route("POST", "ReplyMail", r -> {
            int staffId = r.getInt("SenderStaffID");
            JsonObject original = server.find("InternalMails", "InternalMailID", r.getInt("InternalMailID"));
            if (original == null) {
                return fail("Mail Not Found");
            }
            Set<Integer> to = new LinkedHashSet<>();
            int sender = original.get("SenderStaffID").getAsInt();
            if (sender != staffId) {
                to.add(sender);
            }
            if (r.getInt("ReplyType") == 2 || sender == staffId) {
                receivers(server, original).forEach(d -> to.add(d.get("ReceiverStaffID").getAsInt()));
            }
            to.remove(staffId);
            String subject = original.get("Subject").getAsString();
            JsonObject mail = newMail(server, r, subject.startsWith("RE: ") ? subject : "RE: " + subject);
            mail.add("OrganisationID", original.get("OrganisationID"));
            mail.addProperty("strDeptMst_IDList", "");
            mail.addProperty("ReplyToMailID", r.getInt("ReplyToMailID") == 0
                    ? original.get("ReplyToMailID").getAsInt() : r.getInt("ReplyToMailID"));
            deliver(server, mail, new ArrayList<>(to));
            return ok("Reply Sent Successfully", mail.get("InternalMailID").getAsInt());
        });
        server.route("DELETE", "GetInternalMailData", r -> {
            boolean inbox = r.getInt("DeleteType") == 0;
            List<Integer> ids = ids(inbox ? r.get("InternalMailDetailID") : r.get("InternalMailID"));
            List<JsonObject> rows = server.where(inbox ? "InternalMailDetails" : "InternalMails",
                    m -> ids.contains(m.get(inbox ? "InternalMailDetailID" : "InternalMailID").getAsInt()));
            if (rows.isEmpty()) {
                return fail("Mail Not Found");
            }
            rows.forEach(m -> m.addProperty("ActiveStatus", 0));
            return ok("Deleted Successfully", rows.size());
        });
    }

    /** A new InternalMails row from a send or reply form, with its attachment stored. */
    private static JsonObject newMail(SchoolServer server, SchoolServer.Request r, String subject) {
        JsonObject mail = new JsonObject();
        mail.addProperty("InternalMailID", server.nextId("InternalMails", "InternalMailID"));
        mail.addProperty("SchoolID", r.getInt("SchoolID"));
        mail.addProperty("SenderStaffID", r.getInt("SenderStaffID"));
        mail.addProperty("Subject", subject);
        mail.addProperty("Detail", r.get("Detail"));
        String name = r.get("FileNameExtension");
        mail.addProperty("AttachmentFile", r.get("AttachmentFile").isEmpty() ? "" : server.saveFile(
                name.substring(name.lastIndexOf('/') + 1), Base64.getMimeDecoder().decode(r.get("AttachmentFile"))));
        mail.addProperty("CreateDate", SchoolServer.now("yyyy-MM-dd'T'HH:mm:ss"));
        mail.addProperty("ActiveStatus", 1);
        return mail;
    }

    /** Stores the mail and gives each receiver an unread copy in the inbox. */
    private static void deliver(SchoolServer server, JsonObject mail, List<Integer> receivers) {
        server.table("InternalMails").add(mail);
        for (int receiver : receivers) {
            JsonObject detail = new JsonObject();
            detail.addProperty("InternalMailDetailID", server.nextId("InternalMailDetails", "InternalMailDetailID"));
            detail.add("InternalMailID", mail.get("InternalMailID"));
            detail.addProperty("ReceiverStaffID", receiver);
            detail.addProperty("IsView", 0);
            detail.addProperty("ActiveStatus", 1);
            server.table("InternalMailDetails").add(detail);
        }
    }

    private static List<JsonObject> receivers(SchoolServer server, JsonObject mail) {
        return server.where("InternalMailDetails", d -> d.get("InternalMailID").equals(mail.get("InternalMailID")));
    }

    /** An inbox row (InboxMails) for one receiver's copy. */
    private static JsonObject inboxRow(SchoolServer server, JsonObject detail) {
        JsonObject mail = server.find("InternalMails", "InternalMailID", detail.get("InternalMailID").getAsInt());
        JsonObject row = detail.deepCopy();
        SchoolServer.copy(row, mail, "Subject", "Detail", "AttachmentFile", "CreateDate");
        row.addProperty("strCreateDate", shown(mail));
        row.addProperty("SenderStaffName", server.staffName(mail.get("SenderStaffID").getAsInt()));
        row.addProperty("CreatedByID", mail.get("SenderStaffID").getAsString());
        row.addProperty("IsMailSelected", false);
        return row;
    }

    /** A sent row (SentMails) naming all receivers. */
    private static JsonObject sentRow(SchoolServer server, JsonObject mail) {
        JsonObject row = mail.deepCopy();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject detail : receivers(server, mail)) {
            ids.add(detail.get("ReceiverStaffID").getAsString());
            names.add(server.staffName(detail.get("ReceiverStaffID").getAsInt()));
        }
        row.addProperty("strReceiverStaffIDList", String.join(", ", ids));
        row.addProperty("ReceiverStaffName", String.join(", ", names));
        row.addProperty("strCreateDate", shown(mail));
        row.addProperty("CreatedByID", mail.get("SenderStaffID").getAsString());
        row.addProperty("IsMailSelected", false);
        return row;
    }

    private static String shown(JsonObject mail) {
        return LocalDateTime.parse(mail.get("CreateDate").getAsString()).format(SHOWN);
    }

    /** The mail lists (MailData) the app reads, in a one-element list. */
    private static JsonArray lists(JsonObject lists, JsonArray mails, JsonArray details, JsonArray replies) {
        lists.add("InternalMailList", mails);
        lists.add("InternalMailDetailList", details);
        lists.add("InternalMailReplyList", replies);
        return SchoolServer.listOf(lists);
    }
}
