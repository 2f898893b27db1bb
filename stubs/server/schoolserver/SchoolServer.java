/*
 * Stand-in for the school's web API server, which can't be had here. A small working replacement on the
 * JDK's HTTP server: an in-memory store loaded from seed/*.json, the API paths the app calls under
 * /test/API/, and the files it stores, served back at the absolute URLs it hands out. stubs/hosts points
 * the host names the app names at 127.0.0.1, where this listens on port 80.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {
    /** The host the app's Retrofit client and file URLs use; stubs/hosts maps it to this machine. */
    public static final String HOST = "http://webapi.school-portal.example";
    private static final String API = "/test/API/";
    private static final String FILES = "/files/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static SchoolServer running;

    /** One HTTP request: its method, its path below /test/API/, and its query and form fields. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String get(String name) {
            return params.getOrDefault(name, "");
        }

        public int getInt(String name) {
            String value = get(name).trim();
            return value.isEmpty() || value.equals("null") ? 0 : (int) Double.parseDouble(value);
        }

        /** The body posted as JSON (the app posts JSON strings with @Body String). */
        public JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject store;
    private HttpServer http;

    SchoolServer(JsonObject seed) {
        store = seed;
    }

    /**
     * Starts the server once per JVM with the seed data, on port 80 of the address that the hosts file
     * (stubs/hosts) gives the app's host, and returns it.
     */
    public static synchronized SchoolServer start() throws IOException {
        if (running != null) {
            return running;
        }
        JsonObject seed = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/seed"), "*.json")) {
            for (Path file : files) {
                String text = relativeDates(Files.readString(file));
                // A table that several seed files name gets the rows of each.
                new JsonParser().parse(text).getAsJsonObject().entrySet().forEach(e -> {
                    if (seed.has(e.getKey()) && e.getValue().isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                });
            }
        }
        SchoolServer server = new SchoolServer(seed);
        server.storeSeedFiles(seed);
        LoginApi.register(server);
        ProfileApi.register(server);
        AttendanceApi.register(server);
        ExamApi.register(server);
        HomeworkApi.register(server);
        NotificationApi.register(server);
        MailApi.register(server);
        LeaveApi.register(server);
        DiaryApi.register(server);
        LessonApi.register(server);
        GalleryApi.register(server);
        PunchApi.register(server);
        try {
            server.listen(80);
        } catch (BindException e) {
            // Robolectric loads this class once per sandbox: another sandbox of this JVM already serves.
            System.out.println("School server replacement already listening: " + e.getMessage());
        }
        running = server;
        return server;
    }

    /** Seed values may name days relative to today: ${today}, ${today+7}, ${today-3} (yyyy-MM-dd). */
    private static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\$\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(out, LocalDate.now().plusDays(days).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * A seed row may carry a file inline: "<key>Base64" beside "<key>", the file's name. It is stored like an
     * uploaded one and <key> becomes the URL it is served at.
     */
    private void storeSeedFiles(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::storeSeedFiles);
        } else if (element.isJsonObject()) {
            JsonObject row = element.getAsJsonObject();
            for (String key : new ArrayList<>(row.keySet())) {
                if (key.endsWith("Base64")) {
                    String name = key.substring(0, key.length() - "Base64".length());
                    row.addProperty(name, saveFile(row.get(name).getAsString(), Base64.getDecoder().decode(row.remove(key).getAsString())));
                } else {
                    storeSeedFiles(row.get(key));
                }
            }
        }
    }

    private void listen(int port) throws IOException {
        InetAddress address = InetAddress.getByName(java.net.URI.create(HOST).getHost());
        http = HttpServer.create(new InetSocketAddress(address, port), 50);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "school-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Registers a handler for a method and a path below /test/API/, e.g. ("GET", "EmployeeLogin"). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path.toLowerCase(), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith(FILES) && files.containsKey(path)) {
                out = files.get(path);
                type = "application/octet-stream";
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Request request = new Request(exchange.getRequestMethod(),
                        path.startsWith(API) ? path.substring(API.length()) : path, body);
                addFields(request.params, exchange.getRequestURI().getRawQuery());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                    addFields(request.params, body);
                }
                Handler handler = routes.get(request.method + " " + request.path.toLowerCase());
                if (handler == null) {
                    code = 404;
                    out = GSON.toJson(fail("No such API: " + request.method + " " + path)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object result;
                    synchronized (this) {
                        result = handler.handle(request);
                    }
                    out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void addFields(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** Stores a file and returns the absolute URL it is served at. */
    public String saveFile(String name, byte[] data) {
        String path = FILES + (files.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, data);
        return HOST + path;
    }

    /** A table of the store (a JSON array in the seed), created empty when the seed has none. */
    public JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The rows of a table that match. */
    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose key holds the value, or null. */
    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, row -> row.has(key) && row.get(key).getAsString().equals(String.valueOf(value)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the highest value of the key in the table. */
    public int nextId(String table, String key) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static final String[] DATE_PATTERNS = {"dd-MMM-yyyy", "dd/MMM/yyyy", "dd MMM yyyy", "dd-MM-yyyy",
            "dd/MM/yyyy", "yyyy-MM-dd", "MM/dd/yyyy"};

    /** Reads a date in any of the forms the app sends (and yyyy-MM-dd'T'HH:mm:ss), or null. */
    public static LocalDate date(String text) {
        String value = text.trim();
        if (value.contains("T")) {
            value = value.substring(0, value.indexOf('T'));
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return LocalDate.parse(value, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** A date as the models carry it: yyyy-MM-dd'T'00:00:00. */
    public static String iso(LocalDate date) {
        return date.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** A date in the given pattern, e.g. "dd-MMM-yyyy". */
    public static String format(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    public static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** The answer wrapper of the app's models: status, message, data (a list, or a number or text for Message). */
    public static Map<String, Object> reply(int status, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    public static Map<String, Object> ok(String message, Object data) {
        return reply(1, message, data);
    }

    public static Map<String, Object> fail(String message) {
        return reply(0, message, new JsonArray());
    }

    /** A list holding one item. */
    public static JsonArray listOf(JsonElement item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    /** Copies the keys' values from one row to another. */
    public static void copy(JsonObject to, JsonObject from, String... keys) {
        for (String key : keys) {
            to.add(key, from.get(key));
        }
    }

    /** A select-list item (TextValueData): Value is a text. */
    public static JsonObject textValue(String text, Object value) {
        JsonObject item = new JsonObject();
        item.addProperty("Text", text);
        item.addProperty("Value", String.valueOf(value));
        return item;
    }

    /** The ids of a list the app sends as "3, 7" ("" or "null" give none). */
    public static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("null")) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** A Rights row as the app's UserRight: the staff member, the module and booleans (all false without a row). */
    public static JsonObject userRight(int staffId, int moduleId, JsonObject row) {
        JsonObject right = new JsonObject();
        right.addProperty("StaffID", staffId);
        right.addProperty("SoftwareModulesMasterID", moduleId);
        for (String key : new String[]{"View", "Add", "Edit", "Detail", "Delete"}) {
            right.addProperty(key, row != null && row.get(key).getAsInt() == 1);
        }
        return right;
    }

    public JsonObject division(int divisionId) {
        return find("Divisions", "StandardDivisionID", divisionId);
    }

    /** A division as the lists name it: "Std 8 - A". */
    public static String stdDiv(JsonObject division) {
        return division.get("StandardName").getAsString() + " - " + division.get("DivisionName").getAsString();
    }

    public String subjectName(int subjectId) {
        return find("Subjects", "SubjectID", subjectId).get("SubjectName").getAsString();
    }

    /** A staff member's full name, "" for none. */
    public String staffName(int staffId) {
        JsonObject staff = find("Staff", "StaffID", staffId);
        return staff == null ? "" : staff.get("EmployeeFullName").getAsString();
    }

    /** The students of a division in a school session. */
    public List<JsonObject> students(int divisionId, int sessionId) {
        return where("Students", s -> s.get("StandardDivisionID").getAsInt() == divisionId
                && s.get("SchoolSessionID").getAsInt() == sessionId);
    }

    /** A staff member's punches of a day. */
    public List<JsonObject> punches(int staffId, LocalDate day) {
        return where("Punches", p -> p.get("StaffID").getAsInt() == staffId && date(p.get("Date").getAsString()).equals(day));
    }

    /** The first (or last) of the punches of a type (1 in, 2 out), as hh:mm a, or "" without one. */
    public static String punchTime(List<JsonObject> punches, int type, boolean first) {
        List<String> times = new ArrayList<>();
        punches.stream().filter(p -> p.get("TypeId").getAsInt() == type).forEach(p -> times.add(p.get("BothTime").getAsString()));
        return times.isEmpty() ? "" : times.get(first ? 0 : times.size() - 1);
    }
}
