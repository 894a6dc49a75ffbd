/*
 * Stand-in for the app's REST backend (the real one cannot be reached here), used by the tests and the start
 * command. It is an HTTP server on 127.0.0.1 on an ephemeral port that serves the endpoints of the app's Retrofit
 * interfaces (com.microsoft.clarity.hb.*, com.microsoft.clarity.api.*): the v1 API under /api/, the v2 API under
 * /api/v2/, static files (subtitles as WebVTT) under /static/. Point the app at it with the system properties
 * api.baseUrl = baseUrl() and api.baseUrlV2 = baseUrlV2().
 *
 * Every reply is computed from the request and the server's in-memory state: accounts (e-mail and password, or a
 * Google or Facebook id), their access tokens (issued, expiring, refreshed, revoked), the user and its preferences
 * and languages, subscription state, words saved, my list, show and episode progress, game results, say-it
 * recordings (scored by how their spoken time fits the line's time), reported mistakes. Languages,
 * language pairs, the catalog, shows, episodes, subtitles, words and music come from backend-data.json beside this
 * file (on the class path). A purchase is never verified here, so a subscription is never granted.
 * Errors come as {"success": false, "message": ...}; 401 means only a missing, expired or revoked token (the app
 * answers a 401 by refreshing the token), refused input is 422.
 */
package com.cyreza.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendStub implements AutoCloseable {

    /** Lifetime of an access token, in seconds. */
    public static final long TOKEN_LIFETIME = 3600;

    private static final Gson GSON = new GsonBuilder().create();

    private final HttpServer server;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final List<JsonObject> customerEvents = new ArrayList<>();
    private final List<JsonObject> sayItAttempts = new ArrayList<>();
    private final List<JsonObject> wordMistakes = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private long nextAccountId = 1;
    private long nextWordId = 70001;
    private long clockOffsetMillis;

    private BackendStub() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IOException("backend-data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with empty state on a free port of 127.0.0.1. */
    public static BackendStub start() throws IOException {
        return new BackendStub();
    }

    public String baseUrl() {
        return root() + "/api/";
    }

    public String baseUrlV2() {
        return root() + "/api/v2/";
    }

    /** The requests served so far, oldest first, each as "METHOD /path?query". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    /** Moves the server's clock forward, so tokens expire as they would after that time. */
    public synchronized void passTime(long seconds) {
        clockOffsetMillis += seconds * 1000;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The say-it recordings received so far, each with its parts and the score given, oldest first. */
    public synchronized List<JsonObject> sayItAttempts() {
        return sayItAttempts.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The word-mistake reports received so far, oldest first. */
    public synchronized List<JsonObject> wordMistakes() {
        return wordMistakes.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** A field the user with this e-mail stored with PATCH user (a subtitle switch, say), or null. */
    public synchronized String userField(String email, String key) {
        return accounts.values().stream().filter(a -> email.equals(a.email))
                .map(a -> a.fields.get(key)).filter(v -> v != null).findFirst().orElse(null);
    }

    /** Runs the stand-in alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start();
        System.out.println("api.baseUrl=" + stub.baseUrl());
        System.out.println("api.baseUrlV2=" + stub.baseUrlV2());
        Thread.currentThread().join();
    }

    private String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        // v1: sign-up and sign-in (hb.e), token refresh and logout (hb.a)
        v1("POST", "auth/sign-up", r -> emailSignUp(r));
        v1("POST", "auth/sign-in", r -> emailSignIn(r));
        v1("POST", "auth/google/sign-up", r -> socialSignUp(r, "google"));
        v1("POST", "auth/google/sign-in", r -> socialSignIn(r, "google"));
        v1("POST", "auth/facebook/sign-up", r -> socialSignUp(r, "facebook"));
        v1("POST", "auth/facebook/sign-in", r -> socialSignIn(r, "facebook"));
        v1("POST", "auth/refresh", r -> refresh(r));
        v1("POST", "auth/logout", r -> logout(r));
        // v1: app, user, settings, subscription (hb.e = api.RestApi)
        v1("GET", "app/version", r -> versionCheck(r));
        v1("GET", "user", r -> userJson(account(r)));
        v1("PATCH", "user", r -> updateUserField(r));
        v1("GET", "user/subscription", r -> subscriptionJson(account(r)));
        v1("GET", "user/location", r -> location(r));
        v1("POST", "user/fcm-token", r -> fcmToken(r));
        v1("POST", "user/review", r -> review(r));
        v1("PUT", "user/shows/(\\d+)/settings", r -> showSettings(r));
        v1("PUT", "user/settings", r -> userSettings(r));
        v1("PUT", "users/(\\d+)/language", r -> updateLanguages(r));
        v1("PUT", "users/(\\d+)/preferences", r -> updatePreferences(r));
        v1("PUT", "users/(\\d+)/analytic-id", r -> analyticId(r));
        v1("POST", "users/(\\d+)/image", r -> uploadImage(r));
        v1("GET", "settings", r -> data.getAsJsonObject("settings").deepCopy());
        v1("POST", "subscriptions", r -> subscribe(r));
        v1("POST", "customer/events", r -> customerEvent(r));
        v1("GET", "promotion-banners", r -> wrap(data.getAsJsonArray("banners").deepCopy()));
        v1("DELETE", "my-list/(\\d+)", r -> removeFromMyList(r));
        v1("POST", "my-list/(\\d+)", r -> addToMyList(r));
        // v1: music (hb.e)
        v1("GET", "music/catalog", r -> musicCatalog(r));
        v1("GET", "music/filters", r -> data.getAsJsonObject("music").getAsJsonArray("filters").deepCopy());
        v1("GET", "music/search", r -> musicSearch(r.query("query"), null));
        v1("GET", "music/search/filter", r -> musicSearch(r.query("query"), r.query("filter")));
        v1("GET", "music/artists/([^/]+)", r -> musicArtist(r));
        v1("GET", "music/playlists/([^/]+)", r -> musicPlaylist(r));
        // v1: languages (api.LanguagesApi), shows (api.ShowApi), audio (api.ScenesAPI)
        v1("GET", "languages", r -> wrap(data.getAsJsonArray("languages").deepCopy()));
        v1("GET", "language-pairs", r -> languagePairs(r));
        v1("GET", "shows", r -> topShow(r));
        v1("GET", "shows/search", r -> wrap(searchShows(showsWhere(s -> contains(s, r.query("query")), account(r)))));
        v1("GET", "shows/filter", r -> filteredShows(r));
        v1("GET", "shows/filters", r -> showFilters(r));
        v1("GET", "shows/(\\d+)", r -> showDetails(r));
        v1("GET", "shows/(\\d+)/seasons", r -> seasons(r));
        v1("GET", "shows/(\\d+)/episodes", r -> showEpisodes(r));
        v1("POST", "shows/(\\d+)/favorite", r -> favorite(r));
        v1("POST", "shows/(\\d+)/progress", r -> setProgress(r));
        v1("GET", "shows/(\\d+)/progress", r -> getProgress(r));
        v1("GET", "episodes/(\\d+)", r -> playEpisode(r));
        v1("POST", "episodes/(\\d+)/watch-time", r -> watchTime(r));
        v1("GET", "words/audio", r -> wordAudio(r));
        v1("POST", "say-it", r -> sayIt(r));
        v1("POST", "word-mistakes", r -> wordMistake(r));
        // v2: catalog, games, words (hb.f = api.RestApiV2)
        v2("GET", "catalog/structure", r -> catalogStructure(r));
        v2("GET", "catalog/categories", r -> categories(r, false));
        v2("GET", "catalog/explore", r -> categories(r, true));
        v2("GET", "catalog/continue-watching/(\\d+)", r -> continueWatching(r));
        v2("GET", "catalog/my-list/(\\d+)", r -> myList(r));
        v2("GET", "catalog/top10/(\\d+)", r -> top10(r));
        v2("GET", "games", r -> game(r, r.query("game"), r.intQuery("total", 10)));
        v2("GET", "games/words", r -> wordMasterWords(r));
        v2("GET", "games/daily", r -> dailyGame(r));
        v2("POST", "games/result", r -> gameResult(r));
        v2("POST", "games/streak", r -> postStreak(r));
        v2("GET", "shows/(\\d+)/flashcards", r -> page(flashcards(w -> w.get("show_id").getAsInt() == r.intGroup(1)), 1, 1000));
        v2("GET", "episodes/(\\d+)/flashcards", r -> episodeWords(r));
        v2("GET", "words", r -> userWords(r));
        v2("POST", "words", r -> addWord(r));
        v2("DELETE", "words", r -> deleteWords(r));
        v2("PUT", "words/(\\d+)/stage", r -> wordStage(r));
        v2("PUT", "words/(\\d+)/reviewed", r -> wordReviewed(r));
        v2("PUT", "words/(\\d+)", r -> wordText(r));
        // static files
        routes.add(new Route("GET", Pattern.compile("/static/subtitles/(\\d+)\\.vtt"), r -> subtitles(r)));
        routes.add(new Route("GET", Pattern.compile("/static/resources/episodes/(\\d+)\\.json"), r -> episodeResource(r)));
        routes.add(new Route("GET", Pattern.compile("/static/subtitles/(\\d+)/words\\.vtt"), r -> wordSubtitles(r)));
        routes.add(new Route("GET", Pattern.compile("/static/subtitles/(\\d+)/translation\\.vtt"), r -> translationSubtitles(r)));
        routes.add(new Route("GET", Pattern.compile("/static/video/(\\d+)\\.wav"), r -> episodeMedia(r)));
    }

    private void v1(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile("/api/" + path), h));
    }

    private void v2(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile("/api/v2/" + path), h));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                requestLog.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            }
            Request request = new Request(exchange);
            body = dispatch(request);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("message", e.getMessage());
            // a refused field also carries its messages under its name, as sign-up's form reads them
            if (e.field != null) {
                JsonArray messages = new JsonArray();
                messages.add(e.getMessage());
                error.add(e.field, messages);
            }
            body = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("message", "Bad request: " + e);
            body = error;
        }
        byte[] bytes;
        if (body instanceof byte[] media) {
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            bytes = media;
        } else if (body instanceof String text) {
            exchange.getResponseHeaders().set("Content-Type", "text/vtt; charset=utf-8");
            bytes = text.getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.groups = m;
            synchronized (this) {
                return route.handler.handle(request);
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + request.path);
    }

    // ---------------------------------------------------------------- accounts and tokens

    private JsonObject emailSignUp(Request r) {
        JsonObject body = r.json();
        String email = text(body, "email").trim().toLowerCase(Locale.ROOT);
        String password = text(body, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "email", "The email must be a valid email address.");
        if (password.length() < 6) throw new HttpError(422, "password", "The password must be at least 6 characters.");
        if (findAccount(a -> email.equals(a.email)) != null) throw new HttpError(422, "email", "The email has already been taken.");
        Account account = newAccount("email", null);
        account.email = email;
        account.password = password;
        return issueToken(account, text(body, "app"));
    }

    private JsonObject emailSignIn(Request r) {
        JsonObject body = r.json();
        String email = text(body, "email").trim().toLowerCase(Locale.ROOT);
        Account account = findAccount(a -> email.equals(a.email) && a.password != null);
        if (account == null) throw new HttpError(404, "No account with this email.");
        if (!account.password.equals(text(body, "password"))) throw new HttpError(422, "The password is incorrect.");
        return issueToken(account, text(body, "app"));
    }

    private JsonObject socialSignUp(Request r, String provider) {
        JsonObject body = r.json();
        String id = text(body, "id");
        if (id.isEmpty() || text(body, "token").isEmpty()) throw new HttpError(422, "The id and token are required.");
        if (findAccount(a -> provider.equals(a.provider) && id.equals(a.providerId)) != null) {
            throw new HttpError(422, "This " + provider + " account is already registered.");
        }
        return issueToken(newAccount(provider, id), text(body, "app"));
    }

    private JsonObject socialSignIn(Request r, String provider) {
        JsonObject body = r.json();
        String id = text(body, "id");
        Account account = findAccount(a -> provider.equals(a.provider) && id.equals(a.providerId));
        if (account == null) throw new HttpError(404, "No account for this " + provider + " user.");
        return issueToken(account, text(body, "app"));
    }

    // An expired token may be refreshed; a revoked or unknown one may not.
    private JsonObject refresh(Request r) {
        Token old = tokens.get(r.bearer());
        if (old == null || old.revoked) throw new HttpError(401, "The token cannot be refreshed.");
        old.revoked = true;
        return issueToken(accounts.get(old.accountId), null);
    }

    private JsonObject logout(Request r) {
        account(r);
        tokens.get(r.bearer()).revoked = true;
        return success(true);
    }

    private Account newAccount(String provider, String providerId) {
        Account account = new Account();
        account.id = nextAccountId++;
        account.provider = provider;
        account.providerId = providerId;
        account.createdAt = account.updatedAt = Instant.ofEpochMilli(now());
        accounts.put(account.id, account);
        return account;
    }

    private JsonObject issueToken(Account account, String app) {
        String value = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(account.id);
        Token token = new Token();
        token.accountId = account.id;
        token.expiresAt = now() + TOKEN_LIFETIME * 1000;
        tokens.put(value, token);
        JsonObject json = new JsonObject();
        json.addProperty("token", value);
        json.addProperty("acessType", "Bearer");
        json.addProperty("expiresIn", TOKEN_LIFETIME);
        if (app != null && !app.isEmpty()) json.addProperty("app", app);
        return json;
    }

    /** The account whose valid token the request carries. */
    private Account account(Request r) {
        Token token = tokens.get(r.bearer());
        if (token == null || token.revoked) throw new HttpError(401, "Unauthenticated.");
        if (token.expiresAt <= now()) throw new HttpError(401, "The token has expired.");
        return accounts.get(token.accountId);
    }

    private Account ownAccount(Request r) {
        Account account = account(r);
        if (account.id != r.longGroup(1)) throw new HttpError(403, "This is not your account.");
        return account;
    }

    private Account findAccount(Predicate<Account> p) {
        return accounts.values().stream().filter(p).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- user

    private JsonObject userJson(Account a) {
        JsonObject json = new JsonObject();
        json.addProperty("id", a.id);
        json.addProperty("email", a.email);
        json.addProperty("name", a.name);
        json.addProperty("difficulty", a.difficulty);
        json.addProperty("languageSpeakId", a.languageSpeakId);
        json.addProperty("languageStudyId", a.languageStudyId);
        json.addProperty("inputLangId", a.languageSpeakId == 0 ? null : String.valueOf(a.languageSpeakId));
        json.addProperty("kidsCatalogEnabled", a.kidsCatalogEnabled);
        // The catalogs the user may see: those the data file has for the studied language; Netflix
        // is available unless the user blocked it.
        json.addProperty("isKidsCatalogAllowed", hasCatalog("kids", a.languageStudyId));
        json.addProperty("isNetflixAllowed", hasCatalog("netflix", a.languageStudyId));
        json.addProperty("isNetflixAvailable", !"1".equals(a.fields.get("netflix_blocked")));
        // A web (card) payment whose subscription has run out.
        json.addProperty("paymentSystem", a.paymentSystem);
        json.addProperty("hasExpiredSubscription", a.subscriptionExpires != null
                && LocalDate.parse(a.subscriptionExpires).isBefore(Instant.ofEpochMilli(now()).atZone(ZoneOffset.UTC).toLocalDate()));
        json.addProperty("image", a.image);
        json.addProperty("provider", a.provider);
        json.addProperty("createdAt", a.createdAt.toString());
        json.addProperty("updatedAt", a.updatedAt.toString());
        // The player settings an account starts with: both subtitle lines on, normal speed.
        json.addProperty("subtitlesNative", "1");
        json.addProperty("subtitlesTranslate", "1");
        json.addProperty("playerSpeed", "1");
        a.fields.forEach(json::addProperty);
        return json;
    }

    private boolean hasCatalog(String type, int languageId) {
        for (JsonElement e : data.getAsJsonArray("catalog")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals(c.get("catalog_type").getAsString()) && c.get("language_id").getAsInt() == languageId) return true;
        }
        return false;
    }

    private JsonObject updateUserField(Request r) {
        Account a = account(r);
        Map<String, String> form = r.form();
        String key = form.getOrDefault("key", "");
        String value = form.get("value");
        if (key.isEmpty() || value == null) throw new HttpError(422, "The key and value are required.");
        switch (key) {
            case "name" -> a.name = value;
            case "difficulty" -> a.difficulty = value;
            case "kids_catalog_enabled", "kidsCatalogEnabled" -> a.kidsCatalogEnabled = Boolean.parseBoolean(value) || "1".equals(value);
            default -> a.fields.put(key, value);
        }
        return touched(a);
    }

    private JsonObject updateLanguages(Request r) {
        Account a = ownAccount(r);
        JsonObject body = r.json();
        a.languageSpeakId = number(body, "languageSpeakId", "language_speak_id", a.languageSpeakId);
        a.languageStudyId = number(body, "languageStudyId", "language_study_id", a.languageStudyId);
        return touched(a);
    }

    private JsonObject updatePreferences(Request r) {
        Account a = ownAccount(r);
        JsonObject body = r.json();
        if (body.has("name")) a.name = text(body, "name");
        if (body.has("difficulty")) a.difficulty = text(body, "difficulty");
        if (body.has("hear_about_us")) a.fields.put("hearAboutUs", text(body, "hear_about_us"));
        if (body.has("firebase_app_instance_id")) a.fields.put("firebaseInstanceId", text(body, "firebase_app_instance_id"));
        a.languageSpeakId = number(body, "language_speak_id", "languageSpeakId", a.languageSpeakId);
        a.languageStudyId = number(body, "language_study_id", "languageStudyId", a.languageStudyId);
        return touched(a);
    }

    private JsonObject analyticId(Request r) {
        Account a = ownAccount(r);
        a.fields.put("firebaseInstanceId", text(r.json(), "firebase_app_instance_id", "firebaseInstanceId"));
        return touched(a);
    }

    // The avatar comes as the multipart form part named "image"; the stored address names its size.
    private JsonObject uploadImage(Request r) {
        Account a = ownAccount(r);
        byte[] image = r.part("image");
        if (image == null || image.length == 0) throw new HttpError(422, "The image is required.");
        a.image = root() + "/static/avatars/" + a.id + "-" + image.length + ".jpg";
        return touched(a);
    }

    private JsonObject touched(Account a) {
        a.updatedAt = Instant.ofEpochMilli(now());
        return userJson(a);
    }

    private JsonObject fcmToken(Request r) {
        Account a = account(r);
        String token = text(r.json(), "token", "fcm_token");
        a.fields.put("fcmToken", token);
        return success(!token.isEmpty());
    }

    private JsonObject review(Request r) {
        Account a = account(r);
        JsonObject body = r.json();
        a.fields.put("reviewScore", text(body, "score"));
        a.fields.put("reviewApplication", text(body, "application"));
        return success(true);
    }

    private JsonObject showSettings(Request r) {
        Account a = account(r);
        Map<String, String> form = r.form();
        a.fields.put("show" + r.group(1) + "." + form.getOrDefault("field", ""), form.getOrDefault("episode", ""));
        return success(true);
    }

    private JsonObject userSettings(Request r) {
        Account a = account(r);
        JsonObject body = r.json();
        a.fields.put("language", text(body, "language"));
        a.fields.put("dialect", text(body, "dialect"));
        return success(true);
    }

    // The country comes from the region of the request's Accept-Language, else the data file's default.
    private JsonObject location(Request r) {
        account(r);
        String country = data.get("default_country").getAsString();
        String language = r.header("Accept-Language");
        if (language != null) {
            Locale locale = Locale.forLanguageTag(language.split(",")[0].trim());
            if (!locale.getCountry().isEmpty()) country = locale.getCountry();
        }
        JsonObject json = new JsonObject();
        json.addProperty("country", country);
        return json;
    }

    private JsonObject versionCheck(Request r) {
        boolean required = compareVersions(r.query("version"), data.get("min_app_version").getAsString()) < 0;
        JsonObject json = new JsonObject();
        json.addProperty("update_required", required);
        return json;
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i], 0) : 0;
            int q = i < y.length ? parseIntOr(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- subscription and events

    private JsonObject subscriptionJson(Account a) {
        JsonObject json = new JsonObject();
        json.addProperty("internal_type", a.subscriptionType);
        json.addProperty("plan_uuid", a.subscriptionType);
        json.addProperty("payment_system", a.paymentSystem);
        json.addProperty("date_expire", a.subscriptionExpires);
        json.addProperty("next_billing", a.nextBilling);
        json.addProperty("status", a.subscriptionStatus);
        json.addProperty("is_freemium", "free".equals(a.subscriptionType));
        json.addProperty("days_left", "0");
        json.addProperty("has_student_discount", false);
        json.addProperty("purchase_attempts", a.purchaseAttempts);
        return json;
    }

    // Receipts can only be verified with the store, which this stand-in cannot reach: the purchase is recorded as an
    // attempt and refused, and the subscription state stays as it was.
    private JsonObject subscribe(Request r) {
        Account a = account(r);
        JsonObject body = r.json();
        if (body.size() == 0) throw new HttpError(422, "The purchase is required.");
        a.purchaseAttempts++;
        JsonObject json = success(false);
        json.addProperty("message", "The purchase could not be verified.");
        return json;
    }

    private JsonObject customerEvent(Request r) {
        JsonObject body = r.json();
        if (text(body, "event").isEmpty()) throw new HttpError(422, "The event is required.");
        customerEvents.add(body);
        JsonObject json = success(true);
        json.addProperty("events", customerEvents.size());
        return json;
    }

    // ---------------------------------------------------------------- shows and catalog

    private JsonObject show(int id) {
        for (JsonElement e : data.getAsJsonArray("shows")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new HttpError(404, "No show " + id + ".");
    }

    private JsonObject showJson(JsonObject show, Account a) {
        JsonObject json = show.deepCopy();
        int id = show.get("id").getAsInt();
        json.addProperty("show_id", id);
        json.addProperty("number_of_episodes", episodesOf(id).size());
        if (a != null) {
            json.addProperty("is_favorite", a.favorites.contains(id));
            json.addProperty("in_my_list", a.myList.contains(id));
            json.addProperty("progress", a.showProgress.getOrDefault(id, 0L));
        }
        return json;
    }

    private JsonArray showsWhere(Predicate<JsonObject> p, Account a) {
        JsonArray array = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shows")) {
            if (p.test(e.getAsJsonObject())) array.add(showJson(e.getAsJsonObject(), a));
        }
        return array;
    }

    // The most watched show of the language (and dialect, when given).
    private JsonObject topShow(Request r) {
        Account a = account(r);
        JsonElement top = null;
        for (JsonElement s : showsWhere(show -> matchesLanguage(show, r.query("language"), r.query("dialect")), a)) {
            if (top == null || s.getAsJsonObject().get("views").getAsInt() > top.getAsJsonObject().get("views").getAsInt()) top = s;
        }
        if (top == null) throw new HttpError(404, "No show in this language.");
        return top.getAsJsonObject();
    }

    private boolean matchesLanguage(JsonObject show, String language, String dialect) {
        JsonObject lang = languageByCode(language);
        if (language != null && (lang == null || lang.get("id").getAsInt() != show.get("language_id").getAsInt())) return false;
        return dialect == null || dialect.isEmpty() || dialect.equalsIgnoreCase(show.get("dialect_iso").getAsString());
    }

    private JsonObject languageByCode(String code) {
        for (JsonElement e : data.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonObject item, String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        return item.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)
                || (item.has("public_title") && item.get("public_title").getAsString().toLowerCase(Locale.ROOT).contains(q));
    }

    // The categories shows can be filtered by (the show fields shows/filter matches), with the values the shows have.
    private JsonArray showFilters(Request r) {
        account(r);
        JsonArray categories = new JsonArray();
        for (String key : List.of("genres", "difficulty")) {
            Set<String> values = new LinkedHashSet<>();
            for (JsonElement e : data.getAsJsonArray("shows")) {
                JsonElement value = e.getAsJsonObject().get(key);
                if (value.isJsonArray()) value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                else values.add(value.getAsString());
            }
            JsonArray filters = new JsonArray();
            for (String value : values) {
                JsonObject filter = new JsonObject();
                filter.addProperty("key", value);
                filter.addProperty("title", value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1));
                filter.addProperty("icon", "/static/icons/" + value + ".png");
                filters.add(filter);
            }
            JsonObject category = new JsonObject();
            category.addProperty("key", key);
            category.addProperty("title", key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1));
            category.add("filters", filters);
            categories.add(category);
        }
        return categories;
    }

    private JsonObject filteredShows(Request r) {
        String type = r.query("type");
        String value = r.query("value");
        return wrap(searchShows(showsWhere(s -> matchesLanguage(s, r.query("language"), r.query("dialect")) && type != null
                && s.has(type) && s.get(type).toString().toLowerCase(Locale.ROOT).contains(String.valueOf(value).toLowerCase(Locale.ROOT)),
                account(r))));
    }

    // Search and filter results in the shape of a search result (SearchShowData's field names).
    private static JsonArray searchShows(JsonArray shows) {
        JsonArray array = new JsonArray();
        for (JsonElement e : shows) {
            JsonObject show = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.add("showId", show.get("id"));
            json.add("title", show.get("title"));
            json.add("publicTitle", show.get("public_title"));
            json.add("description", show.get("description"));
            json.add("difficulty", show.get("difficulty"));
            json.add("genres", show.get("genres"));
            json.add("numberOfEpisodes", show.get("number_of_episodes"));
            json.addProperty("ageRestriction", show.has("age_restriction") ? show.get("age_restriction").getAsInt() : 0);
            if (show.has("in_my_list")) json.add("addToMyList", show.get("in_my_list"));
            array.add(json);
        }
        return array;
    }

    private JsonObject showDetails(Request r) {
        Account a = account(r);
        JsonObject json = showJson(show(r.intGroup(1)), a);
        json.add("seasons", seasons(r));
        int lastViewed = 0;
        for (JsonObject e : episodesOf(json.get("id").getAsInt())) {
            if (a.watchTimes.containsKey(e.get("id").getAsInt())) lastViewed = e.get("id").getAsInt();
        }
        json.addProperty("last_viewed_id", lastViewed);
        return json;
    }

    // The show's episodes, each with the user's data on it: words saved from it and where watching stopped.
    private JsonObject showEpisodes(Request r) {
        Account a = account(r);
        JsonArray episodes = new JsonArray();
        for (JsonObject e : episodesOf(show(r.intGroup(1)).get("id").getAsInt())) {
            JsonObject json = episodeJson(e, a);
            int id = e.get("id").getAsInt();
            JsonObject userData = new JsonObject();
            userData.addProperty("words", a.words.values().stream().filter(w -> w.get("episode_id").getAsInt() == id).count());
            userData.addProperty("link", json.get("link").getAsString());
            userData.addProperty("start_time", a.watchTimes.getOrDefault(id, 0));
            json.add("user_data", userData);
            episodes.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("episodes", episodes);
        return json;
    }

    private List<JsonObject> episodesOf(int showId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("show_id").getAsInt() == showId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject episode(int id) {
        for (JsonElement e : data.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new HttpError(404, "No episode " + id + ".");
    }

    private JsonObject episodeJson(JsonObject episode, Account a) {
        JsonObject json = episode.deepCopy();
        int id = episode.get("id").getAsInt();
        json.addProperty("caption_native", root() + "/static/subtitles/" + id + ".vtt");
        json.addProperty("link", root() + "/static/resources/episodes/" + id + ".json");
        json.addProperty("title", episode.get("name").getAsString());
        json.addProperty("watched_time", a == null ? 0 : a.watchTimes.getOrDefault(id, 0));
        if (episode.has("video")) json.addProperty("video", root() + episode.get("video").getAsString());
        return json;
    }

    // One entry per season, each with its episodes.
    private JsonArray seasons(Request r) {
        Account a = account(r);
        int showId = show(r.intGroup(1)).get("id").getAsInt();
        Map<Integer, JsonArray> bySeason = new LinkedHashMap<>();
        for (JsonObject e : episodesOf(showId)) {
            bySeason.computeIfAbsent(e.get("season").getAsInt(), k -> new JsonArray()).add(episodeJson(e, a));
        }
        JsonArray array = new JsonArray();
        bySeason.forEach((season, episodes) -> {
            JsonObject json = new JsonObject();
            json.addProperty("season", season);
            json.add("list", episodes);
            array.add(json);
        });
        return array;
    }

    private JsonObject favorite(Request r) {
        Account a = account(r);
        int id = show(r.intGroup(1)).get("id").getAsInt();
        boolean changed = r.intQuery("status", 0) == 1 ? a.favorites.add(id) : a.favorites.remove(id);
        return intSuccess(changed);
    }

    private JsonObject setProgress(Request r) {
        Account a = account(r);
        int id = show(r.intGroup(1)).get("id").getAsInt();
        long percentage = Long.parseLong(r.query("percentage"));
        if (percentage < 0 || percentage > 100) throw new HttpError(422, "The percentage must be between 0 and 100.");
        a.showProgress.put(id, percentage);
        return intSuccess(true);
    }

    private JsonObject getProgress(Request r) {
        Account a = account(r);
        int id = show(r.intGroup(1)).get("id").getAsInt();
        JsonObject json = intSuccess(a.showProgress.containsKey(id));
        json.addProperty("percentage", a.showProgress.getOrDefault(id, 0L));
        return json;
    }

    private JsonObject watchTime(Request r) {
        Account a = account(r);
        JsonObject episode = episode(r.intGroup(1));
        JsonObject body = r.json();
        int time = number(body, "watchedTime", "watched_time", number(body, "time", "time", 0));
        if (time < 0) throw new HttpError(422, "The watched time cannot be negative.");
        int id = episode.get("id").getAsInt();
        a.watchTimes.put(id, time);
        a.showProgress.put(episode.get("show_id").getAsInt(), Math.min(100L, time * 100L / episode.get("length").getAsInt()));
        return intSuccess(true);
    }

    private JsonObject removeFromMyList(Request r) {
        Account a = account(r);
        JsonObject json = success(a.myList.remove(r.intGroup(1)));
        json.addProperty("deleted", json.get("success").getAsBoolean() ? 1 : 0);
        return json;
    }

    private JsonObject addToMyList(Request r) {
        Account a = account(r);
        JsonObject show = show(r.intGroup(1));
        a.myList.add(show.get("id").getAsInt());
        JsonObject added = new JsonObject();
        added.addProperty("showId", show.get("id").getAsInt());
        added.addProperty("title", show.get("title").getAsString());
        added.addProperty("publicTitle", show.get("public_title").getAsString());
        JsonObject json = new JsonObject();
        json.add("added", added);
        json.addProperty("status", "added");
        return json;
    }

    // For each speaking language, the languages learnable with it; the speaking language to start with is the
    // request's Accept-Language when one can speak it, else the first.
    private JsonObject languagePairs(Request r) {
        JsonObject map = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("language_pairs")) {
            JsonObject pair = e.getAsJsonObject();
            String speaking = pair.get("context_language_id").getAsString();
            if (!map.has(speaking)) map.add(speaking, new JsonArray());
            map.getAsJsonArray(speaking).add(pair.get("language_id").getAsInt());
        }
        String accept = r.header("Accept-Language");
        JsonObject asked = accept == null ? null : languageByCode(Locale.forLanguageTag(accept.split(",")[0].trim()).getLanguage());
        String first = map.keySet().iterator().next();
        JsonObject json = new JsonObject();
        json.add("language_map", map);
        json.addProperty("default_speaking_language",
                Integer.parseInt(asked != null && map.has(asked.get("id").getAsString()) ? asked.get("id").getAsString() : first));
        return json;
    }

    private JsonObject catalogStructure(Request r) {
        Account a = account(r);
        int languageId = r.intQuery("language_id", a.languageStudyId);
        String type = r.query("catalog_type") == null ? "main" : r.query("catalog_type");
        JsonArray structures = new JsonArray();
        structures.add(structure(a.continueWatchingId(), "continue_watching", "Continue watching", a.showProgress.size()));
        structures.add(structure(a.myListId(), "my_list", "My list", a.myList.size()));
        for (JsonElement e : data.getAsJsonArray("catalog")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.equals(c.get("catalog_type").getAsString()) || c.get("language_id").getAsInt() != languageId) continue;
            JsonObject s = structure(c.get("id").getAsInt(), c.get("internal_type").getAsString(), c.get("title").getAsString(),
                    c.getAsJsonArray("shows").size());
            if (c.has("meta")) s.add("meta", c.get("meta").deepCopy());
            structures.add(s);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("catalog_type", type);
        inner.addProperty("first_visit", a.catalogVisits++ == 0);
        inner.add("banners", data.getAsJsonArray("banners").deepCopy());
        inner.add("structures", structures);
        JsonObject json = new JsonObject();
        json.add("data", inner);
        return json;
    }

    private static JsonObject structure(long id, String internalType, String title, int count) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("internal_type", internalType);
        s.addProperty("type", internalType);
        s.addProperty("title", title);
        s.addProperty("count_items", count);
        return s;
    }

    private JsonObject category(JsonObject c, Account a) {
        JsonObject json = new JsonObject();
        json.addProperty("id", c.get("id").getAsInt());
        json.addProperty("title", c.get("title").getAsString());
        json.addProperty("internal_type", c.get("internal_type").getAsString());
        json.addProperty("language_id", c.get("language_id").getAsInt());
        JsonArray content = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("shows")) content.add(showJson(show(id.getAsInt()), a));
        json.add("content", content);
        return json;
    }

    private JsonObject catalogEntry(int id) {
        for (JsonElement e : data.getAsJsonArray("catalog")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new HttpError(404, "No category " + id + ".");
    }

    private JsonArray categories(Request r, boolean explore) {
        Account a = account(r);
        JsonArray array = new JsonArray();
        for (String id : r.queries("ids[]")) {
            JsonObject c = catalogEntry(Integer.parseInt(id));
            if (explore != "explore_content".equals(c.get("internal_type").getAsString())) continue;
            JsonObject json = category(c, a);
            json.addProperty("position", array.size());
            array.add(json);
        }
        return array;
    }

    // Shows the user has progress in, the least finished first.
    private JsonObject continueWatching(Request r) {
        Account a = account(r);
        if (r.longGroup(1) != a.continueWatchingId()) throw new HttpError(404, "No such row.");
        JsonArray shows = new JsonArray();
        a.showProgress.entrySet().stream().filter(e -> e.getValue() < 100).sorted(Map.Entry.comparingByValue())
                .forEach(e -> shows.add(showJson(show(e.getKey()), a)));
        return wrap(shows);
    }

    private JsonObject myList(Request r) {
        Account a = account(r);
        if (r.longGroup(1) != a.myListId()) throw new HttpError(404, "No such row.");
        JsonArray shows = new JsonArray();
        for (int id : a.myList) shows.add(showJson(show(id), a));
        return wrap(shows);
    }

    // The row's shows, most viewed first, at most ten.
    private JsonObject top10(Request r) {
        Account a = account(r);
        JsonObject c = catalogEntry(r.intGroup(1));
        JsonObject json = category(c, a);
        List<JsonElement> content = new ArrayList<>();
        json.getAsJsonArray("content").forEach(content::add);
        content.sort(Comparator.comparingInt((JsonElement s) -> s.getAsJsonObject().get("views").getAsInt()).reversed());
        JsonArray top = new JsonArray();
        content.stream().limit(10).forEach(top::add);
        json.add("content", top);
        return json;
    }

    // ---------------------------------------------------------------- words, subtitles, games

    private JsonObject subtitleAt(int episodeId, int second) {
        for (JsonElement e : data.getAsJsonArray("subtitles")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("episode_id").getAsInt() == episodeId && s.get("start").getAsDouble() <= second + 1
                    && s.get("end").getAsDouble() >= second) return s;
        }
        return null;
    }

    private JsonObject flashcard(JsonObject word) {
        JsonObject json = new JsonObject();
        int episodeId = word.get("episode_id").getAsInt();
        JsonObject subtitle = subtitleAt(episodeId, word.get("time_ini").getAsInt());
        json.addProperty("flashcard_id", word.get("id").getAsLong());
        json.addProperty("id", word.get("id").getAsLong());
        json.addProperty("episode_id", episodeId);
        json.addProperty("show_id", episode(episodeId).get("show_id").getAsInt());
        json.addProperty("expression", word.get("expression").getAsString());
        json.addProperty("translation", word.get("translation").getAsString());
        json.addProperty("part_of_speech", word.get("part_of_speech").getAsString());
        json.addProperty("time_ini", word.get("time_ini").getAsInt());
        json.addProperty("time_end", word.get("time_end").getAsInt());
        json.addProperty("context", subtitle == null ? "" : subtitle.get("text").getAsString());
        json.addProperty("context_translate", subtitle == null ? "" : subtitle.get("translation").getAsString());
        return json;
    }

    private JsonArray flashcards(Predicate<JsonObject> p) {
        JsonArray array = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("words")) {
            JsonObject word = flashcard(e.getAsJsonObject());
            if (p.test(word)) array.add(word);
        }
        return array;
    }

    private JsonObject page(JsonArray items, int page, int perPage) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) slice.add(items.get(i));
        JsonObject json = new JsonObject();
        json.add("data", slice);
        json.addProperty("count", slice.size());
        json.addProperty("total", items.size());
        json.addProperty("current_page", page);
        if (page * perPage < items.size()) json.addProperty("next_page_url", "words?page=" + (page + 1));
        if (page > 1) json.addProperty("prev_page_url", "words?page=" + (page - 1));
        return json;
    }

    private String subtitles(Request r) {
        int episodeId = episode(r.intGroup(1)).get("id").getAsInt();
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("subtitles")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("episode_id").getAsInt() != episodeId) continue;
            vtt.append('\n').append(++n).append('\n').append(vttTime(s.get("start").getAsDouble())).append(" --> ")
                    .append(vttTime(s.get("end").getAsDouble())).append('\n').append(s.get("text").getAsString()).append('\n');
        }
        return vtt.toString();
    }

    private static String vttTime(double seconds) {
        long ms = Math.round(seconds * 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    private JsonObject episodeResource(Request r) {
        int id = episode(r.intGroup(1)).get("id").getAsInt();
        JsonObject json = new JsonObject();
        json.addProperty("url", root() + "/static/video/" + id + ".m3u8");
        return json;
    }

    // One episode to play: its media (the data file's path), its credits, its subtitle tracks, where the
    // user stopped watching, the next episode of its show and the playlists (music) it is in.
    private JsonObject playEpisode(Request r) {
        Account a = account(r);
        JsonObject e = episode(r.intGroup(1));
        int id = e.get("id").getAsInt();
        int showId = e.get("show_id").getAsInt();
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.add("name", e.get("name"));
        json.add("length", e.get("length"));
        if (e.has("credits_time")) json.add("credits_time", e.get("credits_time"));
        json.addProperty("show_id", showId);
        json.add("show_name", show(showId).get("title"));
        json.addProperty("thumbnail", root() + "/static/thumbnails/" + id + ".jpg");
        if (e.has("video")) json.addProperty("video", root() + e.get("video").getAsString());
        json.addProperty("native_subs_s3", root() + "/static/subtitles/" + id + "/words.vtt");
        json.addProperty("translation_subs_s3", root() + "/static/subtitles/" + id + "/translation.vtt");
        json.addProperty("caption_native", root() + "/static/subtitles/" + id + ".vtt");
        json.addProperty("start_time", a.watchTimes.getOrDefault(id, 0));
        List<JsonObject> episodes = episodesOf(showId);
        episodes.sort(Comparator.comparingInt((JsonObject o) -> o.get("season").getAsInt()).thenComparingInt(o -> o.get("number").getAsInt()));
        for (int i = 0; i + 1 < episodes.size(); i++) {
            if (episodes.get(i).get("id").getAsInt() == id) json.add("next_episode_id", episodes.get(i + 1).get("id"));
        }
        JsonArray playlists = new JsonArray();
        for (JsonElement p : data.getAsJsonObject("music").getAsJsonArray("playlists")) {
            for (JsonElement track : p.getAsJsonObject().getAsJsonArray("tracks")) {
                if (track.getAsInt() == id) {
                    JsonObject playlist = new JsonObject();
                    playlist.add("id", p.getAsJsonObject().get("id"));
                    playlists.add(playlist);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("episode", json);
        reply.add("playlists", playlists);
        return reply;
    }

    // The episode's lines with their words: each cue is a JSON object listing the line's words (with the
    // data file's translation of each, and the words it is made of, where it has them) and the spaces and
    // punctuation between them.
    private String wordSubtitles(Request r) {
        int episodeId = episode(r.intGroup(1)).get("id").getAsInt();
        Map<String, JsonObject> known = new LinkedHashMap<>();
        for (JsonElement w : data.getAsJsonArray("words")) {
            if (w.getAsJsonObject().get("episode_id").getAsInt() == episodeId) {
                known.put(w.getAsJsonObject().get("expression").getAsString().toLowerCase(Locale.ROOT), w.getAsJsonObject());
            }
        }
        return vttOf(episodeId, s -> {
            JsonArray words = new JsonArray();
            Matcher m = Pattern.compile("\\p{L}+|[^\\p{L}]+").matcher(s.get("text").getAsString());
            while (m.find()) {
                JsonObject word = new JsonObject();
                word.addProperty("text", m.group());
                JsonObject entry = known.get(m.group().toLowerCase(Locale.ROOT));
                if (entry != null) {
                    word.add("best_translation", entry.get("translation"));
                    word.add("pos", entry.get("part_of_speech"));
                    if (entry.has("original_words")) word.add("originalWords", entry.get("original_words"));
                }
                words.add(word);
            }
            JsonObject cue = new JsonObject();
            cue.add("subtitle", s.get("text"));
            cue.add("words", words);
            return GSON.toJson(cue);
        });
    }

    // The episode's lines in the language they are translated to.
    private String translationSubtitles(Request r) {
        return vttOf(episode(r.intGroup(1)).get("id").getAsInt(), s -> s.get("translation").getAsString());
    }

    private String vttOf(int episodeId, java.util.function.Function<JsonObject, String> text) {
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("subtitles")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("episode_id").getAsInt() != episodeId) continue;
            vtt.append('\n').append(++n).append('\n').append(vttTime(s.get("start").getAsDouble())).append(" --> ")
                    .append(vttTime(s.get("end").getAsDouble())).append('\n').append(text.apply(s)).append('\n');
        }
        return vtt.toString();
    }

    // The episode's media: a WAV of silence (G.711 A-law, 8 kHz mono) as long as the episode.
    private byte[] episodeMedia(Request r) {
        JsonObject e = episode(r.intGroup(1));
        int dataSize = e.get("length").getAsInt() * 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(46 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(38 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(18).putShort((short) 6).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).putShort((short) 0);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        for (int i = 0; i < dataSize; i++) wav.put((byte) 0xD5);
        return wav.array();
    }

    private JsonObject wordAudio(Request r) {
        String language = r.query("language");
        String text = r.query("text");
        if (languageByCode(language) == null || text == null || text.isBlank()) throw new HttpError(404, "No audio.");
        JsonObject json = new JsonObject();
        json.addProperty("link", root() + "/static/audio/" + language + "/" + URLEncoder.encode(text, StandardCharsets.UTF_8) + ".mp3");
        return json;
    }

    // A say-it recording is scored by how well its spoken time fits the line's time in the episode; nothing
    // spoken scores 0.
    private JsonObject sayIt(Request r) {
        Account a = account(r);
        Map<String, byte[]> parts = r.multipart();
        String text = r.part(parts, "text");
        String encoding = r.part(parts, "encoding");
        if (text.isBlank()) throw new HttpError(422, "text", "The text is required.");
        if (!"AMR_WB".equals(encoding)) throw new HttpError(422, "encoding", "The encoding is not supported.");
        byte[] audio = parts.getOrDefault("file", new byte[0]);
        long lineMillis = parseLongOr(r.part(parts, "end_time"), 0) - parseLongOr(r.part(parts, "start_time"), 0);
        long spokenMillis = amrWbSpeechMillis(audio);
        int score = spokenMillis == 0 || lineMillis <= 0 ? 0
                : (int) Math.round(100.0 * Math.min(spokenMillis, lineMillis) / Math.max(spokenMillis, lineMillis));
        JsonObject attempt = new JsonObject();
        attempt.addProperty("user_id", a.id);
        attempt.addProperty("text", text);
        attempt.addProperty("episode_id", parseIntOr(r.part(parts, "episode_id"), 0));
        attempt.addProperty("start_time", r.part(parts, "start_time"));
        attempt.addProperty("end_time", r.part(parts, "end_time"));
        attempt.addProperty("encoding", encoding);
        attempt.addProperty("audio_bytes", audio.length);
        attempt.addProperty("score", score);
        sayItAttempts.add(attempt);
        JsonObject json = new JsonObject();
        json.addProperty("score", score);
        return json;
    }

    // A reported mistake is kept with the reporter; a report needs its line and a reason.
    private JsonObject wordMistake(Request r) {
        Account a = account(r);
        JsonObject body = r.json();
        if (text(body, "expression").isBlank()) throw new HttpError(422, "expression", "The expression is required.");
        if (text(body, "error_type").isBlank()) throw new HttpError(422, "error_type", "The error type is required.");
        JsonObject report = body.deepCopy();
        report.addProperty("user_id", a.id);
        wordMistakes.add(report);
        JsonObject json = success(true);
        json.addProperty("reports", wordMistakes.size());
        return json;
    }

    /** The spoken time of an AMR-WB file ("#!AMR-WB\n", then 20 ms frames), in milliseconds. */
    private static long amrWbSpeechMillis(byte[] audio) {
        byte[] magic = "#!AMR-WB\n".getBytes(StandardCharsets.US_ASCII);
        if (audio.length < magic.length || !java.util.Arrays.equals(java.util.Arrays.copyOf(audio, magic.length), magic)) return 0;
        // payload bytes per frame type: speech modes 0-8, 9 is comfort noise, 14-15 carry nothing
        int[] sizes = {17, 23, 32, 36, 40, 46, 50, 58, 60, 5, -1, -1, -1, -1, 0, 0};
        long speechFrames = 0;
        int i = magic.length;
        while (i < audio.length) {
            int type = (audio[i] >> 3) & 0x0F;
            if (sizes[type] < 0 || i + 1 + sizes[type] > audio.length) break;
            if (type <= 8) speechFrames++;
            i += 1 + sizes[type];
        }
        return speechFrames * 20;
    }

    private boolean wordInLanguage(JsonObject flashcard, int languageId) {
        return languageId == 0 || show(flashcard.get("show_id").getAsInt()).get("language_id").getAsInt() == languageId;
    }

    // Words of the studied language, narrowed to a show or an episode when asked; a quiz item carries answers.
    private JsonArray game(Request r, String kind, int total) {
        Account a = account(r);
        int languageId = r.intQuery("language_id", a.languageStudyId);
        String filterKey = r.query("filter_key");
        int filterValue = r.intQuery("filter_value", 0);
        JsonArray pool = flashcards(w -> wordInLanguage(w, languageId)
                && (filterKey == null || w.get(filterKey + "_id").getAsInt() == filterValue));
        JsonArray items = new JsonArray();
        int answers = Math.max(2, r.intQuery("answers", 4));
        for (int i = 0; i < Math.min(total, pool.size()); i++) {
            JsonObject item = pool.get(i).getAsJsonObject();
            item.addProperty("game", kind == null ? "flashcard" : kind);
            item.addProperty("encoded_data", Base64.getEncoder().encodeToString((item.get("game").getAsString() + ":" + item.get("flashcard_id").getAsString()).getBytes(StandardCharsets.UTF_8)));
            if ("quiz".equals(kind)) {
                JsonArray options = new JsonArray();
                for (int j = 0; j < Math.min(answers, pool.size()); j++) {
                    JsonObject option = new JsonObject();
                    JsonObject other = pool.get((i + j) % pool.size()).getAsJsonObject();
                    option.addProperty("text", other.get("translation").getAsString());
                    option.addProperty("correct", j == 0);
                    options.add(option);
                }
                item.add("answers", options);
            }
            items.add(item);
        }
        return items;
    }

    // Word Master: `total` cards of three words, the user's own words of the studied language first
    // (with their stage and saving time), then the data's; each word carries the word of its card
    // whose translation stands opposite it (the next one, round the card). Incomplete cards are left out.
    private JsonArray wordMasterWords(Request r) {
        Account a = account(r);
        int languageId = r.intQuery("language_id", a.languageStudyId);
        List<JsonObject> words = new ArrayList<>();
        Set<String> expressions = new LinkedHashSet<>();
        for (JsonObject w : a.words.values()) {
            if ((languageId == 0 || w.get("language_id").getAsInt() == languageId)
                    && expressions.add(w.get("expression").getAsString().toLowerCase(Locale.ROOT))) words.add(w);
        }
        for (JsonElement e : flashcards(w -> wordInLanguage(w, languageId))) {
            JsonObject w = e.getAsJsonObject();
            if (expressions.add(w.get("expression").getAsString().toLowerCase(Locale.ROOT))) words.add(w);
        }
        int count = Math.min(Math.max(0, r.intQuery("total", 3)), words.size() / 3) * 3;
        JsonArray items = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject item = words.get(i).deepCopy();
            item.add("opposite_answer", words.get(i / 3 * 3 + (i + 1) % 3).deepCopy());
            items.add(item);
        }
        return items;
    }

    // Today's challenge; the streak counts the days in a row, up to today, with a daily result.
    private JsonObject dailyGame(Request r) {
        Account a = account(r);
        LocalDate today = LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC);
        int streak = 0;
        LocalDate day = a.dailyGames.contains(today.toString()) ? today : today.minusDays(1);
        while (a.dailyGames.contains(day.toString())) {
            streak++;
            day = day.minusDays(1);
        }
        // A streak the app posted today or yesterday stands while it is the longer one.
        if (a.postedStreakDay != null && !a.postedStreakDay.isBefore(today.minusDays(1))) {
            streak = Math.max(streak, a.postedStreak);
        }
        JsonArray pool = flashcards(w -> wordInLanguage(w, a.languageStudyId));
        JsonArray words = new JsonArray();
        // The words a daily challenge takes, as the app last set them (user field daily_challenge_words).
        int count = Integer.parseInt(a.fields.getOrDefault("daily_challenge_words", "5"));
        for (int i = 0; i < Math.min(count, pool.size()); i++) words.add(pool.get((int) ((today.toEpochDay() + i) % pool.size())));
        JsonObject json = new JsonObject();
        json.addProperty("id", today.toEpochDay());
        json.addProperty("date", today.toString());
        // The challenges take turns with each day played: pop quiz, Word Master, flash cards.
        String[] challenges = {"pop_quiz", "word_master", "flash_cards"};
        long daysPlayed = a.dailyGames.stream().filter(d -> !d.equals(today.toString())).count();
        json.addProperty("current_game", challenges[(int) (daysPlayed % challenges.length)]);
        json.addProperty("streak", streak);
        json.addProperty("is_game_finished", a.dailyGames.contains(today.toString()));
        json.add("words", words);
        return json;
    }

    private JsonObject gameResult(Request r) {
        Account a = account(r);
        Map<String, String> form = r.form();
        a.gamesPlayed++;
        if ("1".equals(form.get("daily_game"))) {
            a.dailyGames.add(LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC).toString());
        }
        JsonObject json = success(true);
        json.addProperty("games_played", a.gamesPlayed);
        return json;
    }

    // The streak the app reached with a daily challenge of the given type.
    private JsonObject postStreak(Request r) {
        Account a = account(r);
        Map<String, String> form = r.form();
        String type = form.getOrDefault("challenge_type", "");
        if (type.isEmpty() || form.get("streak") == null) throw new HttpError(422, "The streak and challenge type are required.");
        a.postedStreak = Integer.parseInt(form.get("streak"));
        a.postedStreakDay = LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC);
        a.postedStreakType = type;
        JsonObject json = success(true);
        json.addProperty("streak", a.postedStreak);
        json.addProperty("challenge_type", type);
        return json;
    }

    private JsonObject addWord(Request r) {
        Account a = account(r);
        JsonObject body = r.json();
        String expression = text(body, "expression");
        if (expression.isEmpty()) throw new HttpError(422, "The expression is required.");
        for (JsonObject w : a.words.values()) {
            if (w.get("expression").getAsString().equalsIgnoreCase(expression)) {
                JsonObject json = success(false);
                json.add("word", w.deepCopy());
                return json;
            }
        }
        JsonObject word = new JsonObject();
        long id = nextWordId++;
        word.addProperty("flashcard_id", id);
        word.addProperty("id", id);
        word.addProperty("expression", expression);
        word.addProperty("translation", text(body, "translation", "meaning"));
        word.addProperty("context", text(body, "context", "sentence", "example"));
        word.addProperty("context_translate", text(body, "contextTranslate", "context_translate"));
        word.addProperty("episode_id", number(body, "episodeId", "episode_id", 0));
        word.addProperty("show_id", number(body, "showId", "show_id", 0));
        word.addProperty("language_id", number(body, "languageId", "language_id", a.languageStudyId));
        word.addProperty("context_language_id", number(body, "contextLanguageId", "context_language_id", a.languageSpeakId));
        word.addProperty("stage", 0);
        word.addProperty("reviewed", false);
        word.addProperty("due_date", LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC).toString());
        word.addProperty("created_at", Instant.ofEpochMilli(now()).toString());
        a.words.put(id, word);
        JsonObject json = success(true);
        json.add("word", word.deepCopy());
        return json;
    }

    // The words the user saved from one episode (their flashcards, with their review state), oldest first.
    private JsonArray episodeWords(Request r) {
        Account a = account(r);
        int episodeId = r.intGroup(1);
        JsonArray array = new JsonArray();
        for (JsonObject w : a.words.values()) {
            if (w.get("episode_id").getAsInt() == episodeId) array.add(w.deepCopy());
        }
        return array;
    }

    // The user's words, filtered (reviewed flag, due date up to today) and paged as the query asks.
    private JsonObject userWords(Request r) {
        Account a = account(r);
        int languageId = r.intQuery("language_id", 0);
        String reviewed = r.query("filter_values[reviewed][0]");
        String dueUntil = r.query("filter_values[due_date_lte][0]");
        String today = LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC).toString();
        String until = "today".equals(dueUntil) ? today : dueUntil;
        List<JsonObject> list = a.words.values().stream()
                .filter(w -> languageId == 0 || w.get("language_id").getAsInt() == languageId)
                .filter(w -> reviewed == null || w.get("reviewed").getAsBoolean() == "1".equals(reviewed))
                .filter(w -> until == null || w.get("due_date").getAsString().compareTo(until) <= 0)
                .collect(Collectors.toList());
        if ("srs".equals(r.query("sort_type"))) list.sort(Comparator.comparingInt(w -> w.get("stage").getAsInt()));
        JsonArray items = new JsonArray();
        list.forEach(w -> items.add(withEpisode(w.deepCopy(), a)));
        return page(items, r.intQuery("page", 1), r.intQuery("per_page", 100));
    }

    // A saved word with the episode it was saved from (its show's title, its video), where the data file has it.
    private JsonObject withEpisode(JsonObject word, Account a) {
        int episodeId = word.get("episode_id").getAsInt();
        for (JsonElement e : data.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsInt() != episodeId) continue;
            JsonObject episode = episodeJson(e.getAsJsonObject(), a);
            episode.addProperty("show_title", show(episode.get("show_id").getAsInt()).get("title").getAsString());
            episode.addProperty("show_display", 1);
            word.add("episode", episode);
        }
        return word;
    }

    private JsonObject deleteWords(Request r) {
        Account a = account(r);
        JsonArray ids = r.json().getAsJsonArray("flashcards");
        if (ids == null || ids.isEmpty()) throw new HttpError(422, "The flashcards are required.");
        boolean all = true;
        for (JsonElement id : ids) all &= a.words.remove(id.getAsLong()) != null;
        return success(all);
    }

    private JsonObject savedWord(Request r, Account a) {
        JsonObject word = a.words.get(r.longGroup(1));
        if (word == null) throw new HttpError(404, "No word " + r.group(1) + " in your list.");
        return word;
    }

    // Each stage waits twice as long as the one before: stage n is due 2^n - 1 days from now.
    private JsonObject wordStage(Request r) {
        Account a = account(r);
        JsonObject word = savedWord(r, a);
        int stage = Integer.parseInt(r.form().getOrDefault("stage", "-1"));
        if (stage < 0) throw new HttpError(422, "The stage must be zero or more.");
        word.addProperty("stage", stage);
        word.addProperty("due_date", LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC)
                .plusDays((1L << Math.min(stage, 10)) - 1).toString());
        return success(true);
    }

    private JsonObject wordReviewed(Request r) {
        Account a = account(r);
        savedWord(r, a).addProperty("reviewed", true);
        return success(true);
    }

    private JsonObject wordText(Request r) {
        Account a = account(r);
        String text = r.form().getOrDefault("text", "");
        if (text.isBlank()) throw new HttpError(422, "The text is required.");
        savedWord(r, a).addProperty("translation", text);
        return success(true);
    }

    // ---------------------------------------------------------------- music

    // Artists and playlists whose title holds the query, each also as a catalog item, and their tracks.
    private JsonObject musicCatalog(Request r) {
        account(r);
        JsonObject music = data.getAsJsonObject("music");
        JsonArray artists = matching(music.getAsJsonArray("artists"), r.query("query"));
        JsonArray playlists = matching(music.getAsJsonArray("playlists"), r.query("query"));
        JsonArray items = new JsonArray();
        JsonArray tracks = new JsonArray();
        for (JsonElement a : artists) items.add(item("artist", musicHeader(a.getAsJsonObject())));
        for (JsonElement p : playlists) {
            items.add(item("playlist", musicHeader(p.getAsJsonObject())));
            tracks.addAll(tracks(p.getAsJsonObject()));
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        json.add("tracks", tracks);
        json.add("artists", artists);
        json.add("playlists", playlists);
        return json;
    }

    private static JsonObject item(String type, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.add("data", data);
        return json;
    }

    // An artist's or a playlist's header; the track count is that of its playlists.
    private JsonObject musicHeader(JsonObject item) {
        JsonObject json = new JsonObject();
        for (String key : new String[] {"id", "slug", "title", "description"}) json.add(key, item.get(key));
        int count = 0;
        for (JsonElement p : data.getAsJsonObject("music").getAsJsonArray("playlists")) {
            JsonObject playlist = p.getAsJsonObject();
            if (playlist.equals(item) || playlist.get("artist_id").equals(item.get("id"))) count += playlist.getAsJsonArray("tracks").size();
        }
        json.addProperty("tracksAmount", count);
        return json;
    }

    private static JsonArray matching(JsonArray items, String query) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) if (query == null || contains(e.getAsJsonObject(), query)) array.add(e.deepCopy());
        return array;
    }

    // Music tracks are episodes of playlists; search matches a track's name, a filter its playlist's slug.
    private JsonObject musicSearch(String query, String filter) {
        JsonArray found = new JsonArray();
        for (JsonElement p : data.getAsJsonObject("music").getAsJsonArray("playlists")) {
            JsonObject playlist = p.getAsJsonObject();
            if (filter != null && !filter.isEmpty() && !filter.equals(playlist.get("slug").getAsString())) continue;
            for (JsonElement t : playlist.getAsJsonArray("tracks")) {
                JsonObject episode = episode(t.getAsInt());
                String name = episode.get("name").getAsString();
                if (query != null && !name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) continue;
                JsonObject show = show(episode.get("show_id").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("id", episode.get("id").getAsInt());
                item.addProperty("name", name);
                item.addProperty("show_id", show.get("id").getAsInt());
                item.addProperty("show_public_name", show.get("public_title").getAsString());
                item.addProperty("show_language", show.get("language_id").getAsInt());
                item.add("show_genre", show.get("genres").deepCopy());
                item.addProperty("total_number_of_episodes", episodesOf(show.get("id").getAsInt()).size());
                found.add(item);
            }
        }
        return wrap(found);
    }

    private JsonObject musicItem(String kind, String idOrSlug) {
        for (JsonElement e : data.getAsJsonObject("music").getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("slug").getAsString().equals(idOrSlug) || item.get("id").getAsString().equals(idOrSlug)) return item;
        }
        throw new HttpError(404, "No such " + kind + ": " + idOrSlug);
    }

    private JsonArray tracks(JsonObject playlist) {
        JsonArray tracks = new JsonArray();
        for (JsonElement t : playlist.getAsJsonArray("tracks")) {
            JsonObject episode = episode(t.getAsInt());
            JsonObject show = show(episode.get("show_id").getAsInt());
            JsonObject track = new JsonObject();
            track.addProperty("id", episode.get("id").getAsInt());
            track.addProperty("name", episode.get("name").getAsString());
            track.addProperty("show_id", show.get("id").getAsInt());
            track.addProperty("show_public_name", show.get("public_title").getAsString());
            JsonObject options = new JsonObject();
            options.addProperty("song_name", episode.get("name").getAsString());
            options.addProperty("artist_name", musicItem("artists", playlist.get("artist_id").getAsString()).get("title").getAsString());
            track.add("public_options", options);
            tracks.add(track);
        }
        return tracks;
    }

    private JsonObject musicArtist(Request r) {
        account(r);
        JsonObject artist = musicItem("artists", r.group(1));
        JsonArray playlists = new JsonArray();
        JsonArray tracks = new JsonArray();
        for (JsonElement p : data.getAsJsonObject("music").getAsJsonArray("playlists")) {
            if (p.getAsJsonObject().get("artist_id").equals(artist.get("id"))) {
                playlists.add(p.deepCopy());
                tracks.addAll(tracks(p.getAsJsonObject()));
            }
        }
        JsonObject json = new JsonObject();
        // The other artists in the artist's language.
        JsonArray related = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("music").getAsJsonArray("artists")) {
            JsonObject other = e.getAsJsonObject();
            if (!other.get("id").equals(artist.get("id")) && other.get("language_id").equals(artist.get("language_id"))) related.add(other.deepCopy());
        }
        json.add("data", musicHeader(artist));
        json.add("related_artists", related);
        json.add("related_playlists", playlists);
        json.add("tracks", tracks);
        json.add("popular_tracks", tracks.deepCopy());
        return json;
    }

    private JsonObject musicPlaylist(Request r) {
        account(r);
        JsonObject playlist = musicItem("playlists", r.group(1));
        JsonObject json = new JsonObject();
        json.add("data", musicHeader(playlist));
        json.add("tracks", tracks(playlist));
        // The other playlists in the playlist's language.
        JsonArray related = new JsonArray();
        for (JsonElement p : data.getAsJsonObject("music").getAsJsonArray("playlists")) {
            JsonObject other = p.getAsJsonObject();
            if (!other.get("id").equals(playlist.get("id")) && other.get("language_id").equals(playlist.get("language_id"))) related.add(other.deepCopy());
        }
        json.add("related_playlists", related);
        return json;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject wrap(JsonElement data) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        return json;
    }

    private static JsonObject intSuccess(boolean success) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success ? 1 : 0);
        return json;
    }

    private static JsonObject success(boolean success) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        return json;
    }

    /** The first of the keys that the object has, as text; "" when none. */
    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.has(key) && !o.get(key).isJsonNull()) return o.get(key).getAsString();
        }
        return "";
    }

    private static int number(JsonObject o, String key, String otherKey, int fallback) {
        String value = text(o, key, otherKey);
        return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }

    private static long parseLongOr(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private interface Handler {
        Object handle(Request request);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private static final class HttpError extends RuntimeException {
        final int status;
        final String field;

        HttpError(int status, String message) {
            this(status, null, message);
        }

        HttpError(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    private static final class Account {
        long id;
        String provider;
        String providerId;
        String email;
        String password;
        String name = "";
        String difficulty;
        String image;
        int languageSpeakId;
        int languageStudyId;
        boolean kidsCatalogEnabled;
        Instant createdAt;
        Instant updatedAt;
        String subscriptionType = "free";
        String subscriptionStatus = "inactive";
        String paymentSystem;
        String subscriptionExpires;
        String nextBilling;
        int purchaseAttempts;
        int catalogVisits;
        int gamesPlayed;
        int postedStreak;
        LocalDate postedStreakDay;
        String postedStreakType;
        // The player's subtitle switches ("1" on, "0" off) start on, until the user changes them.
        final Map<String, String> fields = new LinkedHashMap<>(Map.of("subtitlesNative", "1", "subtitlesTranslate", "1"));
        final Set<Integer> myList = new LinkedHashSet<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final Set<String> dailyGames = new LinkedHashSet<>();
        final Map<Integer, Long> showProgress = new LinkedHashMap<>();
        final Map<Integer, Integer> watchTimes = new LinkedHashMap<>();
        final Map<Long, JsonObject> words = new LinkedHashMap<>();

        long continueWatchingId() {
            return 900000 + id;
        }

        long myListId() {
            return 800000 + id;
        }
    }

    private static final class Token {
        long accountId;
        long expiresAt;
        boolean revoked;
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        Matcher groups;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery(), query);
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7) : "";
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queries(String name) {
            return query.getOrDefault(name, List.of());
        }

        int intQuery(String name, int fallback) {
            String value = query(name);
            return value == null || value.isEmpty() || "null".equals(value) ? fallback : Integer.parseInt(value);
        }

        String group(int i) {
            return groups.group(i);
        }

        int intGroup(int i) {
            return Integer.parseInt(groups.group(i));
        }

        long longGroup(int i) {
            return Long.parseLong(groups.group(i));
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) throw new HttpError(400, "A JSON object is expected.");
            return element.getAsJsonObject();
        }

        /** The parts of a multipart/form-data body, by name. */
        Map<String, byte[]> multipart() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw new HttpError(400, "A multipart body is expected.");
            String delimiter = "--" + type.substring(at + 9).replace("\"", "").trim();
            // ISO-8859-1 keeps each byte as one char, so binary parts survive the split
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (String part : raw.split(Pattern.quote(delimiter))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headersEnd));
                if (!name.find()) continue;
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }

        /** A text part of a multipart body ("" when absent). */
        String part(Map<String, byte[]> parts, String name) {
            byte[] value = parts.get(name);
            return value == null ? "" : new String(value, StandardCharsets.UTF_8);
        }

        /** The content of the multipart/form-data part with this name, or null. */
        byte[] part(String name) {
            String type = header("Content-Type");
            if (type == null || !type.contains("boundary=")) return null;
            return multipart().get(name);
        }

        Map<String, String> form() {
            Map<String, List<String>> values = new LinkedHashMap<>();
            parse(new String(body, StandardCharsets.UTF_8), values);
            Map<String, String> form = new LinkedHashMap<>();
            values.forEach((k, v) -> form.put(k, v.get(0)));
            return form;
        }

        private static void parse(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }
}
