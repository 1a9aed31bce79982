/*
 * Serves a school app's replies from an in-memory copy of school-data.json, read once when the
 * store is built, from the classpath or else from the stubs resources folder. routes() maps each
 * path to a handler that takes the posted body and returns a reply object or a
 * SchoolServer.Failure. Reads filter, sort and reshape the stored rows, while the attendance,
 * workdone, assignment and compose handlers add to or replace rows in that shared tree, which this
 * class never writes back to the file. The helpers s and n turn a missing field or record into ""
 * or 0, so a lookup that matches nothing gives empty values instead of throwing.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in's data (a copy of school-data.json, kept as Gson trees) and its endpoints. To add
 * an endpoint: one routes() line naming a method that takes the request body and returns the reply.
 */
class SchoolStore {

    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final String[] WORKDONE_KEYS = {"standard", "division", "stream", "workdone_name", "workdone_date",
            "staff", "staffName", "subject", "subjectName", "details", "start_time", "end_time", "path", "documents"};
    private static final String[] ASSIGNMENT_KEYS = {"standard", "division", "stream", "assignment_name", "staff",
            "staffName", "subject", "subjectName", "details", "start_date", "end_date", "path", "documents"};

    private final JsonObject data = load();

    Map<String, SchoolServer.Handler> routes() {
        Map<String, SchoolServer.Handler> r = new HashMap<>();
        r.put("login/student", this::studentLogin);
        r.put("login/staff", this::staffLogin);
        r.put("password/forgot", this::forgotPassword);
        r.put("password/forgotboth", this::forgotBoth);
        r.put("events", this::events);
        r.put("exams", this::exams);
        r.put("fees", this::fees);
        r.put("feedback", this::feedback);
        r.put("results", this::results);
        r.put("attendance/monthwise", this::attendanceMonthwise);
        r.put("attendance/status", this::attendanceStatus);
        r.put("attendance/add", this::attendanceAdd);
        r.put("classes", this::classes);
        r.put("students", this::students);
        r.put("staff", this::staff);
        r.put("subjects", this::subjects);
        r.put("workdone", q -> list("workdone", newest(filter("workdone", "staff", s(q, "staffid")), "workdone_date", "workdoneid")));
        r.put("workdone/add", q -> addEntry("workdone", "workdoneid", "workdone_name", WORKDONE_KEYS, q, "Workdone"));
        r.put("assignments", q -> list("assignment", newest(ofClass("assignments", classOf(q)), "start_date", "assignmentid")));
        r.put("assignments/add", q -> addEntry("assignments", "assignmentid", "assignment_name", ASSIGNMENT_KEYS, q, "Assignment"));
        r.put("timetable", this::timetable);
        r.put("messages", q -> messages(q, "message"));
        r.put("circulars", q -> messages(q, "circular"));
        r.put("messages/all", q -> list("message", messageRows(all("messages"))));
        r.put("messages/categories", this::categories);
        r.put("messages/compose", this::compose);
        return r;
    }

    // ---- accounts

    private Object studentLogin(JsonObject q) {
        Object user = login("students", "uid", q);
        if (user instanceof SchoolServer.Failure) {
            return user;
        }
        JsonObject st = (JsonObject) user;
        JsonObject c = find("classes", "id", s(st, "class"));
        return obj("type", "student", "uid", s(st, "uid"), "student_roll_no", s(st, "roll"), "student_reg_no", "R-" + s(st, "uid"),
                "student_standard", s(c, "standard"), "student_division", s(c, "division"), "student_stream", s(c, "stream"),
                "student_name", name(st), "student_first_name", s(st, "first"), "student_last_name", s(st, "last"),
                "student_sex", s(st, "sex"), "student_date_of_birth", s(st, "dob"), "student_city", "", "student_pincode", "",
                "student_religion", "", "student_category", "", "student_father_name", s(st, "father"),
                "student_father_phone", s(st, "phone"), "student_mother_name", s(st, "mother"),
                "student_mother_phone", s(st, "mother_phone"), "student_admission_lang", "", "student_first_lang", "",
                "student_elective1", "", "student_photo_id", s(st, "photo"), "student_state", "1",
                "created_at", "2026-06-01 09:00:00", "updated_at", "2026-06-01 09:00:00");
    }

    private Object staffLogin(JsonObject q) {
        Object user = login("staff", "id", q);
        if (user instanceof SchoolServer.Failure) {
            return user;
        }
        JsonObject t = (JsonObject) user;
        return obj("staffid", s(t, "id"), "staff_name", s(t, "name"), "staff_rfid", "", "staff_date_of_birth", s(t, "dob"),
                "staff_sex", s(t, "sex"), "staff_qualification", s(t, "qualification"), "staff_experince", s(t, "experience"),
                "staff_designation", s(t, "designation"), "staff_phone", s(t, "phone"), "staff_phone1", "", "staff_address", "",
                "staff_type", s(t, "type"), "staff_photo", s(t, "photo"), "staff_section", s(t, "section"),
                "created", "2026-06-01 09:00:00", "last_updated", "2026-06-01 09:00:00");
    }

    /** The user whose key and password match, else a 400 (field empty) or 401 (no match) refusal. */
    private Object login(String table, String key, JsonObject q) {
        String uname = s(q, "uname").trim();
        String password = s(q, "password");
        if (uname.isEmpty() || password.isEmpty()) {
            return new SchoolServer.Failure(400, "User id and password are required");
        }
        JsonObject user = find(table, key, uname);
        if (user == null || !s(user, "password").equals(password)) {
            return new SchoolServer.Failure(401, "Invalid user id or password");
        }
        return user;
    }

    /** "1" uid and phone match, "2" a field empty, "3" uid known but phone differs, "4" uid unknown. */
    private Object forgotPassword(JsonObject q) {
        String uid = s(q, "uid").trim();
        String phone = s(q, "phone").trim();
        if (uid.isEmpty() || phone.isEmpty()) {
            return message("2");
        }
        JsonObject user = find("students", "uid", uid);
        if (user == null) {
            user = find("staff", "id", uid);
        }
        if (user == null) {
            return message("4");
        }
        return message(phones(user).contains(phone) ? "1" : "3");
    }

    /** "1" phone and dob match one user, "2" a field empty, "3" phone known but dob differs, "4" phone unknown. */
    private Object forgotBoth(JsonObject q) {
        String phone = s(q, "phone").trim();
        String dob = date(s(q, "dob"));
        if (phone.isEmpty() || dob.isEmpty()) {
            return message("2");
        }
        boolean phoneFound = false;
        List<JsonObject> users = all("students");
        users.addAll(all("staff"));
        for (JsonObject user : users) {
            if (phones(user).contains(phone)) {
                phoneFound = true;
                if (s(user, "dob").equals(dob)) {
                    return message("1");
                }
            }
        }
        return message(phoneFound ? "3" : "4");
    }

    private static List<String> phones(JsonObject user) {
        return Arrays.asList(s(user, "phone"), s(user, "mother_phone"));
    }

    // ---- student screens

    /** School-wide events, plus those of the student's own class (staff see all). */
    private Object events(JsonObject q) {
        JsonObject st = find("students", "uid", s(q, "uid"));
        JsonArray rows = new JsonArray();
        for (JsonObject e : sorted(all("events"), "date", false)) {
            if (!e.has("class") || st == null || s(e, "class").equals(s(st, "class"))) {
                rows.add(obj("name", s(e, "name"), "date", s(e, "date"), "type", s(e, "type")));
            }
        }
        return list("calendar", rows);
    }

    private Object exams(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : classes(s(q, "standard"), s(q, "division"), s(q, "stream"))) {
            for (JsonObject e : sorted(filter("exams", "class", s(c, "id")), "start", false)) {
                JsonArray details = new JsonArray();
                int total = 0;
                for (JsonElement p : e.getAsJsonArray("papers")) {
                    JsonArray paper = p.getAsJsonArray();
                    total += paper.get(3).getAsInt();
                    details.add(obj("exam_date", paper.get(0).getAsString(), "subject_name", subjectName(paper.get(1).getAsString()),
                            "start_time", paper.get(2).getAsString(), "max_marks", paper.get(3).getAsString(),
                            "min_marks", paper.get(4).getAsString()));
                }
                rows.add(obj("exam_name", s(e, "name"), "start_date", s(e, "start"), "end_date", s(e, "end"),
                        "max_total", String.valueOf(total), "exam_details", details));
            }
        }
        return list("exam", rows);
    }

    /** Each list starts with its total (amount "NULL" when there is none), then the single fees. */
    private Object fees(JsonObject q) {
        JsonObject f = find("fees", "uid", s(q, "uid"));
        JsonObject reply = new JsonObject();
        reply.add("fees_due", feeRows(f, "due", "due_amount", "due_date"));
        reply.add("fees_paid", feeRows(f, "paid", "paid_amount", "paid_date"));
        return reply;
    }

    private JsonArray feeRows(JsonObject f, String kind, String amountKey, String dateKey) {
        JsonArray rows = new JsonArray();
        int total = 0;
        String when = "";
        for (JsonElement e : f == null ? new JsonArray() : f.getAsJsonArray(kind)) {
            JsonArray fee = e.getAsJsonArray();
            total += fee.get(1).getAsInt();
            if (when.isEmpty() || (kind.equals("due") == fee.get(2).getAsString().compareTo(when) < 0)) {
                when = fee.get(2).getAsString();
            }
            rows.add(obj("fee_type", fee.get(0).getAsString(), amountKey, fee.get(1).getAsString(), dateKey, fee.get(2).getAsString()));
        }
        JsonArray withTotal = new JsonArray();
        withTotal.add(obj("fee_type", "Total", amountKey, total == 0 ? "NULL" : String.valueOf(total), dateKey, when));
        withTotal.addAll(rows);
        return withTotal;
    }

    private Object feedback(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : sorted(filter("feedback", "uid", s(q, "uid")), "assigned", true)) {
            rows.add(obj("subject_name", subjectName(s(f, "subject")), "assignment_name", s(f, "assignment"),
                    "teacher_name", s(find("staff", "id", s(f, "teacher")), "name"), "assigned_date", s(f, "assigned"),
                    "submitted_date", s(f, "submitted"), "priority", s(f, "priority"), "feedback", s(f, "feedback")));
        }
        return list("feedback", rows);
    }

    /** Report card lines: each mark is paired with the paper of the same place in that exam. */
    private Object results(JsonObject q) {
        JsonObject st = find("students", "uid", s(q, "uid"));
        JsonArray rows = new JsonArray();
        for (JsonObject r : filter("results", "uid", s(st, "uid"))) {
            for (JsonObject exam : filter("exams", "class", s(st, "class"))) {
                if (!s(exam, "name").equals(s(r, "exam"))) {
                    continue;
                }
                JsonArray papers = exam.getAsJsonArray("papers");
                JsonArray marks = r.getAsJsonArray("marks");
                for (int i = 0; i < papers.size() && i < marks.size(); i++) {
                    JsonArray paper = papers.get(i).getAsJsonArray();
                    int mark = marks.get(i).getAsInt();
                    rows.add(obj("exam_name", s(exam, "name"), "subject_name", subjectName(paper.get(1).getAsString()),
                            "marks", String.valueOf(mark), "max_marks", paper.get(3).getAsString(), "min_marks", paper.get(4).getAsString(),
                            "grade", grade(mark, paper.get(3).getAsInt(), paper.get(4).getAsInt())));
                }
            }
        }
        return list("result", rows);
    }

    private static String grade(int mark, int max, int min) {
        int percent = mark * 100 / max;
        return mark < min ? "F" : percent >= 90 ? "A+" : percent >= 75 ? "A" : percent >= 60 ? "B+" : percent >= 50 ? "B" : "C";
    }

    // ---- attendance

    /** Per month: days the class took attendance, and days the student was marked present in every period. */
    private Object attendanceMonthwise(JsonObject q) {
        JsonObject st = find("students", "uid", s(q, "uid"));
        Map<String, int[]> months = new TreeMap<>();
        for (String day : attendanceDays(s(st, "class"))) {
            Boolean present = presentOn(s(st, "class"), day, s(st, "uid"));
            if (present != null) {
                int[] count = months.computeIfAbsent(day.substring(0, 7), k -> new int[2]);
                count[0]++;
                count[1] += present ? 1 : 0;
            }
        }
        JsonArray rows = new JsonArray();
        int total = 0;
        int present = 0;
        for (Map.Entry<String, int[]> m : months.entrySet()) {
            String label = LocalDate.parse(m.getKey() + "-01").format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
            rows.add(obj("month", label, "total", m.getValue()[0], "present", m.getValue()[1], "percentage", percent(m.getValue()[1], m.getValue()[0])));
            total += m.getValue()[0];
            present += m.getValue()[1];
        }
        JsonObject reply = list("attendance", rows);
        reply.addProperty("total", total);
        reply.addProperty("present", present);
        reply.addProperty("percentage", percent(present, total));
        return reply;
    }

    private Object attendanceStatus(JsonObject q) {
        JsonObject c = classOf(q);
        JsonObject record = attendanceRecord(s(c, "id"), date(s(q, "attendance_date")), n(q, "period"));
        Map<String, String> marks = record == null ? new HashMap<String, String>() : marks(record);
        JsonArray rows = new JsonArray();
        int position = 0;
        for (JsonObject st : studentsOf(s(c, "id"))) {
            String mark = marks.get(s(st, "uid"));
            rows.add(obj("attendance_student", s(st, "uid"), "attendance_student_name", name(st),
                    "attendance_student_id", ++position, "attendance_status", mark == null ? "1" : mark));
        }
        return list("attendance_status", rows);
    }

    /** Stores "uid-1,uid-0,..." for the class, date and period, replacing an earlier record. */
    private Object attendanceAdd(JsonObject q) {
        JsonObject c = classOf(q);
        String day = date(s(q, "attendance_date"));
        String status = s(q, "attendance_status").trim();
        if (c == null || day.isEmpty() || status.isEmpty()) {
            return message("2");
        }
        JsonObject old = attendanceRecord(s(c, "id"), day, n(q, "period"));
        if (old != null) {
            remove("attendance", old);
        }
        data.getAsJsonArray("attendance").add(obj("class", s(c, "id"), "date", day, "period", n(q, "period"),
                "staffid", s(q, "staffid"), "status", status));
        return message("1");
    }

    private JsonObject attendanceRecord(String classId, String day, int period) {
        for (JsonObject a : filter("attendance", "class", classId)) {
            if (s(a, "date").equals(day) && n(a, "period") == period) {
                return a;
            }
        }
        return null;
    }

    private List<String> attendanceDays(String classId) {
        List<String> days = new ArrayList<>();
        for (JsonObject a : filter("attendance", "class", classId)) {
            if (!days.contains(s(a, "date"))) {
                days.add(s(a, "date"));
            }
        }
        return days;
    }

    /** Null when no record of that day names the student; else false if any period marks them "0". */
    private Boolean presentOn(String classId, String day, String uid) {
        Boolean present = null;
        for (JsonObject a : filter("attendance", "class", classId)) {
            String mark = s(a, "date").equals(day) ? marks(a).get(uid) : null;
            if (mark != null) {
                present = (present == null || present) && mark.equals("1");
            }
        }
        return present;
    }

    private static Map<String, String> marks(JsonObject record) {
        Map<String, String> marks = new HashMap<>();
        for (String pair : s(record, "status").split(",")) {
            int dash = pair.lastIndexOf('-');
            if (dash > 0) {
                marks.put(pair.substring(0, dash).trim(), pair.substring(dash + 1).trim());
            }
        }
        return marks;
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 1000.0 / whole) / 10.0;
    }

    // ---- staff screens

    /** Classes of the staff type (1 school, 2 college, 0 all) with today's counts. */
    private Object classes(JsonObject q) {
        String today = LocalDate.now().toString();
        JsonArray rows = new JsonArray();
        for (JsonObject c : all("classes")) {
            if (n(q, "stafftype") != 0 && n(q, "stafftype") != n(c, "type")) {
                continue;
            }
            List<JsonObject> students = studentsOf(s(c, "id"));
            int present = 0;
            for (JsonObject st : students) {
                present += Boolean.FALSE.equals(presentOn(s(c, "id"), today, s(st, "uid"))) ? 0 : 1;
            }
            rows.add(obj("standard_id", s(c, "id"), "standard_name", s(c, "standard"), "standard_division_name", s(c, "division"),
                    "stream_name", s(c, "stream"), "standard_colour", s(c, "colour"), "student_count", students.size(),
                    "present_count", present, "assignment_count", ofClass("assignments", c).size(),
                    "workdone_count", ofClass("workdone", c).size()));
        }
        return list("all_class", rows);
    }

    private Object students(JsonObject q) {
        String today = LocalDate.now().toString();
        JsonArray rows = new JsonArray();
        JsonObject c = classOf(q);
        for (JsonObject st : studentsOf(s(c, "id"))) {
            rows.add(obj("student_uid", s(st, "uid"), "student_first_name", s(st, "first"), "student_father_phone", s(st, "phone"),
                    "student_status", "1", "student_attendance", Boolean.FALSE.equals(presentOn(s(c, "id"), today, s(st, "uid"))) ? 0 : 1));
        }
        return list("all_student", rows);
    }

    private Object staff(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : all("staff")) {
            if (n(q, "stafftype") == 0 || s(t, "type").equals(n(q, "stafftype") == 2 ? "college" : "school")) {
                rows.add(obj("staff_id", s(t, "id"), "staff_name", s(t, "name")));
            }
        }
        return list("all_staff", rows);
    }

    private Object subjects(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : classes(s(q, "standard"), s(q, "division"), "")) {
            for (JsonObject sub : filter("subjects", "class", s(c, "id"))) {
                rows.add(obj("subject_code", s(sub, "code"), "subject_name", s(sub, "name")));
            }
        }
        return list("all_subject", rows);
    }

    /** Stores a posted workdone or assignment under a new id; the list reads return it. */
    private Object addEntry(String table, String idKey, String nameKey, String[] keys, JsonObject q, String what) {
        if (s(q, nameKey).trim().isEmpty() || s(q, "standard").trim().isEmpty() || s(q, "staff").trim().isEmpty()) {
            return new SchoolServer.Failure(400, what + " name, class and staff are required");
        }
        int id = 0;
        for (JsonObject e : all(table)) {
            id = Math.max(id, n(e, idKey));
        }
        JsonObject entry = obj(idKey, id + 1);
        for (String key : keys) {
            entry.addProperty(key, key.endsWith("_date") ? date(s(q, key)) : s(q, key));
        }
        if (s(entry, "staffName").isEmpty()) {
            entry.addProperty("staffName", s(find("staff", "id", s(q, "staff")), "name"));
        }
        if (s(entry, "subjectName").isEmpty()) {
            entry.addProperty("subjectName", subjectName(s(q, "subject")));
        }
        entry.addProperty("status", 1);
        data.getAsJsonArray(table).add(entry);
        return message(what + " sent");
    }

    /** The class's week: day name to its periods, with subject and teacher names. */
    private Object timetable(JsonObject q) {
        JsonObject c = classOf(q);
        JsonObject t = find("timetable", "class", s(c, "id"));
        JsonObject week = new JsonObject();
        for (String day : DAYS) {
            if (t == null || !t.has(day)) {
                continue;
            }
            JsonArray periods = new JsonArray();
            JsonArray subjects = t.getAsJsonArray(day);
            for (int i = 0; i < subjects.size(); i++) {
                JsonArray time = t.getAsJsonArray("times").get(i).getAsJsonArray();
                JsonObject sub = find("subjects", "code", subjects.get(i).getAsString());
                periods.add(obj("period", i + 1, "start_time", time.get(0).getAsString(), "end_time", time.get(1).getAsString(),
                        "subject_name", s(sub, "name"), "staff_name", s(find("staff", "id", s(sub, "staff")), "name"),
                        "standard", s(c, "standard"), "division", s(c, "division")));
            }
            week.add(day, periods);
        }
        return list("timetable", week);
    }

    // ---- messages

    /**
     * Messages (or circulars) addressed to the student or their class, newest first. The class is
     * the student's own, else the one posted; with neither (staff) every one of that type.
     */
    private Object messages(JsonObject q, String type) {
        JsonObject st = find("students", "uid", s(q, "uid"));
        String uid = s(st, "uid");
        String classId = st != null ? s(st, "class") : s(q, "standard").isEmpty() ? "" : s(classOf(q), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : filter("messages", "type", type)) {
            if ((uid.isEmpty() && classId.isEmpty()) || addressedTo(s(m, "to"), classId, uid)) {
                found.add(m);
            }
        }
        return list("message", messageRows(found));
    }

    /** message_to is "Category-id1,id2;Category-All": Class ids are class ids, Student ids are uids. */
    private static boolean addressedTo(String to, String classId, String uid) {
        for (String part : to.split(";")) {
            int dash = part.indexOf('-');
            String category = dash < 0 ? part.trim() : part.substring(0, dash).trim();
            List<String> ids = dash < 0 ? Collections.<String>emptyList() : Arrays.asList(part.substring(dash + 1).trim().split("\\s*,\\s*"));
            if (category.equalsIgnoreCase("All") || ids.contains("All")
                    || (category.equalsIgnoreCase("Class") && ids.contains(classId))
                    || (category.equalsIgnoreCase("Student") && ids.contains(uid))) {
                return true;
            }
        }
        return false;
    }

    private JsonArray messageRows(List<JsonObject> messages) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(messages, "date", "no")) {
            JsonObject m = e.getAsJsonObject();
            rows.add(obj("message_no", s(m, "no"), "message_details", s(m, "text"), "message_date", s(m, "date")));
        }
        return rows;
    }

    private Object categories(JsonObject q) {
        JsonArray classItems = new JsonArray();
        JsonArray studentItems = new JsonArray();
        for (JsonObject c : all("classes")) {
            String name = (s(c, "standard") + " " + s(c, "division") + " " + s(c, "stream")).trim();
            classItems.add(obj("id", s(c, "id"), "name", name));
            JsonArray details = new JsonArray();
            for (JsonObject st : studentsOf(s(c, "id"))) {
                details.add(obj("id", s(st, "uid"), "name", name(st)));
            }
            studentItems.add(obj("id", s(c, "id"), "name", name, "student_details", details));
        }
        JsonArray centre = new JsonArray();
        centre.add(obj("category", "Class", "item", classItems));
        centre.add(obj("category", "Student", "item", studentItems));
        return list("message_center", centre);
    }

    /** "1" stored, "2" no text or recipients, "3" a recipient unknown. */
    private Object compose(JsonObject q) {
        String text = s(q, "message").trim();
        String to = s(q, "message_to").trim();
        if (text.isEmpty() || to.isEmpty()) {
            return message("2");
        }
        for (String part : to.split(";")) {
            int dash = part.indexOf('-');
            String category = dash < 0 ? "" : part.substring(0, dash).trim();
            for (String id : dash < 0 ? new String[]{""} : part.substring(dash + 1).trim().split("\\s*,\\s*")) {
                boolean known = id.equals("All") || (category.equalsIgnoreCase("Class") && find("classes", "id", id) != null)
                        || (category.equalsIgnoreCase("Student") && find("students", "uid", id) != null);
                if (!known) {
                    return message("3");
                }
            }
        }
        int no = 0;
        for (JsonObject m : all("messages")) {
            no = Math.max(no, n(m, "no"));
        }
        data.getAsJsonArray("messages").add(obj("no", no + 1, "date", LocalDate.now().toString(), "type", "message",
                "from", s(q, "staffid"), "to", to, "text", text));
        return message("1");
    }

    // ---- store helpers

    private List<JsonObject> classes(String standard, String division, String stream) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all("classes")) {
            if (s(c, "standard").equalsIgnoreCase(standard.trim())
                    && (division.trim().isEmpty() || s(c, "division").equalsIgnoreCase(division.trim()))
                    && (stream.trim().isEmpty() || s(c, "stream").isEmpty() || s(c, "stream").equalsIgnoreCase(stream.trim()))) {
                found.add(c);
            }
        }
        return found;
    }

    private JsonObject classOf(JsonObject q) {
        List<JsonObject> found = classes(s(q, "standard"), s(q, "division"), s(q, "stream"));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Workdone or assignments whose standard (a list such as "8,11" or "8A,11A" allowed) names the class. */
    private List<JsonObject> ofClass(String table, JsonObject c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : all(table)) {
            for (String standard : s(e, "standard").split("\\s*,\\s*")) {
                String flat = standard.replace(" ", "");
                if (c != null && (flat.equalsIgnoreCase(s(c, "standard") + s(c, "division"))
                        || (flat.equalsIgnoreCase(s(c, "standard")) && (s(e, "division").isEmpty()
                        || Arrays.asList(s(e, "division").split("\\s*,\\s*")).contains(s(c, "division")))))) {
                    found.add(e);
                    break;
                }
            }
        }
        return found;
    }

    private List<JsonObject> studentsOf(String classId) {
        List<JsonObject> found = filter("students", "class", classId);
        Collections.sort(found, Comparator.comparingInt(st -> n(st, "roll")));
        return found;
    }

    private String subjectName(String code) {
        return s(find("subjects", "code", code), "name");
    }

    private static String name(JsonObject student) {
        return s(student, "first") + " " + s(student, "last");
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private List<JsonObject> filter(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (!value.isEmpty() && s(row, field).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonObject row : all(table)) {
            if (!value.isEmpty() && s(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private void remove(String table, JsonObject row) {
        data.getAsJsonArray(table).remove(row);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String key, boolean descending) {
        Comparator<JsonObject> order = Comparator.comparing(row -> s(row, key));
        Collections.sort(rows, descending ? order.reversed() : order);
        return rows;
    }

    /** Newest first: by date, then by id. */
    private static JsonArray newest(List<JsonObject> rows, String dateKey, String idKey) {
        Collections.sort(rows, Comparator.<JsonObject, String>comparing(row -> s(row, dateKey))
                .thenComparingInt(row -> n(row, idKey)).reversed());
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static JsonObject list(String key, JsonElement rows) {
        JsonObject reply = new JsonObject();
        reply.add(key, rows);
        return reply;
    }

    private static JsonObject message(String text) {
        return obj("message", text);
    }

    /** A JSON object from key, value pairs (strings, numbers or JSON trees). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) pairs[i], (Number) value);
            } else {
                o.addProperty((String) pairs[i], value == null ? "" : value.toString());
            }
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A posted date (yyyy-MM-dd, dd-MM-yyyy, d/M/yyyy or dd MMM yyyy) as yyyy-MM-dd; else as given. */
    static String date(String text) {
        for (String pattern : new String[]{"yyyy-M-d", "d-M-yyyy", "d/M/yyyy", "d MMM yyyy"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
            in.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(in.parse(text.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return text.trim();
    }

    private static JsonObject load() {
        try {
            InputStream in = SchoolStore.class.getResourceAsStream("/school-data.json");
            if (in == null) {
                in = new FileInputStream("stubs/src/main/resources/school-data.json");
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
