/*
 * Stub servers (stubs/, not the real services): one HTTP server on 127.0.0.1 that stands in
 * for the servers the app calls and that can't be reached here (the app's API, the
 * notification API and its SignalR hub, the review API, the update check). Each Module does
 * the real work for its own routes from a small data file in stubs/server/data.
 * Start it alone with: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.StubServer
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer implements AutoCloseable {

    /** One server's routes. */
    public interface Module {
        /** The answer when the request is one of this module's, else null. */
        MockResponse handle(RecordedRequest request, StubServer server) throws Exception;
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Module> modules = new CopyOnWriteArrayList<>();

    /** A server with every module. */
    public static StubServer all() {
        StubServer s = new StubServer();
        s.add(new ReviewApi());
        s.add(new UpdateApi());
        s.add(new AppApi());
        s.add(new AccountsApi());
        s.add(new NotificationApi());
        return s;
    }

    public StubServer add(Module module) {
        modules.add(module);
        return this;
    }

    public <T extends Module> T module(Class<T> type) {
        for (Module m : modules) if (type.isInstance(m)) return type.cast(m);
        return null;
    }

    /** Starts on 127.0.0.1 at port (0: any free port). */
    public StubServer start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    for (Module m : modules) {
                        MockResponse r = m.handle(request, StubServer.this);
                        if (r != null) return r;
                    }
                    return new MockResponse().setResponseCode(404).setBody("{\"errorMessage\":\"Not found\"}");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody("{\"errorMessage\":\"" + e + "\"}");
                }
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public int port() {
        return server.getPort();
    }

    /** http://127.0.0.1:port/ + path */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    public static File dataDir() {
        return new File(System.getProperty("stubs.data", "stubs/server/data"));
    }

    /** Points the app at this server: each setting of data/settings.properties becomes a system
     *  property, with ${base} standing for http://127.0.0.1:port/ and ${host} for 127.0.0.1:port. */
    public StubServer pointAppHere() throws IOException {
        Properties p = new Properties();
        try (InputStreamReader in = new InputStreamReader(
                new FileInputStream(new File(dataDir(), "settings.properties")), StandardCharsets.UTF_8)) {
            p.load(in);
        }
        for (String key : p.stringPropertyNames()) {
            System.setProperty(key, p.getProperty(key)
                    .replace("${base}", url(""))
                    .replace("${host}", "127.0.0.1:" + port()));
        }
        return this;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("stubs.port", "8089"));
        StubServer s = all().start(port);
        System.out.println("Stub server on " + s.url(""));
        Thread.currentThread().join();
    }
}
