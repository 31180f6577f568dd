/*
 * Stub (not the real service): the notification API of the notification library
 * (com.ralnerel.ralnerel_notification.network, base Data.forBio() = {base}notifications/) and
 * its SignalR hub (Data.signalRBase() = ws://{host}/hub). It works from data/notifications.json
 * (each notification: player, language, age in days, header, HTML body, image, actions, read).
 *   GET    notifications/api/inbox?skip&take&cultureCode&startDate&endDate   one page, newest first
 *   PUT    notifications/api/inbox/status?isRead            body {notificationIds}
 *   PUT    notifications/api/inbox/status/all?isRead&cultureCode
 *   DELETE notifications/api/inbox                          body {notificationIds}
 *   POST   notifications/api/topics/subscribe | unsubscribe body {topics, token}
 * Inbox routes: the player is the playerId header, and a request without an Authorization token
 * gets 401. Topic routes take a device (its Firebase token) with or without a player.
 * The hub speaks the SignalR JSON hub protocol over WebSocket (no negotiate): handshake,
 * completions for invocations (JoinGroup), pings; post(playerId, event) stores a notification
 * and sends it as NotificationPanelMessage to that player's connections.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class NotificationApi implements StubServer.Module {

    private static final String API = "/notifications/api/";
    private static final String RS = "\u001e";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The stored notifications: each JSON object has playerId and createdAt (epoch ms) besides the event fields. */
    private final List<JsonObject> store = new CopyOnWriteArrayList<>();
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private final List<String> unsubscribed = new CopyOnWriteArrayList<>();
    private final List<String> joined = new CopyOnWriteArrayList<>();
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "notification-hub-ping");
        t.setDaemon(true);
        return t;
    });
    private boolean loaded;
    private int nextId = 5000;

    // ---- what tests look at ----

    /** Topics subscribed so far, in order (a topic unsubscribed later stays in this log). */
    public List<String> subscribedTopics() { return new ArrayList<>(subscribed); }

    /** Topics unsubscribed so far, in order. */
    public List<String> unsubscribedTopics() { return new ArrayList<>(unsubscribed); }

    /** Players whose hub connection invoked JoinGroup, in order. */
    public List<String> joinedPlayers() { return new ArrayList<>(joined); }

    /** How many hub connections of the player are open. */
    public int connections(String playerId) { return sockets.getOrDefault(playerId, List.of()).size(); }

    /** A stored notification (a copy), or null when there is none with that id. */
    public synchronized JsonObject notification(String id) {
        load();
        for (JsonObject n : store) if (n.get("notificationId").getAsString().equals(id)) return n.deepCopy();
        return null;
    }

    /** The player's unread count in a culture. */
    public synchronized int unread(String playerId, String cultureCode) {
        load();
        int count = 0;
        for (JsonObject n : store) {
            if (mine(n, playerId, cultureCode) && !n.get("isRead").getAsBoolean()) count++;
        }
        return count;
    }

    /**
     * Stores a new notification for the player (header, HTML body, language) and sends it to the
     * player's hub connections as NotificationPanelMessage. Returns the event as sent.
     */
    public JsonObject post(String playerId, String messageLanguage, String header, String body) {
        JsonObject event;
        synchronized (this) {
            load();
            JsonObject n = new JsonObject();
            n.addProperty("notificationId", String.valueOf(nextId++));
            n.addProperty("playerId", playerId);
            n.addProperty("messageLanguage", messageLanguage);
            n.addProperty("messageHeader", header);
            n.addProperty("messageBody", body);
            n.addProperty("isRead", false);
            n.addProperty("createdAt", System.currentTimeMillis());
            store.add(n);
            event = event(n);
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", "NotificationPanelMessage");
        JsonArray args = new JsonArray();
        args.add(event);
        message.add("arguments", args);
        for (WebSocket ws : sockets.getOrDefault(playerId, List.of())) ws.send(message + RS);
        return event;
    }

    // ---- data ----

    private synchronized void load() {
        if (loaded) return;
        try {
            File f = new File(StubServer.dataDir(), "notifications.json");
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            long now = System.currentTimeMillis();
            for (JsonElement e : data.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                double days = n.has("daysAgo") ? n.remove("daysAgo").getAsDouble() : 0;
                n.addProperty("createdAt", now - (long) (days * DAY));
                if (!n.has("isRead")) n.addProperty("isRead", false);
                store.add(n);
            }
            loaded = true;
        } catch (Exception e) {
            throw new IllegalStateException("notifications.json: " + e, e);
        }
    }

    private static boolean mine(JsonObject n, String playerId, String cultureCode) {
        return n.get("playerId").getAsString().equals(playerId)
                && (cultureCode == null || cultureCode.isEmpty()
                || n.get("messageLanguage").getAsString().equalsIgnoreCase(cultureCode));
    }

    /** The notification as the app sees it: createdDate instead of createdAt, no playerId. */
    private static JsonObject event(JsonObject n) {
        JsonObject e = n.deepCopy();
        e.remove("playerId");
        long at = e.remove("createdAt").getAsLong();
        // Seven fraction digits of a second: the milliseconds and four zeros.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000'Z", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        e.addProperty("createdDate", f.format(new Date(at)));
        return e;
    }

    private static Long day(String value, boolean end) throws ParseException {
        if (value == null || value.isEmpty()) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setLenient(false);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long start = f.parse(value).getTime();
        return end ? start + DAY - 1 : start;
    }

    // ---- HTTP ----

    @Override
    public MockResponse handle(RecordedRequest request, StubServer server) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return null;
        String path = url.encodedPath();
        if (path.equals("/hub")) return hub(request, url);
        if (!path.startsWith(API)) return null;
        String route = path.substring(API.length());

        String method = request.getMethod();
        if (route.startsWith("topics/")) {
            // A device subscribes to topics with or without a logged-in player.
            if (!"POST".equals(method)) return error(405, "Method not allowed");
            if (route.equals("topics/subscribe")) return topics(body(request), true);
            if (route.equals("topics/unsubscribe")) return topics(body(request), false);
            return error(404, "Not found");
        }
        String token = request.getHeader("Authorization");
        String player = request.getHeader("playerId");
        if (token == null || token.isEmpty() || token.equals("null")) return error(401, "Unauthorized");
        if (player == null || player.isEmpty() || player.equals("null")) return error(400, "No playerId");

        synchronized (this) {
            load();
            switch (route) {
                case "inbox":
                    if ("GET".equals(method)) return page(url, player);
                    if ("DELETE".equals(method)) return delete(body(request), player);
                    break;
                case "inbox/status":
                    if ("PUT".equals(method)) return status(body(request), url, player);
                    break;
                case "inbox/status/all":
                    if ("PUT".equals(method)) return statusAll(url, player);
                    break;
                default:
                    return error(404, "Not found");
            }
            return error(405, "Method not allowed");
        }
    }

    private MockResponse page(HttpUrl url, String player) {
        int skip, take;
        Long from, to;
        try {
            skip = Integer.parseInt(param(url, "skip", "0"));
            take = Integer.parseInt(param(url, "take", "10"));
            from = day(url.queryParameter("startDate"), false);
            to = day(url.queryParameter("endDate"), true);
        } catch (NumberFormatException | ParseException e) {
            return error(400, "Bad query: " + e.getMessage());
        }
        if (skip < 0 || take < 0) return error(400, "Bad paging");
        String culture = url.queryParameter("cultureCode");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject n : store) {
            long at = n.get("createdAt").getAsLong();
            if (!mine(n, player, culture)) continue;
            if (from != null && at < from) continue;
            if (to != null && at > to) continue;
            matching.add(n);
        }
        matching.sort(Comparator.comparingLong((JsonObject n) -> n.get("createdAt").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = skip; i < Math.min(matching.size(), skip + take); i++) list.add(event(matching.get(i)));
        JsonObject out = new JsonObject();
        out.add("notifications", list);
        out.addProperty("totalCount", matching.size());
        out.addProperty("unreadNotificationsCount", unread(player, culture));
        return json(200, out);
    }

    private MockResponse status(JsonObject body, HttpUrl url, String player) {
        if (body == null || !body.has("notificationIds")) return error(400, "notificationIds missing");
        boolean read = Boolean.parseBoolean(param(url, "isRead", "true"));
        int changed = 0;
        for (JsonElement id : body.getAsJsonArray("notificationIds")) {
            for (JsonObject n : store) {
                if (n.get("playerId").getAsString().equals(player)
                        && n.get("notificationId").getAsString().equals(id.getAsString())) {
                    n.addProperty("isRead", read);
                    changed++;
                }
            }
        }
        return count("updated", changed);
    }

    private MockResponse statusAll(HttpUrl url, String player) {
        boolean read = Boolean.parseBoolean(param(url, "isRead", "true"));
        String culture = url.queryParameter("cultureCode");
        int changed = 0;
        for (JsonObject n : store) {
            if (mine(n, player, culture)) {
                n.addProperty("isRead", read);
                changed++;
            }
        }
        return count("updated", changed);
    }

    private MockResponse delete(JsonObject body, String player) {
        if (body == null || !body.has("notificationIds")) return error(400, "notificationIds missing");
        int removed = 0;
        for (JsonElement id : body.getAsJsonArray("notificationIds")) {
            for (JsonObject n : store) {
                if (n.get("playerId").getAsString().equals(player)
                        && n.get("notificationId").getAsString().equals(id.getAsString())) {
                    store.remove(n);
                    removed++;
                }
            }
        }
        return count("deleted", removed);
    }

    private synchronized MockResponse topics(JsonObject body, boolean subscribe) {
        if (body == null || !body.has("topics")) return error(400, "topics missing");
        int n = 0;
        for (JsonElement t : body.getAsJsonArray("topics")) {
            (subscribe ? subscribed : unsubscribed).add(t.getAsString());
            n++;
        }
        return count(subscribe ? "subscribed" : "unsubscribed", n);
    }

    private static String param(HttpUrl url, String name, String otherwise) {
        String v = url.queryParameter(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    private static JsonObject body(RecordedRequest request) {
        try {
            return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static MockResponse count(String name, int n) {
        JsonObject o = new JsonObject();
        o.addProperty(name, n);
        return json(200, o);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorMessage", message);
        o.addProperty("errorCode", code);
        return json(code, o);
    }

    // ---- SignalR hub (JSON hub protocol over WebSocket) ----

    private MockResponse hub(RecordedRequest request, HttpUrl url) {
        String player = url.queryParameter("playerId");
        String auth = request.getHeader("Authorization");
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) return error(400, "WebSocket only");
        if (player == null || player.isEmpty() || auth == null || auth.replace("Bearer", "").trim().isEmpty()) {
            return error(401, "Unauthorized");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private boolean handshaken;
            private java.util.concurrent.ScheduledFuture<?> pings;

            @Override
            public void onMessage(WebSocket ws, String text) {
                for (String frame : text.split(RS)) {
                    if (frame.isBlank()) continue;
                    JsonObject m = JsonParser.parseString(frame).getAsJsonObject();
                    if (!handshaken) {
                        // Only the handshake's protocol name is checked here and its version field
                        // is ignored, whereas in the SignalR hub protocol the server answers the
                        // handshake with an error when it does not support the requested version.
                        if (!"json".equals(m.has("protocol") ? m.get("protocol").getAsString() : null)) {
                            ws.send("{\"error\":\"Only the json protocol is served\"}" + RS);
                            ws.close(1000, null);
                            return;
                        }
                        handshaken = true;
                        ws.send("{}" + RS);
                        sockets.computeIfAbsent(player, k -> new CopyOnWriteArrayList<>()).add(ws);
                        pings = pinger.scheduleAtFixedRate(() -> ws.send("{\"type\":6}" + RS), 10, 10, TimeUnit.SECONDS);
                        continue;
                    }
                    int type = m.get("type").getAsInt();
                    if (type == 1) {
                        String target = m.get("target").getAsString();
                        JsonObject completion = new JsonObject();
                        if ("JoinGroup".equals(target)) {
                            joined.add(player);
                        } else {
                            completion.addProperty("error", "Unknown hub method " + target);
                        }
                        if (m.has("invocationId")) {
                            completion.addProperty("type", 3);
                            completion.addProperty("invocationId", m.get("invocationId").getAsString());
                            ws.send(completion + RS);
                        }
                    } else if (type == 7) {
                        ws.close(1000, null);
                    }
                }
            }

            /** The Java client sends its JSON frames as binary messages. */
            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                onMessage(ws, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                gone(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                gone(ws);
            }

            private void gone(WebSocket ws) {
                if (pings != null) pings.cancel(false);
                List<WebSocket> list = sockets.get(player);
                if (list != null) list.remove(ws);
            }
        });
    }
}
