/*
 * Stub (not the real service): the review API of the review library
 * (com.ralnerel.ralnerel_review, ApiRoute.SubmitReview), reached through the setting
 * review.baseUrl. POST {path} with the review JSON checks it against the rules in
 * data/review.json and stores it, answering the stored review with its reviewId; bad input gets
 * HTTP 400 with {errorMessage, errorCode}. GET {path} lists the stored reviews; tests can also
 * call reviews().
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ReviewApi implements StubServer.Module {

    private static final String[] STORED = {
            "accountId", "applicationVersion", "applicationType", "rating", "comment",
            "emailAddress", "phoneNumber", "regionCode"};

    private final List<JsonObject> reviews = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private JsonObject rules;

    /** Copies of the reviews stored so far, oldest first. */
    public List<JsonObject> reviews() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : reviews) copy.add(r.deepCopy());
        return copy;
    }

    private synchronized JsonObject rules() throws IOException {
        if (rules == null) {
            File f = new File(StubServer.dataDir(), "review.json");
            rules = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return rules;
    }

    @Override
    public MockResponse handle(RecordedRequest request, StubServer server) throws Exception {
        String path = request.getPath() == null ? "" : request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String route = rules().get("path").getAsString();
        String prefix = route.substring(0, route.lastIndexOf('/') + 1);
        if (!path.startsWith(prefix)) return null;
        if (!path.equals(route)) return error(404, "notFound");

        if ("GET".equals(request.getMethod())) {
            JsonArray list = new JsonArray();
            for (JsonObject r : reviews) list.add(r);
            return json(200, list);
        }
        if (!"POST".equals(request.getMethod())) return error(405, "method", request.getMethod());

        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(request.getBody().readUtf8());
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || !parsed.isJsonObject()) return error(400, "body");
        JsonObject body = parsed.getAsJsonObject();

        for (JsonElement name : rules().getAsJsonArray("required")) {
            if (text(body, name.getAsString()).isEmpty()) return error(400, "required", name.getAsString());
        }
        JsonArray types = rules().getAsJsonArray("applicationTypes");
        if (!types.contains(body.get("applicationType"))) return error(400, "applicationType", types.toString());

        int rating;
        try {
            JsonElement r = body.get("rating");
            double value = r.getAsDouble();
            rating = (int) value;
            if (value != rating) throw new NumberFormatException();
        } catch (RuntimeException e) {
            return error(400, "rating");
        }
        if (rating < rules().get("ratingMin").getAsInt() || rating > rules().get("ratingMax").getAsInt()) {
            return error(400, "rating");
        }
        int maxComment = rules().get("maxCommentLength").getAsInt();
        if (text(body, "comment").length() > maxComment) return error(400, "comment", maxComment);

        JsonObject stored = new JsonObject();
        stored.addProperty("reviewId", nextId.getAndIncrement());
        for (String name : STORED) {
            if (body.has(name) && !body.get(name).isJsonNull()) stored.add(name, body.get(name).deepCopy());
        }
        stored.addProperty("rating", rating);
        reviews.add(stored);
        return json(200, stored);
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private MockResponse error(int status, String key, Object... args) throws IOException {
        JsonObject rule = rules().getAsJsonObject("errors").getAsJsonObject(key);
        JsonObject answer = new JsonObject();
        answer.addProperty("errorMessage", String.format(rule.get("errorMessage").getAsString(), args));
        answer.addProperty("errorCode", rule.get("errorCode").getAsString());
        return json(status, answer);
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Gson().toJson(body));
    }
}
