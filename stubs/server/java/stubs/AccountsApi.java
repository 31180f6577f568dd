/*
 * Stub (not the real service): the app's player-account routes (com.evlevel.za.network.ApiService
 * playerLogin, resetPasswordCodeRequest, resetPassword), working from data/accounts.json. They hang
 * under Data.baseUrl() (nativelib.baseUrl in data/settings.properties):
 *   POST {baseUrl}api/player/login              {mobileNumber, password}
 *        -> {"message":"Login","data":{login:true, playerId, token}} for a known player with that
 *           password, else {"message":"Login","data":{login:false, error}}
 *   POST {baseUrl}api/player/resetpasswordcode  {mobileNumber, brandCode}
 *        -> {status:"Success", message} and a new 6-digit code for a known mobile number (kept
 *           as the "SMS" sent, see sentCode()), else {status:"Error", message}
 *   POST {baseUrl}api/player/resetpassword      {newPassword, confirmPassword, mobileNumber, otpCode, brandCode}
 *        -> {status:"Success", message} and the password changed (the code is used up), or
 *           {status:"Error", message} for a wrong code, passwords that differ or an empty one.
 * A body that isn't a JSON object answers 400 {errorMessage}.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AccountsApi implements StubServer.Module {

    private static final String LOGIN = "/api/player/login";
    private static final String RESET_CODE = "/api/player/resetpasswordcode";
    private static final String RESET = "/api/player/resetpassword";

    /** mobileNumber -> player record (password changes live here). */
    private Map<String, JsonObject> players;
    /** mobileNumber -> the reset code last sent to it. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The reset code last "sent by SMS" to this mobile number, or null. */
    public String sentCode(String mobileNumber) {
        return codes.get(mobileNumber);
    }

    private synchronized Map<String, JsonObject> players() throws Exception {
        if (players == null) {
            File f = new File(StubServer.dataDir(), "accounts.json");
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, JsonObject> map = new ConcurrentHashMap<>();
            for (JsonElement e : data.getAsJsonArray("players")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                map.put(p.get("mobileNumber").getAsString(), p);
            }
            players = map;
        }
        return players;
    }

    @Override
    public MockResponse handle(RecordedRequest request, StubServer server) throws Exception {
        if (!"POST".equals(request.getMethod()) || request.getPath() == null) return null;
        String path = request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        path = path.replaceAll("/{2,}", "/");
        if (!path.equals(LOGIN) && !path.equals(RESET_CODE) && !path.equals(RESET)) return null;

        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(request.getBody().readUtf8());
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) return json(400, error("a JSON object body is required"));

        switch (path) {
            case LOGIN: return login(body);
            case RESET_CODE: return resetCode(body);
            default: return reset(body);
        }
    }

    private MockResponse login(JsonObject body) throws Exception {
        JsonObject player = players().get(text(body, "mobileNumber"));
        JsonObject data = new JsonObject();
        if (player != null && player.get("password").getAsString().equals(text(body, "password"))) {
            data.addProperty("login", true);
            data.addProperty("playerId", player.get("playerId").getAsString());
            data.addProperty("token", "Bearer " + UUID.randomUUID());
        } else {
            data.addProperty("login", false);
            data.addProperty("error", "The mobile number or password is incorrect");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Login");
        answer.add("data", data);
        return json(200, answer);
    }

    private MockResponse resetCode(JsonObject body) throws Exception {
        String mobile = text(body, "mobileNumber");
        if (!players().containsKey(mobile)) {
            return json(200, status("Error", "No account is registered with this mobile number"));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        return json(200, status("Success", "A reset code was sent to your mobile number"));
    }

    private MockResponse reset(JsonObject body) throws Exception {
        String mobile = text(body, "mobileNumber");
        String code = codes.get(mobile);
        JsonObject player = players().get(mobile);
        String newPassword = text(body, "newPassword");
        if (player == null || code == null || !code.equals(text(body, "otpCode"))) {
            return json(200, status("Error", "The code is not valid"));
        }
        if (newPassword.isEmpty()) {
            return json(200, status("Error", "Enter a new password"));
        }
        if (!newPassword.equals(text(body, "confirmPassword"))) {
            return json(200, status("Error", "The passwords do not match"));
        }
        player.addProperty("password", newPassword);
        codes.remove(mobile);
        return json(200, status("Success", "Your password has been reset"));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorMessage", message);
        return o;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
