/*
 * Stub (stubs/, not the real service): the update endpoint that the update library
 * (co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest) asks, working from
 * stubs/server/data/update.json.
 *   GET /update/latest?region=NG&platform=android|huawei
 *       -> the latest release of that region's app for that platform, with its download URL;
 *          404 when the region (or platform) has none.
 *   GET /update/download/{region}/{platform}/{file}
 *       -> the release's file: stand-in bytes of fileSize, sent as a chunked body, throttled so
 *          the client sees it arrive piece by piece.
 * publish(...) changes a region's latest release, as a release console would.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class UpdateApi implements StubServer.Module {

    private static final String ROOT = "update";

    private final Gson gson = new Gson();
    /** Latest release per "REGION/platform". */
    private final Map<String, JsonObject> releases = new ConcurrentHashMap<>();
    private final int chunkBytes;
    private final long throttleMillis;

    public UpdateApi() {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(
                new FileInputStream(new File(StubServer.dataDir(), "update.json")), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("update.json: " + e, e);
        }
        chunkBytes = data.get("chunkBytes").getAsInt();
        throttleMillis = data.get("throttleMillis").getAsLong();
        JsonArray list = data.getAsJsonArray("releases");
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            releases.put(key(r.get("region").getAsString(), r.get("platform").getAsString()), r);
        }
    }

    private static String key(String region, String platform) {
        return region.toUpperCase(Locale.ROOT) + "/" + platform.toLowerCase(Locale.ROOT);
    }

    /** Makes versionCode/versionName (forced or not) the latest release of region's app on platform. */
    public void publish(String region, String platform, long versionCode, String versionName, boolean forced) {
        JsonObject old = releases.get(key(region, platform));
        JsonObject r = old == null ? new JsonObject() : old.deepCopy();
        r.addProperty("region", region.toUpperCase(Locale.ROOT));
        r.addProperty("platform", platform.toLowerCase(Locale.ROOT));
        r.addProperty("versionCode", versionCode);
        r.addProperty("versionName", versionName);
        r.addProperty("forced", forced);
        if (!r.has("title")) r.addProperty("title", "Update available");
        if (!r.has("description")) r.addProperty("description", "Version " + versionName + " is ready.");
        if (!r.has("file")) r.addProperty("file", "ralnerel-" + region.toLowerCase(Locale.ROOT) + ".apk");
        if (!r.has("fileSize")) r.addProperty("fileSize", 196608);
        releases.put(key(region, platform), r);
    }

    @Override
    public MockResponse handle(RecordedRequest request, StubServer server) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return null;
        List<String> path = url.pathSegments();
        if (path.isEmpty() || !ROOT.equals(path.get(0))) return null;
        if (!"GET".equals(request.getMethod())) {
            return json(405, error("Method not allowed"));
        }
        if (path.size() == 2 && "latest".equals(path.get(1))) {
            return latest(url.queryParameter("region"), url.queryParameter("platform"), server);
        }
        if (path.size() == 5 && "download".equals(path.get(1))) {
            return download(path.get(2), path.get(3), path.get(4));
        }
        return json(404, error("Not found"));
    }

    private MockResponse latest(String region, String platform, StubServer server) {
        if (region == null || region.isEmpty()) return json(400, error("region is required"));
        if (platform == null || platform.isEmpty()) platform = "android";
        JsonObject r = releases.get(key(region, platform));
        if (r == null) return json(404, error("No release for " + region + " (" + platform + ")"));
        JsonObject out = new JsonObject();
        out.addProperty("region", r.get("region").getAsString());
        out.add("versionCode", r.get("versionCode"));
        out.add("versionName", r.get("versionName"));
        out.add("forced", r.get("forced"));
        out.add("title", r.get("title"));
        out.add("description", r.get("description"));
        out.addProperty("downloadUrl", server.url(ROOT + "/download/" + r.get("region").getAsString()
                + "/" + r.get("platform").getAsString() + "/" + r.get("file").getAsString()));
        out.add("fileSize", r.get("fileSize"));
        return json(200, out);
    }

    private MockResponse download(String region, String platform, String file) {
        JsonObject r = releases.get(key(region, platform));
        if (r == null || !r.get("file").getAsString().equals(file)) {
            return json(404, error("No such file"));
        }
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/vnd.android.package-archive")
                .setChunkedBody(standInFile(file, r.get("fileSize").getAsInt()), chunkBytes)
                .throttleBody(chunkBytes, throttleMillis, TimeUnit.MILLISECONDS);
    }

    /** The bytes served for a release file: its name repeated up to size (no real package). */
    static Buffer standInFile(String name, int size) {
        byte[] unit = ("stand-in release " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = unit[i % unit.length];
        return new Buffer().write(bytes);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorMessage", message);
        return o;
    }

    private MockResponse json(int code, JsonObject body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }
}
