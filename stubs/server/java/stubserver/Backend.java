// Stand-in for the school's backend and remote-config service: the /api endpoints, computed from the state and the request.
package stubserver;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Endpoint handlers. Callers hold the server's lock, so handlers change the state freely. */
final class Backend {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    Backend(StubServer s) {
        server = s;
        // Sign-in, registration and forms: no session needed.
        s.route("POST", "/api/login", false, this::login);
        s.route("POST", "/api/password/reset", false, this::resetPassword);
        s.route("POST", "/api/registration/settings", false, r -> registrationSettings());
        s.route("GET", "/api/forms/options/{name}", false, this::formOptions);
        s.route("GET", "/api/forms/{type}", false, this::form);
        s.route("POST", "/api/register/parent", false, r -> registerParent(r, false));
        s.route("POST", "/api/register/parent/future", false, r -> registerParent(r, true));
        s.route("POST", "/api/register/student", false, r -> registerStudent(r, false));
        s.route("POST", "/api/register/student/future", false, r -> registerStudent(r, true));
        // Account and profile.
        s.route("GET", "/api/profile", true, r -> userProfile(r.user));
        s.route("POST", "/api/profile/update", true, this::updateProfile);
        s.route("POST", "/api/profile/connected", true, this::updateConnected);
        s.route("POST", "/api/device", true, this::device);
        s.route("GET", "/api/registration/future-details", true, this::futureDetails);
        s.route("GET", "/api/registration/status", true, this::registrationStatus);
        s.route("POST", "/api/account/switch", true, this::switchAccount);
        s.route("POST", "/api/account/deletion", true, this::accountDeletion);
        s.route("POST", "/api/invite", true, r -> invite(r, false));
        s.route("POST", "/api/invite/future", true, r -> invite(r, true));
        // Progress.
        s.route("GET", "/api/students/{id}/attendance", true, this::attendance);
        s.route("GET", "/api/students/{id}/tests", true, this::tests);
        s.route("GET", "/api/students/{id}/grades", true, r -> obj("sections", list(map(state(), "grades"), student(r, r.params.get(0)).get("userID").toString())));
        s.route("POST", "/api/students/{id}/grades/update", true, this::setGrades);
        // Payments, courses and timeslots.
        s.route("GET", "/api/students/{id}/payments", true, this::payments);
        s.route("GET", "/api/students/{id}/balance", true, r -> balance(student(r, r.params.get(0))));
        s.route("GET", "/api/students/{id}/courses", true, this::courses);
        s.route("GET", "/api/students/{id}/timeslots", true, this::timeslots);
        s.route("POST", "/api/courses/select", true, this::setCourse);
        s.route("POST", "/api/courses/reregister", true, r -> reregister(r, false));
        s.route("POST", "/api/courses/reregister/future", true, r -> reregister(r, true));
        s.route("POST", "/api/timeslots/select", true, this::setTimeslot);
        // Resources and More.
        s.route("GET", "/api/resources", true, r -> obj("resources", forAudience(list(state(), "resources"), r.user)));
        s.route("GET", "/api/resources/files", true, this::files);
        s.route("POST", "/api/books", true, this::books);
        s.route("POST", "/api/books/reader", true, this::readBook);
        s.route("GET", "/api/calendar", true, r -> calendars());
        s.route("GET", "/api/more", true, this::more);
        // Inbox and push preferences.
        s.route("GET", "/api/messages", true, this::messages);
        s.route("GET", "/api/preferences", true, r -> preferences(r.user));
        s.route("POST", "/api/preferences/update", true, this::setPreferences);
        // Web pages the app opens in a web view (payments, book purchase, reader).
        // A payment stand-in: a page's pay button is always declined; only a test's own call to
        // /admin/pay records a payment made.
        s.route("GET", "/admin/pay", false, this::payConfirm);
        s.route("GET", "/pay/declined", false, r -> Raw.html("Payment declined", "<p>No payment was taken.</p>"));
        s.route("GET", "/pay/complete", false, r -> Raw.html("Payment complete", "<p>Thank you. Your payment has been received.</p>"));
        s.route("GET", "/pay/vital-source-thank-you", false, r -> Raw.html("Thank you", "<p>Your book has been added to your bookshelf.</p>"));
        s.route("GET", "/pay/{kind}", false, this::payPage);
        s.route("GET", "/reader/{sku}", false, r -> Raw.html(book(r.params.get(0)).get("title").toString(), "<p>Page 1</p>"));
    }

    // ---- small helpers ----

    private Map<String, Object> state() { return server.state; }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>());
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(List<Object> l) { return (List<Map<String, Object>>) (List<?>) l; }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A text field of a request or record; missing values and unfilled template tokens like "{PHONE}" give "". */
    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        String s = v == null ? "" : v instanceof Double ? String.valueOf(((Double) v).longValue()) : v.toString().trim();
        return s.matches("\\{[A-Z_]+}") || s.equals("null") ? "" : s;
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        String s = v == null ? "" : v.toString().trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw bad("'" + s + "' is not a valid number.");
        }
    }

    static boolean bool(Object v) { return Boolean.TRUE.equals(v) || "true".equals(v); }

    static ApiException bad(String msg) { return new ApiException(400, "invalid_request", msg); }

    static ApiException notFound(String msg) { return new ApiException(404, "not_found", msg); }

    static ApiException forbidden(String msg) { return new ApiException(403, "forbidden", msg); }

    static ApiException conflict(String msg) { return new ApiException(409, "conflict", msg); }

    private String config(String key, String fallback) {
        Object v = map(state(), "config").get(key);
        return v == null ? fallback : v.toString();
    }

    private long now() { return System.currentTimeMillis() / 1000; }

    private String yearLabel(String year) {
        if (year.isEmpty()) return "";
        long y = num(year);
        return y + "/" + String.format("%02d", (y + 1) % 100);
    }

    private Map<String, Object> registration() { return map(state(), "registration"); }

    // ---- users ----

    private List<Map<String, Object>> users() { return maps(list(state(), "users")); }

    private Map<String, Object> user(long id) {
        for (Map<String, Object> u : users()) if (num(u.get("userID")) == id) return u;
        return null;
    }

    private Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : users()) if (str(u, "email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private static boolean isStudent(Map<String, Object> u) { return "STUDENT".equals(str(u, "userType").toUpperCase(Locale.ROOT)); }

    private static Set<Long> ids(Map<String, Object> u, String key) {
        Set<Long> out = new LinkedHashSet<>();
        for (Object o : list(u, key)) out.add(num(o));
        return out;
    }

    private List<Map<String, Object>> related(Map<String, Object> u, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : ids(u, key)) {
            Map<String, Object> o = user(id);
            if (o != null) out.add(o);
        }
        return out;
    }

    private static void link(Map<String, Object> a, Map<String, Object> b) {
        if (!ids(a, "linked").contains(num(b.get("userID")))) list(a, "linked").add(b.get("userID"));
        if (!ids(b, "linked").contains(num(a.get("userID")))) list(b, "linked").add(a.get("userID"));
    }

    private Map<String, Object> newUser(String type, String first, String last, String email, boolean future) {
        long id = 1000;
        for (Map<String, Object> u : users()) id = Math.max(id, num(u.get("userID")));
        id++;
        String code = (first.replaceAll("[^A-Za-z]", "") + "USER").substring(0, 4).toUpperCase(Locale.ROOT) + id;
        Map<String, Object> u = obj("userID", id, "userType", type, "firstName", first, "lastName", last, "email", email,
                "phone", "", "school", null, "academicYear", null, "level", null, "fullLevel", null, "referral_code", code,
                "is_deleted_request", false, "linked", new ArrayList<>(), "alternativeAccounts", new ArrayList<>(),
                "pendingInvites", new ArrayList<>());
        if (type.equals("STUDENT")) {
            u.put("academicYear", yearLabel(str(registration(), future ? "year" : "currentYear")));
            u.put("vitalSource", obj("email", email, "vital_source_email", email, "reference", "VS-" + id,
                    "guid", UUID.randomUUID().toString(), "access_token", "vs-" + token().substring(0, 16)));
            u.put("books", new ArrayList<>());
        }
        if (future) u.put("future", true);
        users().add(u);
        return u;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private String newSession(long userId) {
        String t = token();
        map(state(), "sessions").put(t, obj("userID", userId, "created", now()));
        return t;
    }

    /** Sets r.session and r.user from "Authorization: Bearer <token>", or answers 401 with the TokenExpiredErrorCode. */
    @SuppressWarnings("unchecked")
    void authenticate(Req r) {
        String h = r.headers.getOrDefault("authorization", "").trim();
        String t = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        Object s = t.isEmpty() ? null : map(state(), "sessions").get(t);
        Map<String, Object> u = s == null ? null : user(num(((Map<String, Object>) s).get("userID")));
        if (u == null) {
            throw new ApiException(401, config("TokenExpiredErrorCode", "token_expired"),
                    t.isEmpty() ? "You are not signed in." : "Your session has expired. Please sign in again.");
        }
        r.session = (Map<String, Object>) s;
        r.user = u;
    }

    /** The student with this id, if the signed-in user is that student, a linked account or one of their other years. */
    private Map<String, Object> student(Req r, Object idValue) {
        long id = num(idValue);
        Map<String, Object> s = user(id);
        if (s == null || !isStudent(s)) throw notFound("There is no student with ID " + id + ".");
        Set<Long> allowed = new LinkedHashSet<>(ids(r.user, "alternativeAccounts"));
        allowed.add(num(r.user.get("userID")));
        for (Map<String, Object> l : related(r.user, "linked")) {
            allowed.add(num(l.get("userID")));
            allowed.addAll(ids(l, "alternativeAccounts"));
        }
        if (!allowed.contains(id)) throw forbidden("You do not have access to this student's details.");
        return s;
    }

    // ---- login and profile ----

    private Object login(Req r) {
        Map<String, Object> b = r.body();
        String type = str(b, "userType").toUpperCase(Locale.ROOT);
        Map<String, Object> u = null;
        if (type.equals("PARENT")) {
            String email = str(b, "email"), password = b.get("password") == null ? "" : b.get("password").toString();
            if (email.isEmpty() || password.isEmpty()) throw bad("Please enter your e-mail address and password.");
            Map<String, Object> found = userByEmail(email);
            if (found != null && !isStudent(found) && password.equals(found.get("password"))) u = found;
            if (u == null) throw new ApiException(401, "invalid_credentials", "The e-mail address or password is incorrect.");
        } else if (type.equals("STUDENT")) {
            String google = str(b, "googleToken");
            if (google.isEmpty()) throw bad("A Google sign-in token is required.");
            for (Map<String, Object> s : users()) if (isStudent(s) && google.equals(s.get("googleToken"))) u = s;
            if (u == null) throw new ApiException(401, "invalid_credentials", "This Google account is not registered with the school.");
        } else {
            throw bad("Unknown userType '" + str(b, "userType") + "'.");
        }
        long id = num(u.get("userID"));
        if (!str(b, "userID").isEmpty()) {
            long wanted = num(str(b, "userID"));
            if (wanted != id && !ids(u, "alternativeAccounts").contains(wanted))
                throw new ApiException(401, "invalid_credentials", "That account does not belong to this sign-in.");
            id = wanted;
        }
        return obj("userID", id, "authToken", newSession(id));
    }

    private Object resetPassword(Req r) {
        Map<String, Object> b = r.body();
        String email = str(b, "email");
        if (email.isEmpty()) throw bad("Please enter your e-mail address.");
        Map<String, Object> u = userByEmail(email);
        if (u == null || isStudent(u) || u.get("password") == null)
            return obj("success", false, "result", "We could not find a parent account for " + email + ".");
        list(state(), "passwordResets").add(obj("email", email, "userID", u.get("userID"), "time", now()));
        return obj("success", true, "result", "We have sent password reset instructions to " + email + ".");
    }

    private Map<String, Object> profile(Map<String, Object> u) {
        boolean student = isStudent(u);
        return obj("userID", num(u.get("userID")), "userType", student ? "STUDENT" : "PARENT",
                "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "email", str(u, "email"), "phone", str(u, "phone"),
                "school", u.get("school"), "academicYear", u.get("academicYear"), "is_deleted_request", bool(u.get("is_deleted_request")),
                "level", u.get("level"), "fullLevel", u.get("fullLevel"), "referral_code", u.get("referral_code"),
                "bookPurchaseURL", student ? "{BASE}/pay/books?studentID=" + u.get("userID") : "");
    }

    private Map<String, Object> userProfile(Map<String, Object> u) {
        Map<String, Object> reg = registration();
        List<Object> linked = new ArrayList<>(), reregister = new ArrayList<>(), alternatives = new ArrayList<>();
        for (Map<String, Object> l : related(u, "linked")) linked.add(profile(l));
        List<Map<String, Object>> students = isStudent(u) ? List.of(u) : related(u, "linked");
        if ("true".equals(str(reg, "enableFutureYearRegistration"))) {
            for (Map<String, Object> s : students) {
                if (isStudent(s) && str(s, "futureCourse").isEmpty())
                    reregister.add(obj("id", num(s.get("userID")), "firstName", str(s, "firstName"), "lastName", str(s, "lastName")));
            }
        }
        for (Map<String, Object> a : related(u, "alternativeAccounts"))
            alternatives.add(obj("userID", num(a.get("userID")), "academicYear", str(a, "academicYear"), "level", str(a, "level")));
        @SuppressWarnings("unchecked")
        Map<String, Object> vs = u.get("vitalSource") instanceof Map ? (Map<String, Object>) u.get("vitalSource") : obj();
        return obj("profile", profile(u), "linkedAccounts", linked,
                "reregisterAccounts", obj("year", yearLabel(str(reg, "year")), "students", reregister),
                "alternativeAccounts", alternatives, "pendingInvites", new ArrayList<>(list(u, "pendingInvites")),
                "enableCurrentYearRegistration", str(reg, "enableCurrentYearRegistration"),
                "enableFutureYearRegistration", str(reg, "enableFutureYearRegistration"),
                "vitalSource", obj("email", vs.containsKey("email") ? str(vs, "email") : str(u, "email"),
                        "vital_source_email", str(vs, "vital_source_email"), "reference", str(vs, "reference"),
                        "guid", str(vs, "guid"), "access_token", str(vs, "access_token")));
    }

    private Object registrationSettings() {
        Map<String, Object> reg = registration();
        return obj("year", str(reg, "year"), "currentYear", str(reg, "currentYear"),
                "show_future_registration_notification", str(reg, "show_future_registration_notification"),
                "enableFutureYearRegistration", str(reg, "enableFutureYearRegistration"),
                "enableCurrentYearRegistration", str(reg, "enableCurrentYearRegistration"));
    }

    /** Records the device for push; the body's field names are accepted in several spellings. */
    private Object device(Req r) {
        Map<String, Object> b = r.body();
        String token = first(b, "pushToken", "token", "push_token", "fcmToken");
        String previous = first(b, "deviceId", "deviceID", "previousId", "previousDeviceId", "device_id");
        if (token.isEmpty()) throw bad("A push token is required.");
        List<Map<String, Object>> devices = maps(list(state(), "devices"));
        Map<String, Object> d = null;
        for (Map<String, Object> x : devices) if (str(x, "deviceId").equals(previous)) d = x;
        if (d == null) {
            d = obj("deviceId", String.format("device-%04d", devices.size() + 1));
            devices.add(d);
        }
        d.put("userID", r.user.get("userID"));
        d.put("token", token);
        d.put("inboxOnly", token.equals("INBOXONLY"));
        d.put("updated", now());
        return obj("deviceId", d.get("deviceId"));
    }

    private static String first(Map<String, Object> b, String... keys) {
        for (String k : keys) if (!str(b, k).isEmpty()) return str(b, k);
        return "";
    }

    private Object futureDetails(Req r) {
        String future = yearLabel(str(registration(), "year"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : related(r.user, "linked")) {
            List<Map<String, Object>> years = new ArrayList<>(related(l, "alternativeAccounts"));
            years.add(0, l);
            for (Map<String, Object> y : years) if (future.equals(str(y, "academicYear"))) out.add(profile(y));
        }
        return obj("linkedAccounts", out, "success", true);
    }

    private Map<String, Object> steps(Map<String, Object> s) {
        boolean grades = false;
        for (Map<String, Object> sec : maps(list(map(state(), "grades"), s.get("userID").toString())))
            for (Map<String, Object> g : maps(list(sec, "results")))
                grades |= g.get("examGrade") != null || g.get("examPercentage") != null;
        boolean parent = false;
        for (Map<String, Object> l : related(s, "linked")) parent |= !isStudent(l);
        return obj("userInfo", !str(s, "phone").isEmpty() && !str(s, "school").isEmpty(), "parentInfo", parent,
                "course", !str(s, "course").isEmpty(), "grades", grades,
                "deposit", bool(balanceRecord(s).get("depositPaid")), "timeslot", s.get("timeslot") != null);
    }

    private Object registrationStatus(Req r) {
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> s : isStudent(r.user) ? List.of(r.user) : related(r.user, "linked")) {
            Map<String, Object> st = steps(s);
            List<String> missing = new ArrayList<>();
            String[] names = {"your details", "a parent", "a course", "grades", "the deposit", "a timeslot"};
            int i = 0;
            for (Object done : st.values()) {
                if (!bool(done)) missing.add(names[i]);
                i++;
            }
            String msg = missing.isEmpty() ? str(s, "firstName") + "'s registration is complete."
                    : str(s, "firstName") + "'s registration is not complete. Still needed: " + String.join(", ", missing) + ".";
            accounts.add(obj("userID", num(s.get("userID")), "message", msg, "steps", st));
        }
        return obj("accounts", accounts);
    }

    /** Moves the session to another year's account of the same person, or (for a parent) selects a linked student. */
    private Object switchAccount(Req r) {
        long id = num(r.body().get("studentID"));
        long self = num(r.user.get("userID"));
        if (id == self || ids(r.user, "alternativeAccounts").contains(id)) {
            r.session.put("userID", id);
        } else if (ids(r.user, "linked").contains(id)) {
            r.session.put("selectedStudent", id);
        } else {
            throw forbidden("You cannot switch to account " + id + ".");
        }
        return obj("success", true);
    }

    private Object accountDeletion(Req r) {
        String action = str(r.body(), "action").toLowerCase(Locale.ROOT);
        if (action.equals("delete")) {
            r.user.put("is_deleted_request", true);
            return obj("success", true, "message", "We have received your request to delete your account.");
        }
        if (action.equals("cancel")) {
            r.user.put("is_deleted_request", false);
            return obj("success", true, "message", "Your account deletion request has been cancelled.");
        }
        throw bad("Unknown action '" + action + "'.");
    }

    // ---- forms, registration, invites ----

    private Object form(Req r) {
        Object f = map(state(), "forms").get(r.params.get(0));
        if (f == null) throw notFound("There is no form '" + r.params.get(0) + "'.");
        return f;
    }

    private Object formOptions(Req r) {
        Object o = map(state(), "formOptions").get(r.params.get(0));
        if (o == null) throw notFound("There is no option list '" + r.params.get(0) + "'.");
        return obj("options", o);
    }

    /** A school sent as an option value is stored under its display name. */
    private String schoolName(String value) {
        for (Map<String, Object> o : maps(list(map(state(), "formOptions"), "schools")))
            if (str(o, "value").equals(value)) return str(o, "name");
        return value;
    }

    private void checkEmail(String email, Map<String, Object> except) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("'" + email + "' is not a valid e-mail address.");
        Map<String, Object> other = userByEmail(email);
        if (other != null && other != except) throw conflict("An account with the e-mail address " + email + " already exists.");
    }

    private static String required(Map<String, Object> b, String key, String label) {
        String v = str(b, key);
        if (v.isEmpty()) throw bad("Please enter " + label + ".");
        return v;
    }

    private void referral(Map<String, Object> b, Map<String, Object> u) {
        String code = str(b, "referralCode");
        if (code.isEmpty()) return;
        for (Map<String, Object> o : users()) {
            if (o != u && code.equalsIgnoreCase(str(o, "referral_code"))) {
                u.put("referredBy", o.get("userID"));
                return;
            }
        }
        throw bad("The referral code " + code + " is not recognised.");
    }

    private Object registered(Map<String, Object> u, Map<String, Object> connected, boolean isNew) {
        notify(u, "Welcome to the school app", "Your account has been created. You can now sign in.", "", null);
        long id = num(u.get("userID"));
        return obj("userID", id, "authToken", newSession(id), "connectedAccountIsNew", isNew,
                "connectedAccountID", connected == null ? null : num(connected.get("userID")));
    }

    private Object registerParent(Req r, boolean future) {
        Map<String, Object> b = r.body();
        String first = required(b, "firstName", "your first name"), last = required(b, "lastName", "your last name");
        String email = required(b, "email", "your e-mail address"), password = required(b, "password", "a password");
        if (password.length() < 6) throw bad("Your password must be at least 6 characters long.");
        checkEmail(email, null);
        String studentEmail = str(b, "studentEmail");
        Map<String, Object> child = studentEmail.isEmpty() ? null : userByEmail(studentEmail);
        if (child != null && !isStudent(child)) throw conflict(studentEmail + " belongs to a parent account, not a student.");
        if (!studentEmail.isEmpty() && child == null) checkEmail(studentEmail, null);
        Map<String, Object> u = newUser("PARENT", first, last, email, future);
        u.put("password", password);
        u.put("phone", str(b, "phone"));
        referral(b, u);
        boolean isNew = child == null && !studentEmail.isEmpty();
        if (isNew) child = newUser("STUDENT", "", "", studentEmail, future);
        if (child != null) link(u, child);
        return registered(u, child, isNew);
    }

    private Object registerStudent(Req r, boolean future) {
        Map<String, Object> b = r.body();
        String first = required(b, "firstName", "your first name"), last = required(b, "lastName", "your last name");
        String email = required(b, "email", "your e-mail address"), google = required(b, "googleToken", "a Google sign-in");
        for (Map<String, Object> s : users())
            if (google.equals(s.get("googleToken"))) throw conflict("This Google account is already registered.");
        checkEmail(email, null);
        String parentEmail = str(b, "parentEmail");
        Map<String, Object> parent = parentEmail.isEmpty() ? null : userByEmail(parentEmail);
        if (parent != null && isStudent(parent)) throw conflict(parentEmail + " belongs to a student account, not a parent.");
        if (!parentEmail.isEmpty() && parent == null) checkEmail(parentEmail, null);
        Map<String, Object> u = newUser("STUDENT", first, last, email, future);
        u.put("googleToken", google);
        u.put("googleID", str(b, "googleID"));
        u.put("phone", str(b, "phone"));
        u.put("school", str(b, "school").isEmpty() ? null : schoolName(str(b, "school")));
        referral(b, u);
        boolean isNew = parent == null && !parentEmail.isEmpty();
        if (isNew) parent = newUser("PARENT", "", "", parentEmail, future);
        if (parent != null) link(u, parent);
        return registered(u, parent, isNew);
    }

    private Object invite(Req r, boolean future) {
        Map<String, Object> b = r.body();
        boolean inviterStudent = isStudent(r.user);
        String type = str(b, "userType").toUpperCase(Locale.ROOT);
        if (type.isEmpty()) type = inviterStudent ? "PARENT" : "STUDENT";
        if (type.equals("STUDENT") == inviterStudent) throw bad(inviterStudent ? "Students can only invite parents." : "Parents can only invite students.");
        String email = required(b, "email", "an e-mail address");
        String first = str(b, "firstName"), last = str(b, "lastName");
        Map<String, Object> other = userByEmail(email);
        list(state(), "invites").add(obj("from", r.user.get("userID"), "email", email, "userType", type, "future", future, "time", now()));
        if (other != null) {
            if (isStudent(other) != type.equals("STUDENT")) throw conflict(email + " belongs to a " + (isStudent(other) ? "student" : "parent") + " account.");
            if (ids(r.user, "linked").contains(num(other.get("userID")))) throw conflict(str(other, "firstName") + " is already linked to your account.");
            link(r.user, other);
            notify(other, "New linked account", str(r.user, "firstName") + " " + str(r.user, "lastName") + " has linked their account to yours.", "", null);
            return obj("newAccountID", null, "success", true, "message", str(other, "firstName") + " " + str(other, "lastName") + " is now linked to your account.");
        }
        checkEmail(email, null);
        if (type.equals("STUDENT")) {
            if (first.isEmpty() || last.isEmpty()) throw bad("Please enter the student's first and last name.");
            Map<String, Object> s = newUser("STUDENT", first, last, email, future);
            link(r.user, s);
            return obj("newAccountID", num(s.get("userID")), "success", true, "message", "We have created an account for " + first + " and sent an invitation to " + email + ".");
        }
        if (!list(r.user, "pendingInvites").contains(email)) list(r.user, "pendingInvites").add(email);
        return obj("newAccountID", null, "success", true, "message", "An invitation has been sent to " + email + ".");
    }

    private Object updateProfile(Req r) {
        Map<String, Object> b = r.body(), u = r.user;
        String first = required(b, "firstName", "your first name"), last = required(b, "lastName", "your last name");
        String email = required(b, "email", "your e-mail address");
        checkEmail(email, u);
        u.put("firstName", first);
        u.put("lastName", last);
        u.put("email", email);
        if (b.containsKey("phone")) u.put("phone", str(b, "phone"));
        if (b.containsKey("school")) u.put("school", str(b, "school").isEmpty() ? null : schoolName(str(b, "school")));
        return obj("success", true);
    }

    /** Fills in the details of the account linked during registration (by its id, or else by e-mail). */
    private Object updateConnected(Req r) {
        Map<String, Object> b = r.body(), target = null;
        String idText = first(b, "connectedID", "userID"), email = str(b, "email");
        for (Map<String, Object> l : related(r.user, "linked")) {
            if (!idText.isEmpty() && idText.equals(l.get("userID").toString())) target = l;
            if (target == null && !email.isEmpty() && email.equalsIgnoreCase(str(l, "email"))) target = l;
        }
        if (target == null) throw notFound("There is no linked account to update.");
        if (!email.isEmpty()) {
            checkEmail(email, target);
            target.put("email", email);
        }
        if (!str(b, "firstName").isEmpty()) target.put("firstName", str(b, "firstName"));
        if (!str(b, "lastName").isEmpty()) target.put("lastName", str(b, "lastName"));
        if (!str(b, "phone").isEmpty()) target.put("phone", str(b, "phone"));
        return obj("success", true);
    }

    // ---- progress ----

    private Object attendance(Req r) {
        Map<String, Object> s = student(r, r.params.get(0));
        Map<String, Object> colours = map(state(), "attendanceColours");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : maps(list(map(state(), "attendance"), s.get("userID").toString()))) {
            out.add(obj("paymentOnTime", bool(a.get("paymentOnTime")), "date", str(a, "date"), "status", str(a, "status"),
                    "statusColour", colours.containsKey(str(a, "status")) ? colours.get(str(a, "status")) : "757575",
                    "paymentComplete", bool(a.get("paymentComplete")), "time", num(a.get("time")), "description", str(a, "description")));
        }
        out.sort(Comparator.comparing((Map<String, Object> a) -> a.get("date").toString()).reversed());
        return obj("attendance", out);
    }

    private static Integer percent(String result) {
        String digits = result.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? null : Integer.valueOf(digits);
    }

    private Object tests(Req r) {
        Map<String, Object> s = student(r, r.params.get(0));
        List<Object> out = new ArrayList<>();
        int sum = 0, count = 0;
        for (Map<String, Object> t : maps(list(map(state(), "tests"), s.get("userID").toString()))) {
            Integer p = percent(str(t, "result"));
            if (p != null) { sum += p; count++; }
            String colour = p == null ? "757575" : p >= 70 ? "2E7D32" : p >= 50 ? "F9A825" : "C62828";
            out.add(obj("result", str(t, "result"), "resultColour", colour, "testName", str(t, "testName"),
                    "dueDate", num(t.get("dueDate")), "completeTime", num(t.get("completeTime")), "link", t.get("link")));
        }
        return obj("tests", out, "average", count == 0 ? null : Math.round((double) sum / count) + "%");
    }

    private List<String> examGrades() {
        Object v = map(state(), "config").get("ExamGrades");
        Object l = v instanceof String ? Json.parse((String) v) : v;
        List<String> out = new ArrayList<>();
        if (l instanceof List) for (Object o : (List<?>) l) out.add(String.valueOf(o));
        return out;
    }

    /** Saves submitted grades into the student's sections; every value is checked before anything changes. */
    private Object setGrades(Req r) {
        Map<String, Object> s = student(r, r.params.get(0)), b = r.body();
        if (b.get("studentID") != null && num(b.get("studentID")) != num(s.get("userID"))) throw bad("The student ID in the body does not match the URL.");
        if (!(b.get("grades") instanceof List)) throw bad("The request has no grades.");
        List<String> allowed = examGrades();
        List<Map<String, Object>> sections = maps(list(map(state(), "grades"), s.get("userID").toString()));
        List<Object[]> changes = new ArrayList<>();
        for (Map<String, Object> g : maps(list(b, "grades"))) {
            Map<String, Object> target = null;
            for (Map<String, Object> sec : sections)
                for (Map<String, Object> row : maps(list(sec, "results")))
                    if (str(row, "subject").equals(str(g, "subject")) && bool(row.get("midTerm")) == bool(g.get("midTerm"))) target = row;
            if (target == null) throw bad("Unknown subject '" + str(g, "subject") + "'.");
            for (String k : new String[]{"termGrade", "examGrade"})
                if (!str(g, k).isEmpty() && !allowed.contains(str(g, k))) throw bad("'" + str(g, k) + "' is not a valid grade.");
            Object pct = g.get("examPercentage");
            if (pct != null && (num(pct) < 1 || num(pct) > 100)) throw bad("The exam percentage must be between 1 and 100.");
            changes.add(new Object[]{target, g});
        }
        for (Object[] c : changes) {
            @SuppressWarnings("unchecked") Map<String, Object> target = (Map<String, Object>) c[0], g = (Map<String, Object>) c[1];
            target.put("termGrade", str(g, "termGrade").isEmpty() ? null : str(g, "termGrade"));
            target.put("examGrade", str(g, "examGrade").isEmpty() ? null : str(g, "examGrade"));
            target.put("examPercentage", g.get("examPercentage") == null ? null : num(g.get("examPercentage")));
        }
        return obj("success", true);
    }

    // ---- payments, courses, timeslots ----

    private Map<String, Object> balanceRecord(Map<String, Object> s) {
        Map<String, Object> rec = map(map(state(), "balances"), s.get("userID").toString());
        rec.putIfAbsent("credits", 0L);
        rec.putIfAbsent("depositPaid", false);
        return rec;
    }

    private Object balance(Map<String, Object> s) {
        Map<String, Object> rec = balanceRecord(s);
        boolean paid = bool(rec.get("depositPaid"));
        long credits = num(rec.get("credits"));
        Map<String, Object> price = map(state(), "pricing");
        String msg = !paid ? "A registration deposit of " + str(price, "symbol") + str(price, "deposit") + " is due."
                : credits > 0 ? "You have " + credits + " lesson credit" + (credits == 1 ? "" : "s") + " remaining."
                : credits == 0 ? "You have no lesson credits left." : "Your account is " + (-credits) + " lesson credit" + (credits == -1 ? "" : "s") + " overdrawn.";
        boolean complete = true;
        for (Object done : steps(s).values()) complete &= bool(done);
        String id = s.get("userID").toString();
        return obj("balance", paid ? credits : null, "message", msg, "canBuyCredits", paid,
                "depositURL", paid ? null : "{BASE}/pay/deposit?studentID=" + id,
                "creditsURL", paid ? "{BASE}/pay/credits?studentID=" + id : null, "registrationComplete", complete);
    }

    private Object payments(Req r) {
        Map<String, Object> s = student(r, r.params.get(0));
        List<Map<String, Object>> out = new ArrayList<>(maps(list(map(state(), "payments"), s.get("userID").toString())));
        out.sort(Comparator.comparingLong((Map<String, Object> p) -> num(p.get("time"))).reversed());
        return obj("payments", out);
    }

    private Map<String, Object> course(String value) {
        for (Map<String, Object> c : maps(list(state(), "courses"))) if (str(c, "value").equals(value)) return c;
        throw bad("Unknown course '" + value + "'.");
    }

    private Object courses(Req r) {
        Map<String, Object> s = student(r, r.params.get(0));
        String system = r.query.getOrDefault("system", "").replaceAll("^\\{SYSTEM}$", "");
        List<Object> out = new ArrayList<>();
        Set<String> groupings = new LinkedHashSet<>();
        for (Map<String, Object> c : maps(list(state(), "courses"))) {
            if (!system.isEmpty() && !system.equals(str(c, "system"))) continue;
            groupings.add(str(c, "shortName"));
            out.add(obj("name", str(c, "name"), "shortName", str(c, "shortName"), "value", str(c, "value"),
                    "initials", str(c, "initials"), "selected", str(c, "value").equals(str(s, "course"))));
        }
        return obj("courses", out, "groupings", new ArrayList<>(groupings));
    }

    private Object setCourse(Req r) {
        Map<String, Object> b = r.body(), s = student(r, b.get("studentID"));
        Map<String, Object> c = course(str(b, "course"));
        s.put("course", c.get("value"));
        s.put("level", c.get("shortName"));
        s.put("fullLevel", c.get("name"));
        return obj("success", true);
    }

    private Object reregister(Req r, boolean future) {
        Map<String, Object> b = r.body(), s = student(r, b.get("studentID"));
        Map<String, Object> c = course(str(b, "course"));
        if (future) {
            s.put("futureCourse", c.get("value"));
        } else {
            s.put("course", c.get("value"));
            s.put("level", c.get("shortName"));
            s.put("fullLevel", c.get("name"));
        }
        return obj("success", true, "studentID", num(s.get("userID")));
    }

    private int taken(long slotId) {
        int n = 0;
        for (Map<String, Object> u : users()) if (u.get("timeslot") != null && num(u.get("timeslot")) == slotId) n++;
        return n;
    }

    /** "Monday 16:00–17:00", moved from the stored UTC time by the caller's offset in hours. */
    private static String slotLabel(Map<String, Object> slot, long offsetHours) {
        int day = java.util.Arrays.asList(DAYS).indexOf(str(slot, "day"));
        String[] hm = str(slot, "timeUtc").split(":");
        long start = day * 1440L + Long.parseLong(hm[0]) * 60 + Long.parseLong(hm[1]) + offsetHours * 60;
        long end = start + num(slot.get("minutes"));
        start = Math.floorMod(start, 7 * 1440L);
        String label = DAYS[(int) (start / 1440)] + String.format(" %02d:%02d–%02d:%02d", start % 1440 / 60, start % 60, end % 1440 / 60, end % 60);
        return bool(slot.get("online")) ? label + " (online)" : label;
    }

    private Object timeslots(Req r) {
        Map<String, Object> s = student(r, r.params.get(0));
        String off = r.query.getOrDefault("gmtOffset", "0");
        long offset = off.matches("-?\\d+") ? Long.parseLong(off) : 0;
        boolean hasCourse = !str(s, "course").isEmpty();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> slot : maps(list(state(), "timeslots"))) {
            long id = num(slot.get("id"));
            long spaces = Math.max(0, num(slot.get("capacity")) - taken(id));
            out.add(obj("label", slotLabel(slot, offset), "id", id, "online", bool(slot.get("online")),
                    "availability", spaces == 0 ? "Class full" : spaces == 1 ? "1 space left" : spaces + " spaces left",
                    "spaces", spaces, "selected", s.get("timeslot") != null && num(s.get("timeslot")) == id));
        }
        return obj("slots", out, "allowSelection", hasCourse, "paymentComplete", bool(balanceRecord(s).get("depositPaid")),
                "message", hasCourse ? "" : "Please choose a course before picking a timeslot.");
    }

    private Object setTimeslot(Req r) {
        Map<String, Object> b = r.body(), s = student(r, b.get("studentID")), slot = null;
        for (Map<String, Object> x : maps(list(state(), "timeslots"))) if (num(x.get("id")) == num(b.get("id"))) slot = x;
        if (slot == null) throw notFound("There is no timeslot " + b.get("id") + ".");
        if (str(s, "course").isEmpty()) throw bad("Please choose a course before picking a timeslot.");
        boolean already = s.get("timeslot") != null && num(s.get("timeslot")) == num(slot.get("id"));
        if (!already && taken(num(slot.get("id"))) >= num(slot.get("capacity")))
            throw conflict("This class is full. Please choose another time.");
        s.put("timeslot", num(slot.get("id")));
        notifyFamily(s, "Timeslot confirmed", str(s, "firstName") + "'s lessons are now " + slotLabel(slot, 0) + " (UTC).");
        return obj("success", true);
    }

    private Object payPage(Req r) {
        String kind = r.params.get(0);
        Map<String, Object> s = user(num(r.query.get("studentID"))), price = map(state(), "pricing");
        if (s == null || !isStudent(s)) throw notFound("There is no such student.");
        String id = s.get("userID").toString(), sym = str(price, "symbol"), name = str(s, "firstName") + " " + str(s, "lastName");
        String link = "<p><a id=\"%s\" href=\"{BASE}/pay/declined?kind=%s&studentID=" + id + "%s\">%s</a></p>";
        switch (kind) {
            case "deposit":
                return Raw.html("Registration deposit", "<p>Deposit for " + name + "</p>"
                        + String.format(link, "pay", "deposit", "", "Pay " + sym + str(price, "deposit")));
            case "credits":
                return Raw.html("Buy lesson credits", "<p>Credits for " + name + "</p>"
                        + String.format(link, "buy5", "credits", "&count=5", "Buy 5 credits")
                        + String.format(link, "buy10", "credits", "&count=10", "Buy 10 credits"));
            case "books":
                StringBuilder b = new StringBuilder("<p>Books for " + name + "</p>");
                for (Map<String, Object> book : maps(list(state(), "books")))
                    if (!list(s, "books").contains(book.get("sku")))
                        b.append(String.format(link, book.get("sku"), "book", "&sku=" + book.get("sku"), "Buy " + book.get("title") + " (" + sym + book.get("price") + ")"));
                return Raw.html("Buy books", b.toString());
            default:
                throw notFound("There is no payment page '" + kind + "'.");
        }
    }

    /** A completed card payment: records it and changes the balance, deposit or bookshelf. */
    private Object payConfirm(Req r) {
        Map<String, Object> s = user(num(r.query.get("studentID"))), price = map(state(), "pricing");
        if (s == null || !isStudent(s)) throw notFound("There is no such student.");
        String kind = r.query.getOrDefault("kind", "");
        Map<String, Object> bal = balanceRecord(s);
        String amount, description;
        if (kind.equals("deposit")) {
            bal.put("depositPaid", true);
            amount = str(price, "deposit");
            description = "Registration deposit";
        } else if (kind.equals("credits")) {
            long count = num(r.query.getOrDefault("count", "1"));
            bal.put("credits", num(bal.get("credits")) + count);
            amount = String.format("%.2f", count * Double.parseDouble(str(price, "credit")));
            description = count + " lesson credits";
        } else if (kind.equals("book")) {
            Map<String, Object> book = book(r.query.getOrDefault("sku", ""));
            if (!list(s, "books").contains(book.get("sku"))) list(s, "books").add(book.get("sku"));
            amount = str(book, "price");
            description = str(book, "title");
        } else {
            throw bad("Unknown payment kind '" + kind + "'.");
        }
        List<Object> history = list(map(state(), "payments"), s.get("userID").toString());
        history.add(obj("amount", amount, "currency", str(price, "currency"), "time", now(),
                "reference", String.format("PAY-%s-%03d", s.get("userID"), history.size() + 1), "method", "Card",
                "description", description, "icon", "{BASE}/static/card.png"));
        notifyFamily(s, "Payment received", "Thank you. We have received " + str(price, "symbol") + amount + " for " + description.toLowerCase(Locale.ROOT) + ".");
        return Raw.redirect(kind.equals("book") ? "{BASE}/pay/vital-source-thank-you?studentID=" + s.get("userID") : "{BASE}/pay/complete?studentID=" + s.get("userID"));
    }

    // ---- resources, books, calendar, more ----

    private List<Object> forAudience(List<Object> items, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        String type = isStudent(u) ? "STUDENT" : "PARENT";
        for (Map<String, Object> i : maps(items)) {
            if (!str(i, "audience").isEmpty() && !str(i, "audience").equals(type)) continue;
            Map<String, Object> copy = new LinkedHashMap<>(i);
            copy.remove("audience");
            out.add(copy);
        }
        return out;
    }

    private Object files(Req r) {
        String filter = r.query.getOrDefault("filter", "");
        Object l = map(state(), "files").get(filter);
        if (l == null) throw notFound("There are no files for '" + filter + "'.");
        return obj("resources", l);
    }

    private Map<String, Object> book(String sku) {
        for (Map<String, Object> b : maps(list(state(), "books"))) if (str(b, "sku").equals(sku)) return b;
        throw notFound("There is no book '" + sku + "'.");
    }

    private Object books(Req r) {
        Map<String, Object> s = student(r, r.body().get("studentID"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : maps(list(state(), "books"))) if (list(s, "books").contains(b.get("sku"))) out.add(b);
        return obj("resources", out);
    }

    @SuppressWarnings("unchecked")
    private Object readBook(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> book = book(str(b, "vbid"));
        String token = str(b, "access_token");
        List<Map<String, Object>> people = new ArrayList<>(related(r.user, "linked"));
        people.add(0, r.user);
        Map<String, Object> owner = null;
        boolean tokenOk = false;
        for (Map<String, Object> p : people) {
            if (owner == null && list(p, "books").contains(book.get("sku"))) owner = p;
            Object vs = p.get("vitalSource");
            tokenOk |= vs instanceof Map && !token.isEmpty() && token.equals(((Map<String, Object>) vs).get("access_token"));
        }
        if (owner == null) throw forbidden("This book is not on your bookshelf.");
        if (!tokenOk) throw forbidden("Your VitalSource access token is not valid.");
        return obj("readerURL", "{BASE}/reader/" + book.get("sku") + "?studentID=" + owner.get("userID"));
    }

    /** Events are stored as day offsets from today, so the calendar always has current entries. */
    private Object calendars() {
        List<Object> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, Object> c : maps(list(state(), "calendars"))) {
            List<Object> events = new ArrayList<>();
            for (Map<String, Object> e : maps(list(c, "events"))) {
                events.add(obj("title", str(e, "title"), "description", str(e, "description"),
                        "date", today.plusDays(num(e.get("dayOffset"))).toString(), "startTime", str(e, "startTime"),
                        "endTime", str(e, "endTime"), "link", e.get("link"), "colour", str(c, "colour")));
            }
            out.add(obj("name", str(c, "name"), "colour", str(c, "colour"), "events", events));
        }
        return obj("calendars", out);
    }

    private Object more(Req r) {
        List<Object> sections = new ArrayList<>();
        for (Map<String, Object> sec : maps(list(map(state(), "more"), "sections"))) {
            List<Object> rows = forAudience(list(sec, "rows"), r.user);
            if (!rows.isEmpty()) sections.add(obj("title", str(sec, "title"), "rows", rows));
        }
        return obj("sections", sections);
    }

    // ---- inbox and push preferences ----

    private void notify(Map<String, Object> u, String title, String body, String link, String linkText) {
        list(map(state(), "messages"), u.get("userID").toString())
                .add(obj("title", title, "body", body, "sent", now(), "link", link, "linkText", linkText));
    }

    private void notifyFamily(Map<String, Object> student, String title, String body) {
        notify(student, title, body, "", null);
        for (Map<String, Object> p : related(student, "linked")) if (!isStudent(p)) notify(p, title, body, "", null);
    }

    private Object messages(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : maps(list(map(state(), "messages"), r.user.get("userID").toString())))
            out.add(obj("title", str(m, "title"), "body", str(m, "body"), "sent", num(m.get("sent")),
                    "link", str(m, "link"), "linkText", m.get("linkText")));
        java.util.Collections.reverse(out);
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("sent"))).reversed());
        return obj("messages", out);
    }

    private Object preferences(Map<String, Object> u) {
        Map<String, Object> mine = map(map(state(), "userPreferences"), u.get("userID").toString());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : maps(list(state(), "preferences"))) {
            Object on = mine.containsKey(str(p, "id")) ? mine.get(str(p, "id")) : p.get("enabled");
            out.add(obj("id", str(p, "id"), "label", str(p, "label"), "enabled", bool(on)));
        }
        return obj("preferences", out);
    }

    private Object setPreferences(Req r) {
        Map<String, Object> b = r.body(), changes = new LinkedHashMap<>();
        if (!(b.get("preferences") instanceof List)) throw bad("The request has no preferences.");
        for (Map<String, Object> p : maps(list(b, "preferences"))) {
            String id = null;
            for (Map<String, Object> known : maps(list(state(), "preferences")))
                if (str(known, "id").equals(str(p, "id")) || str(known, "label").equals(str(p, "label"))) id = str(known, "id");
            if (id == null) throw bad("Unknown preference '" + first(p, "id", "label") + "'.");
            changes.put(id, bool(p.get("enabled")));
        }
        map(map(state(), "userPreferences"), r.user.get("userID").toString()).putAll(changes);
        return obj("success", true);
    }
}
