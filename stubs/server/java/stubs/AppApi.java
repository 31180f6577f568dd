/*
 * Stub (not the real service): the app's own API (com.evlevel.za.network.ApiService), working
 * from data/app.json. Its routes hang under the base URLs that data/settings.properties gives
 * Data's native settings (nativelib.forRequestInfo, content, forTranslate, forMaintenance,
 * forSymplify, freeUrl):
 *   GET {forRequestInfo}country                      -> {countryCode} (the run's country: app.json
 *                                                       "country", the system property
 *                                                       app.country, or setCountry())
 *   GET {content}whitelist                           -> {whitelist: [...]}
 *   GET {content}languages/{region}                  -> [{languageCode, translation, cultureCode}]
 *   GET {content}navigation?region=R&isSynapse=B     -> {pillarDescription, pillars, ...} of that
 *                                                       region and platform (header
 *                                                       UserAgentPlatform required); 503 while
 *                                                       setMaintenance(true)
 *   GET {forTranslate}resourcestrings?lang=L         -> {resourceStringInfo: [{key, text}]}
 *   GET {forMaintenance}key                          -> the maintenance key as a JSON string;
 *                                                       the Referer is recorded
 *   PUT {forSymplify}device                          -> the device record is stored
 *   GET / and GET {freeUrl}...                       -> a plain HTML page naming the request
 * Errors answer {errorMessage} with 400/404/503.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppApi implements StubServer.Module {

    private JsonObject data;
    private Properties settings;
    private volatile String country = System.getProperty("app.country");
    private volatile boolean maintenance;
    private final List<String> maintenanceReferers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> devices = new CopyOnWriteArrayList<>();

    /** The country that requestInfo reports from now on. */
    public AppApi setCountry(String countryCode) {
        country = countryCode;
        return this;
    }

    /** While on, the navigation route answers 503 (the site is down for maintenance). */
    public AppApi setMaintenance(boolean on) {
        maintenance = on;
        return this;
    }

    /** The Referer of each maintenance-key request so far. */
    public List<String> maintenanceReferers() {
        return new ArrayList<>(maintenanceReferers);
    }

    /** The device records stored through the symplify route. */
    public List<JsonObject> devices() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject d : devices) copy.add(d.deepCopy());
        return copy;
    }

    private synchronized JsonObject data() throws IOException {
        if (data == null) {
            File f = new File(StubServer.dataDir(), "app.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    /** The path part of a setting such as nativelib.content=${base}content/ -> /content/ */
    private synchronized String prefix(String setting) throws IOException {
        if (settings == null) {
            settings = new Properties();
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(
                    new File(StubServer.dataDir(), "settings.properties")), StandardCharsets.UTF_8)) {
                settings.load(in);
            }
        }
        String value = settings.getProperty(setting, "");
        return value.startsWith("${base}") ? "/" + value.substring("${base}".length()) : null;
    }

    @Override
    public MockResponse handle(RecordedRequest request, StubServer server) throws Exception {
        String full = request.getPath() == null ? "/" : request.getPath();
        int q = full.indexOf('?');
        String path = q >= 0 ? full.substring(0, q) : full;
        Map<String, String> query = query(q >= 0 ? full.substring(q + 1) : "");
        String method = request.getMethod();

        String requestInfo = prefix("nativelib.forRequestInfo");
        String content = prefix("nativelib.content");
        String translate = prefix("nativelib.forTranslate");
        String maintenanceRoute = prefix("nativelib.forMaintenance");
        String symplify = prefix("nativelib.forSymplify");
        String free = prefix("nativelib.freeUrl");

        if (path.equals(requestInfo + "country") && "GET".equals(method)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("countryCode", country != null ? country : data().get("country").getAsString());
            return json(200, answer);
        }
        if (path.equals(content + "whitelist") && "GET".equals(method)) {
            JsonObject answer = new JsonObject();
            answer.add("whitelist", data().get("whitelist").deepCopy());
            return json(200, answer);
        }
        if (path.startsWith(content + "languages/") && "GET".equals(method)) {
            JsonObject region = region(path.substring((content + "languages/").length()));
            if (region == null) return error(404, "no languages for region " + path.substring(path.lastIndexOf('/') + 1));
            return json(200, region.get("languages").deepCopy());
        }
        if (path.equals(content + "navigation") && "GET".equals(method)) {
            return navigation(request, query);
        }
        if (path.equals(translate + "resourcestrings") && "GET".equals(method)) {
            String lang = query.getOrDefault("lang", "").toLowerCase(Locale.ROOT);
            JsonElement strings = data().getAsJsonObject("translations").get(lang);
            if (strings == null) return error(404, "no translations for language '" + lang + "'");
            JsonObject answer = new JsonObject();
            answer.add("resourceStringInfo", strings.deepCopy());
            return json(200, answer);
        }
        if (path.equals(maintenanceRoute + "key") && "GET".equals(method)) {
            String referer = request.getHeader("Referer");
            if (referer == null || referer.isEmpty()) return error(400, "Referer header is required");
            maintenanceReferers.add(referer);
            return json(200, data().get("maintenanceKey"));
        }
        if (path.equals(symplify + "device") && "PUT".equals(method)) {
            JsonElement body;
            try {
                body = JsonParser.parseString(request.getBody().readUtf8());
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("crmId")) {
                return error(400, "a device record with crmId is required");
            }
            devices.add(body.getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("stored", devices.size());
            return json(200, answer);
        }
        if ("GET".equals(method) && (path.equals("/") || (free != null && path.startsWith(free)))) {
            String page = "<!DOCTYPE html><html><head><title>Ralnerel (stub)</title></head><body>"
                    + "<h1>Ralnerel stub page</h1><p id=\"path\">" + escape(full) + "</p></body></html>";
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
        }
        return null;
    }

    private MockResponse navigation(RecordedRequest request, Map<String, String> query) throws IOException {
        if (request.getHeader("UserAgentPlatform") == null) return error(400, "UserAgentPlatform header is required");
        if (maintenance) return error(503, "down for maintenance");
        String isSynapse = query.get("isSynapse");
        if (!"true".equals(isSynapse) && !"false".equals(isSynapse)) return error(400, "isSynapse must be true or false");
        JsonObject region = region(query.getOrDefault("region", ""));
        JsonObject answer = new JsonObject();
        JsonArray pillars = new JsonArray();
        if (region != null) {
            JsonObject description = new JsonObject();
            description.addProperty("hasFlag", region.get("hasFlag").getAsBoolean());
            answer.add("pillarDescription", description);
            pillars = region.getAsJsonArray("true".equals(isSynapse) ? "synapse" : "vuvuzela").deepCopy();
        } else {
            answer.add("pillarDescription", JsonNull.INSTANCE);
        }
        answer.add("pillars", pillars);
        answer.add("developerOptions", JsonNull.INSTANCE);
        answer.add("features", JsonNull.INSTANCE);
        return json(200, answer);
    }

    private JsonObject region(String code) throws IOException {
        for (Map.Entry<String, JsonElement> e : data().getAsJsonObject("regions").entrySet()) {
            if (e.getKey().equalsIgnoreCase(code)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static MockResponse error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorMessage", message);
        return json(status, answer);
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Gson().toJson(body));
    }
}
