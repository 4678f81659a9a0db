package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows, kept in memory: the seed catalogues read from the data folder,
 * plus accounts, sessions, favourites, diary, scan history and uploaded files. Not thread-safe on
 * its own; Backend calls it while holding the store's lock.
 */
final class Store {

    // --- JSON shapes (field names are the wire keys) ---

    static final class Diagnosis {
        Integer diagnosisId;
        String diagnosisName;
        String diagnosisType;
    }

    static final class Dialysis {
        String dialysisCity;
        String dialysisId;
        String dialysisIndex;
        String dialysisName;
        String dialysisState;
        String dialysisStreet;
        String dialysisZipCode;
    }

    /** The profile as the app sees it (User.kt). */
    static final class User {
        String userId;
        String name;
        String email;
        String avatar;
        Long birthDay;
        String bmi;
        List<Diagnosis> diagnosis = new ArrayList<>();
        Dialysis dialysis;
        String ethnicity;
        String gender;
        Integer height;
        Integer weight;
        Integer years;
        boolean phosphorus;
        boolean potassium;
        boolean sodium;
        JsonObject fatsecretProfile;
    }

    static final class Settings {
        boolean forwarding;
        boolean shareData;
        boolean sound;
    }

    static final class DiaryEntry {
        String color;
        String dateEating;
        String diaryId;
        String productId;
        String productName;
        transient long eatenAt;
    }

    static final class HistoryEntry {
        String color;
        String productId;
        String productName;
        String scanHistoryId;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** One account: the profile plus what only the server keeps. */
    static final class Account {
        final User user = new User();
        String password;            // null for network accounts
        String networkKey;          // "facebook:<token>" or "google:<token>", null for email accounts
        Settings settings = new Settings();
        final LinkedHashSet<String> favourites = new LinkedHashSet<>(); // product ids, oldest first
        final List<DiaryEntry> diary = new ArrayList<>();               // newest first
        final List<HistoryEntry> history = new ArrayList<>();           // newest first
        String avatarFile;          // key in files
    }

    // --- state ---

    final List<Diagnosis> diagnoses;
    final List<Dialysis> dialysisCentres;
    final Map<String, JsonObject> products = new LinkedHashMap<>(); // by productId, seed first
    final Map<String, String> productOwner = new HashMap<>();       // user-made product -> userId
    final Map<String, Account> accounts = new LinkedHashMap<>();    // by userId
    final Map<String, Account> sessions = new HashMap<>();          // by token
    final Map<String, StoredFile> files = new HashMap<>();          // by path under files/

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    Store(Path dataDir, Gson gson) throws IOException {
        diagnoses = Arrays.asList(gson.fromJson(read(dataDir, "diagnoses.json"), Diagnosis[].class));
        dialysisCentres = Arrays.asList(gson.fromJson(read(dataDir, "dialysis.json"), Dialysis[].class));
        JsonArray seed = JsonParser.parseString(read(dataDir, "products.json")).getAsJsonArray();
        for (JsonElement element : seed) {
            JsonObject product = element.getAsJsonObject();
            String productId = product.get("productId").getAsString();
            products.put(productId, product);
            // new ids must not clash with numeric seed ids
            if (productId.matches("\\d{1,9}")) {
                nextId = Math.max(nextId, Long.parseLong(productId) + 1);
            }
        }
    }

    private static String read(Path dataDir, String name) throws IOException {
        return Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8);
    }

    /** A new id for users, diary entries, history entries, user-made products and files. */
    String newId() {
        return Long.toString(nextId++);
    }

    // --- accounts and sessions ---

    Account createAccount(String name, String email) {
        Account account = new Account();
        account.user.userId = newId();
        account.user.name = name;
        account.user.email = email;
        accounts.put(account.user.userId, account);
        return account;
    }

    Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.user.email != null && account.user.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    Account findByNetwork(String networkKey) {
        for (Account account : accounts.values()) {
            if (networkKey.equals(account.networkKey)) {
                return account;
            }
        }
        return null;
    }

    /** Starts a session: a fresh random token for the account. */
    String newToken(Account account) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), account);
        return token.toString();
    }

    // --- products ---

    /** Seed products are seen by everyone; a user-made product only by its owner. */
    boolean visible(String productId, Account account) {
        String owner = productOwner.get(productId);
        return owner == null || owner.equals(account.user.userId);
    }

    JsonObject product(String productId, Account account) {
        JsonObject product = productId == null ? null : products.get(productId);
        return product != null && visible(productId, account) ? product : null;
    }

    /** Products whose UPC or GTIN equals the code, ignoring leading zeros (UPC-A vs EAN-13). */
    List<JsonObject> productsByCode(String code, Account account) {
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : products.entrySet()) {
            JsonObject p = e.getValue();
            if (visible(e.getKey(), account)
                    && (sameCode(code, text(p, "productUPC")) || sameCode(code, text(p, "productGTIN")))) {
                found.add(p);
            }
        }
        return found;
    }

    /** Case-insensitive substring match on product name or brand; blank matches all. */
    List<JsonObject> productsByName(String query, Account account) {
        String wanted = query == null ? "" : query.trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : products.entrySet()) {
            String name = text(e.getValue(), "productName");
            String brand = text(e.getValue(), "brandName");
            if (visible(e.getKey(), account)
                    && ((name != null && name.toLowerCase().contains(wanted))
                        || (brand != null && brand.toLowerCase().contains(wanted)))) {
                found.add(e.getValue());
            }
        }
        return found;
    }

    private static boolean sameCode(String a, String b) {
        String left = normalizeCode(a);
        return !left.isEmpty() && left.equals(normalizeCode(b));
    }

    /** Digits-only codes lose their leading zeros, so 012345678905 equals 0012345678905. */
    private static String normalizeCode(String code) {
        if (code == null) {
            return "";
        }
        String trimmed = code.trim();
        return trimmed.matches("\\d+") ? trimmed.replaceFirst("^0+", "") : trimmed;
    }

    /** A string member of a JSON object, or null when absent or null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The product as the caller sees it: a copy carrying the caller's favourite/diary flags. */
    JsonObject forCaller(JsonObject product, Account account) {
        String productId = text(product, "productId");
        JsonObject copy = product.deepCopy();
        copy.addProperty("favorites", account.favourites.contains(productId));
        boolean inDiary = false;
        for (DiaryEntry entry : account.diary) {
            if (entry.productId.equals(productId)) {
                inDiary = true;
                break;
            }
        }
        copy.addProperty("diary", inDiary);
        return copy;
    }
}
