/*
 * Stand-in for the app's REST backend (BuildConfig.BASE_URL, .../decide-diet/v1/api-dev/), which
 * can't be had here. It answers the calls in IApi.kt, listens on the loopback interface only and
 * keeps everything in memory: accounts, sessions, profiles, settings, favourites, diary, scan
 * history, user-made products and uploaded files are gone when it stops. The seed catalogues
 * (products, diagnoses, dialysis centres) are read from small JSON files in the data folder. It
 * speaks HTTPS with its own self-signed key, data/tls.p12 (password "stand-in"), which the JVMs
 * that run the app trust through javax.net.ssl.trustStore.
 *
 * Usage: java -cp <classes>:<gson jar> stub.backend.Backend [port] [data dir]
 *   port      default 8080 (0 picks a free one; the ready line shows it)
 *   data dir  default: system property backend.data, else stubs/backend/data or ./data
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stub.backend.Store.Account;
import stub.backend.Store.DiaryEntry;
import stub.backend.Store.HistoryEntry;
import stub.backend.Web.ApiError;
import stub.backend.Web.Part;

public final class Backend implements HttpHandler {

    static final String PREFIX = "/decide-diet/v1/api-dev/";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Store store;
    private final Gson gson;

    private Backend(Store store, Gson gson) {
        this.store = store;
        this.gson = gson;
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        if (args.length > 0) {
            try {
                port = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                System.err.println("usage: stub.backend.Backend [port] [data dir]");
                System.exit(2);
            }
        }
        Path dataDir = dataDir(args);
        if (!Files.isDirectory(dataDir)) {
            System.err.println("backend stand-in: data folder not found: " + dataDir.toAbsolutePath());
            System.exit(1);
        }

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Store store = new Store(dataDir, gson);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(dataDir)));
        server.createContext("/", new Backend(store, gson));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("backend stand-in listening on https://" + loopback.getHostAddress() + ":"
                + server.getAddress().getPort() + PREFIX + " (data: " + dataDir.toAbsolutePath() + ")");
        System.out.flush();
    }

    /** TLS with the stand-in's own key and certificate, data/tls.p12. */
    private static SSLContext sslContext(Path dataDir) throws IOException {
        char[] password = "stand-in".toCharArray();
        try (InputStream in = Files.newInputStream(dataDir.resolve("tls.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("backend stand-in: cannot read tls.p12", e);
        }
    }

    /** Data folder: second argument, else -Dbackend.data, else found from the working dir. */
    private static Path dataDir(String[] args) {
        if (args.length > 1) {
            return Path.of(args[1]);
        }
        String property = System.getProperty("backend.data");
        if (property != null && !property.isBlank()) {
            return Path.of(property);
        }
        Path fromRepo = Path.of("stubs", "backend", "data");
        return Files.isDirectory(fromRepo) ? fromRepo : Path.of("data");
    }

    // --- request plumbing ---

    /** One incoming call, with what the endpoints need from it. */
    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;                // relative to PREFIX, without trailing slash
        final Map<String, String> query;
        final byte[] body;
        Account account;                  // set for client/ paths

        Request(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = Web.parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        /** A query parameter, or null when absent. */
        String param(String name) {
            return query.get(name);
        }

        /** An integer query parameter; absent or empty gives the default. */
        int intParam(String name, int fallback) {
            String value = query.get(name);
            if (value == null || value.isBlank()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a whole number");
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String json;
        try {
            String fullPath = exchange.getRequestURI().getPath();
            if (!fullPath.startsWith(PREFIX)) {
                throw new ApiError(404, "No such endpoint");
            }
            String path = fullPath.substring(PREFIX.length());
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Request request = new Request(exchange, path);
            if (request.method.equals("GET") && path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            synchronized (store) {
                if (path.startsWith("client/")) {
                    request.account = signedInAccount(exchange);
                }
                // serialised under the lock, as the answer may share state with the store
                json = gson.toJson(route(request));
            }
        } catch (ApiError e) {
            status = e.status;
            json = errorJson(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            json = errorJson(500, "Something went wrong on the server");
        }
        try {
            send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object route(Request r) {
        return switch (r.method + " " + r.path) {
            case "POST anonymous/auth/signin/app" -> signInEmail(r);
            case "POST anonymous/auth/signup/app" -> signUpEmail(r);
            case "POST anonymous/auth/signup/network" -> signInNetwork(r);
            case "PUT anonymous/auth/logout" -> logout(r);
            case "POST anonymous/auth/forgot/password" -> forgotPassword(r);
            case "GET client/profile/get" -> r.account.user;
            case "POST client/profile/upload/avatar" -> uploadAvatar(r);
            case "PUT client/profile/update" -> updateProfile(r);
            case "PUT client/profile/update/password" -> changePassword(r);
            case "PUT client/profile/update/email" -> changeEmail(r);
            case "GET client/settings/notification/get" -> r.account.settings;
            case "PUT client/settings/notification/update" -> updateSettings(r);
            case "GET client/diagnosis-dialysis/get/all/diagnosis" -> Map.of("diagnosis", store.diagnoses);
            case "GET client/diagnosis-dialysis/get/all/dialysis" -> searchDialysis(r);
            case "GET client/product/get/upc-gtin" -> productByCode(r);
            case "GET client/product/get/product-name" -> productsByName(r);
            case "GET client/product/get/id" -> productById(r);
            case "GET client/product/get/history" -> page(r, r.account.history);
            case "GET client/product-favorites/get" -> favourites(r);
            case "POST client/product-favorites/create" -> addFavourite(r);
            case "DELETE client/product-favorites/delete-by-product" -> deleteFavourite(r);
            case "GET client/diary/get/hour" -> diaryToday(r);
            case "GET client/diary/get/day" -> diaryDays(r);
            case "POST client/diary/create" -> addToDiary(r);
            case "DELETE client/diary/delete" -> deleteFromDiary(r);
            case "POST client/product-client/create" -> createProduct(r);
            default -> throw new ApiError(404, "No such endpoint: " + r.method + " " + PREFIX + r.path);
        };
    }

    private String errorJson(int status, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", status);
        error.put("error", Web.reason(status));
        error.put("message", message);
        return gson.toJson(error);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Uploaded files (avatars, product photos); no token needed. */
    private void serveFile(HttpExchange exchange, String key) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(key);
        }
        if (file == null) {
            throw new ApiError(404, "File not found");
        }
        try {
            send(exchange, 200, file.contentType, file.data);
        } finally {
            exchange.close();
        }
    }

    /** The token from "Authorization: Bearer <token>", or null. */
    private static String bearerToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private Account signedInAccount(HttpExchange exchange) {
        String token = bearerToken(exchange);
        if (token == null) {
            throw new ApiError(401, "Please sign in");
        }
        Account account = store.sessions.get(token);
        if (account == null) {
            throw new ApiError(401, "Your session has expired. Please sign in again");
        }
        return account;
    }

    // --- body and answer helpers ---

    private static JsonObject jsonBody(Request r) {
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (text.isBlank()) {
            throw new ApiError(400, "A JSON body is required");
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw new ApiError(400, "The body must be a JSON object");
            }
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(400, "Malformed JSON body");
        }
    }

    private <T> T jsonBody(Request r, Class<T> type) {
        JsonObject object = jsonBody(r);
        try {
            return gson.fromJson(object, type);
        } catch (JsonParseException | NumberFormatException | IllegalStateException e) {
            throw new ApiError(400, "Malformed JSON body: " + e.getMessage());
        }
    }

    /** A string member of the body; null when absent or null. */
    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (!value.isJsonPrimitive()) {
            throw new ApiError(400, key + " must be a string");
        }
        return value.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static Map<String, Object> message(String text) {
        return Map.of("message", text);
    }

    /** One page of a list as {"data", "pageNumber", "pageSize", "totalElement"}; page is 0-based. */
    private static Map<String, Object> page(Request r, List<?> all) {
        int page = r.intParam("page", 0);
        int size = r.intParam("size", 20);
        if (page < 0 || size < 1) {
            throw new ApiError(400, "page must be 0 or more and size 1 or more");
        }
        long from = (long) page * size;
        List<Object> data = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) {
            data.add(all.get((int) i));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        answer.put("pageNumber", page);
        answer.put("pageSize", size);
        answer.put("totalElement", all.size());
        return answer;
    }

    // --- auth ---

    private Map<String, Object> signedIn(Account account) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", store.newToken(account));
        answer.put("user", account.user);
        return answer;
    }

    private Object signInEmail(Request r) {
        JsonObject body = jsonBody(r);
        String email = string(body, "email");
        String password = string(body, "password");
        if (blank(email) || blank(password)) {
            throw new ApiError(400, "Please enter your email and password");
        }
        Account account = store.findByEmail(email.trim());
        if (account == null || !password.equals(account.password)) {
            throw new ApiError(404, "Wrong email or password");
        }
        return signedIn(account);
    }

    private Object signUpEmail(Request r) {
        JsonObject body = jsonBody(r);
        String email = string(body, "email");
        String password = string(body, "password");
        String name = string(body, "name");
        if (blank(email) || !email.trim().matches(EMAIL)) {
            throw new ApiError(400, "Please enter a valid email");
        }
        if (blank(password)) {
            throw new ApiError(400, "Please enter a password");
        }
        if (store.findByEmail(email.trim()) != null) {
            throw new ApiError(422, "An account with this email already exists");
        }
        Account account = store.createAccount(blank(name) ? null : name.trim(), email.trim());
        account.password = password;
        return signedIn(account);
    }

    /** Facebook/Google sign-in: (networkType, networkToken) identifies the account. */
    private Object signInNetwork(Request r) {
        JsonObject body = jsonBody(r);
        String token = string(body, "networkToken");
        String type = string(body, "networkType");
        if (blank(token)) {
            throw new ApiError(401, "Sign-in with the network failed");
        }
        if (!"facebook".equals(type) && !"google".equals(type)) {
            throw new ApiError(400, "networkType must be facebook or google");
        }
        String key = type + ":" + token;
        Account account = store.findByNetwork(key);
        if (account == null) {
            account = store.createAccount(type.equals("facebook") ? "Facebook user" : "Google user", null);
            account.networkKey = key;
        }
        return signedIn(account);
    }

    private Object logout(Request r) {
        String token = bearerToken(r.exchange);
        if (token != null) {
            store.sessions.remove(token);
        }
        return message("Signed out");
    }

    private Object forgotPassword(Request r) {
        String email = string(jsonBody(r), "email");
        if (blank(email) || !email.trim().matches(EMAIL)) {
            throw new ApiError(400, "Please enter a valid email");
        }
        // same answer whether or not the account exists
        return message("If an account uses this email, a reset link has been sent to it");
    }

    // --- profile and settings ---

    private Object uploadAvatar(Request r) {
        Part file = null;
        for (Part part : Web.parseMultipart(r.exchange.getRequestHeaders().getFirst("Content-Type"), r.body)) {
            if ("file".equals(part.name)) {
                file = part;
            }
        }
        if (file == null || file.data.length == 0) {
            throw new ApiError(400, "The picture (part \"file\") is missing");
        }
        Account account = r.account;
        if (account.avatarFile != null) {
            store.files.remove(account.avatarFile);
        }
        // a new name per upload, so image caches don't keep showing the old picture
        account.avatarFile = "avatar/" + account.user.userId + "-" + store.newId() + ".jpg";
        store.files.put(account.avatarFile, new Store.StoredFile(
                blank(file.contentType) ? "image/jpeg" : file.contentType, file.data));
        String host = r.exchange.getRequestHeaders().getFirst("Host");
        if (blank(host)) {
            host = "localhost:" + r.exchange.getLocalAddress().getPort();
        }
        account.user.avatar = "https://" + host + PREFIX + "files/" + account.avatarFile;
        return account.user;
    }

    /**
     * Replaces the fields the app sends with a value; a field sent as null keeps its stored value.
     * userId, email and avatar stay; bmi and years are computed.
     */
    private Object updateProfile(Request r) {
        Store.User in = jsonBody(r, Store.User.class);
        Store.User user = r.account.user;
        user.name = sentOr(in.name, user.name);
        user.birthDay = sentOr(in.birthDay, user.birthDay);
        if (jsonBody(r).get("diagnosis") instanceof JsonArray) {
            user.diagnosis = new ArrayList<>();
            for (Store.Diagnosis d : in.diagnosis) {
                if (d != null) {
                    user.diagnosis.add(d);
                }
            }
        }
        user.dialysis = sentOr(in.dialysis, user.dialysis);
        user.ethnicity = sentOr(in.ethnicity, user.ethnicity);
        user.gender = sentOr(in.gender, user.gender);
        user.height = sentOr(in.height, user.height);
        user.weight = sentOr(in.weight, user.weight);
        // years: the age on the birthday kept (milliseconds at the device's midnight)
        user.years = user.birthDay == null ? sentOr(in.years, user.years) : Period.between(Instant.ofEpochMilli(user.birthDay)
                .atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()).getYears();
        user.phosphorus = in.phosphorus;
        user.potassium = in.potassium;
        user.sodium = in.sodium;
        // BMI from pounds and inches: weight / height^2 * 703, one decimal
        if (user.weight != null && user.height != null && user.weight > 0 && user.height > 0) {
            double bmi = user.weight / ((double) user.height * user.height) * 703;
            user.bmi = String.format(Locale.ROOT, "%.1f", bmi);
        } else {
            user.bmi = null;
        }
        return user;
    }

    private static <T> T sentOr(T sent, T stored) {
        return sent != null ? sent : stored;
    }

    private static Map<String, Object> changed() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("statusCode", "OK");
        answer.put("statusCodeValue", 200);
        return answer;
    }

    private Object changePassword(Request r) {
        // the passwords come as a form-encoded body
        Map<String, String> form = Web.parseQuery(new String(r.body, StandardCharsets.UTF_8));
        String oldPassword = form.get("old-password");
        String newPassword = form.get("new-password");
        if (blank(newPassword)) {
            throw new ApiError(400, "Please enter a new password");
        }
        if (r.account.password == null || !r.account.password.equals(oldPassword)) {
            throw new ApiError(400, "Old password is wrong");
        }
        r.account.password = newPassword;
        return changed();
    }

    private Object changeEmail(Request r) {
        String email = r.param("email");
        if (blank(email) || !email.trim().matches(EMAIL)) {
            throw new ApiError(400, "Please enter a valid email");
        }
        Account owner = store.findByEmail(email.trim());
        if (owner != null && owner != r.account) {
            throw new ApiError(409, "This email is already used by another account");
        }
        r.account.user.email = email.trim();
        return changed();
    }

    private Object updateSettings(Request r) {
        r.account.settings = jsonBody(r, Store.Settings.class);
        return r.account.settings;
    }

    // --- diagnosis and dialysis ---

    /** Case-insensitive match of search_query on name, state, city or zip; empty means all. */
    private Object searchDialysis(Request r) {
        String query = r.param("search_query");
        String wanted = query == null ? "" : query.trim().toLowerCase();
        List<Store.Dialysis> found = new ArrayList<>();
        for (Store.Dialysis d : store.dialysisCentres) {
            if (contains(d.dialysisName, wanted) || contains(d.dialysisState, wanted)
                    || contains(d.dialysisCity, wanted) || contains(d.dialysisZipCode, wanted)) {
                found.add(d);
            }
        }
        return page(r, found);
    }

    private static boolean contains(String text, String lowerCaseQuery) {
        return text != null && text.toLowerCase().contains(lowerCaseQuery);
    }

    // --- products ---

    private List<JsonObject> forCaller(List<JsonObject> products, Account account) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject product : products) {
            result.add(store.forCaller(product, account));
        }
        return result;
    }

    /** Barcode lookup; the first match is added to the caller's scan history. */
    private Object productByCode(Request r) {
        String code = r.param("param");
        if (blank(code)) {
            throw new ApiError(400, "param (the UPC or GTIN) is required");
        }
        List<JsonObject> found = store.productsByCode(code, r.account);
        if (found.isEmpty()) {
            throw new ApiError(404, "Product not found");
        }
        JsonObject first = found.get(0);
        HistoryEntry entry = new HistoryEntry();
        entry.color = Store.text(first, "color");
        entry.productId = Store.text(first, "productId");
        entry.productName = Store.text(first, "productName");
        entry.scanHistoryId = store.newId();
        r.account.history.add(0, entry);
        return forCaller(found, r.account);
    }

    private Object productsByName(Request r) {
        return page(r, forCaller(store.productsByName(r.param("productName"), r.account), r.account));
    }

    private Object productById(Request r) {
        String productId = r.param("product-id");
        if (blank(productId)) {
            throw new ApiError(400, "product-id is required");
        }
        JsonObject product = store.product(productId.trim(), r.account);
        if (product == null) {
            throw new ApiError(404, "Product not found");
        }
        return List.of(store.forCaller(product, r.account));
    }

    /** Multipart productName, upcOrGtin, description and photo: a product only its maker sees. */
    private Object createProduct(Request r) {
        String name = null;
        String code = null;
        String description = null;
        Part photo = null;
        for (Part part : Web.parseMultipart(r.exchange.getRequestHeaders().getFirst("Content-Type"), r.body)) {
            if ("productName".equals(part.name)) {
                name = part.text().trim();
            } else if ("upcOrGtin".equals(part.name)) {
                code = part.text().trim();
            } else if ("description".equals(part.name)) {
                description = part.text().trim();
            } else if ("photo".equals(part.name)) {
                photo = part;
            }
        }
        if (blank(name) || blank(code)) {
            throw new ApiError(400, "Product name and UPC/GTIN are required");
        }

        String productId = store.newId();
        JsonObject product = new JsonObject();
        product.addProperty("productId", productId);
        product.addProperty("productName", name);
        product.addProperty(code.matches("\\d{12}") ? "productUPC" : "productGTIN", code);
        if (!blank(description)) {
            product.addProperty("description", description);
        }
        // nutrients are unknown: yellow, one serving without values
        product.addProperty("color", "yellow");
        JsonObject serving = new JsonObject();
        serving.addProperty("color", "yellow");
        serving.addProperty("servingDescription", "1 serving");
        JsonArray servings = new JsonArray();
        servings.add(serving);
        product.add("servings", servings);
        store.products.put(productId, product);
        store.productOwner.put(productId, r.account.user.userId);

        if (photo != null && photo.data.length > 0) {
            store.files.put("photo/" + productId + ".jpg", new Store.StoredFile(
                    blank(photo.contentType) ? "image/jpeg" : photo.contentType, photo.data));
        }

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", List.of(store.forCaller(product, r.account)));
        answer.put("pageNumber", 0);
        answer.put("pageSize", 1);
        answer.put("totalElement", 1);
        return answer;
    }

    // --- favourites ---

    private Object favourites(Request r) {
        List<String> ids = new ArrayList<>(r.account.favourites);
        Collections.reverse(ids); // newest first
        List<JsonObject> products = new ArrayList<>();
        for (String id : ids) {
            JsonObject product = store.product(id, r.account);
            if (product != null) {
                products.add(store.forCaller(product, r.account));
            }
        }
        return page(r, products);
    }

    /** The product the body's productId names; 400 when missing, 404 when unknown. */
    private JsonObject requestedProduct(JsonObject body, Account account) {
        String productId = string(body, "productId");
        if (blank(productId)) {
            throw new ApiError(400, "productId is required");
        }
        JsonObject product = store.product(productId.trim(), account);
        if (product == null) {
            throw new ApiError(404, "Product not found");
        }
        return product;
    }

    private Object addFavourite(Request r) {
        JsonObject product = requestedProduct(jsonBody(r), r.account);
        r.account.favourites.add(Store.text(product, "productId")); // a repeat changes nothing
        return message("Added to favorites");
    }

    private Object deleteFavourite(Request r) {
        String productId = r.param("product-id");
        if (blank(productId)) {
            throw new ApiError(400, "product-id is required");
        }
        r.account.favourites.remove(productId.trim());
        return message("Removed from favorites");
    }

    // --- diary ---

    private Object addToDiary(Request r) {
        JsonObject body = jsonBody(r);
        JsonObject product = requestedProduct(body, r.account);
        String color = string(body, "color");
        if (blank(color)) {
            color = Store.text(product, "color");
        } else if (!color.equals("green") && !color.equals("yellow") && !color.equals("red")) {
            throw new ApiError(400, "color must be green, yellow or red");
        }
        // a test's set-up may back-date an entry with dateEating (ms); the app never sends it
        long now = body.has("dateEating") ? body.get("dateEating").getAsLong() : System.currentTimeMillis();
        DiaryEntry entry = new DiaryEntry();
        entry.color = color;
        entry.eatenAt = now;
        entry.dateEating = Long.toString(now);
        entry.diaryId = store.newId();
        entry.productId = Store.text(product, "productId");
        entry.productName = Store.text(product, "productName");
        int at = 0; // newest first
        while (at < r.account.diary.size() && r.account.diary.get(at).eatenAt > now) {
            at++;
        }
        r.account.diary.add(at, entry);
        return message("Added to diary");
    }

    private Object deleteFromDiary(Request r) {
        String diaryId = r.param("diary-id");
        if (blank(diaryId)) {
            throw new ApiError(400, "diary-id is required");
        }
        if (!r.account.diary.removeIf(entry -> entry.diaryId.equals(diaryId.trim()))) {
            throw new ApiError(404, "Diary entry not found");
        }
        return message("Removed from diary");
    }

    /** hour=h (the current hour) means today: entries since local midnight. */
    private Object diaryToday(Request r) {
        r.intParam("hour", 0); // checked for form only
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return diary(r, midnight);
    }

    /** day=d means the last d days. */
    private Object diaryDays(Request r) {
        int days = r.intParam("day", -1);
        if (days < 0) {
            throw new ApiError(400, "day (a number of days, 0 or more) is required");
        }
        return diary(r, System.currentTimeMillis() - days * 24L * 60 * 60 * 1000);
    }

    /** Diary entries since the given time, newest first, with colour counts over the whole period. */
    private Object diary(Request r, long since) {
        List<DiaryEntry> period = new ArrayList<>();
        int green = 0;
        int yellow = 0;
        int red = 0;
        for (DiaryEntry entry : r.account.diary) {
            if (entry.eatenAt >= since) {
                period.add(entry);
                switch (entry.color == null ? "" : entry.color) {
                    case "green" -> green++;
                    case "yellow" -> yellow++;
                    case "red" -> red++;
                    default -> { }
                }
            }
        }
        int[] percents = percents(green, yellow, red);
        Map<String, Object> paged = page(r, period);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", paged.get("data"));
        answer.put("greenCount", green);
        answer.put("greenPercent", percents[0]);
        answer.put("yellowCount", yellow);
        answer.put("yellowPercent", percents[1]);
        answer.put("redCount", red);
        answer.put("redPercent", percents[2]);
        answer.put("totalElement", period.size());
        answer.put("pageNumber", paged.get("pageNumber"));
        answer.put("pageSize", paged.get("pageSize"));
        return answer;
    }

    /** Whole percents adding up to 100 (rounded; the largest count takes the remainder). */
    private static int[] percents(int... counts) {
        int total = 0;
        for (int count : counts) {
            total += count;
        }
        int[] result = new int[counts.length];
        if (total == 0) {
            return result;
        }
        int sum = 0;
        int largest = 0;
        for (int i = 0; i < counts.length; i++) {
            result[i] = Math.round(counts[i] * 100f / total);
            sum += result[i];
            if (counts[i] > counts[largest]) {
                largest = i;
            }
        }
        result[largest] += 100 - sum;
        return result;
    }
}
