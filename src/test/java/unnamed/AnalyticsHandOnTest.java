/*
 * Checks that an event from EventTracker.track reaches an upload on a local socket server.
 * SceneAdSdk and SensorsAnalyticsHelper are started against that server first. The server thread
 * answers every request with {} and stores each body. The test polls the main looper until some
 * stored body contains the event name. A second test checks that buildParams holds only the page
 * given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * An event the app tracks (EventTracker) goes through the statistics SDK's listener that SensorsAnalyticsHelper
 * registers at start on to the maker SDK's own statistics, which uploads it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsHandOnTest {

    /**
     * A copy-on-write list, because the server thread adds bodies while the test thread streams
     * over them.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Test
    public void aTrackedEventReachesTheStatisticsUpload() throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread serverThread = new Thread(() -> record(server));
        // A daemon thread, so a server still blocked in accept cannot keep the JVM running.
        serverThread.setDaemon(true);
        serverThread.start();
        System.setProperty(ConfigLoader.SERVER_PROPERTY, "http://127.0.0.1:" + server.getLocalPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // SceneAdSdk must be initialised before the helper starts, since the event is expected
            // to reach the SDK's own statistics.
            SceneAdSdk.init(app, SceneAdParams.builder().debug(false).prdid("").channel("").appVersion("")
                    .appVersionCode(49).build());
            SensorsAnalyticsHelper.initSdk(app, true, false);

            EventTracker.track("widget_detail_show", new JSONObject().put("page", "widget_detail"));

            long deadline = System.currentTimeMillis() + 20_000;
            while (bodies.stream().noneMatch(b -> b.contains("widget_detail_show")) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("no upload carried the event: " + bodies, bodies.stream().anyMatch(b -> b.contains("widget_detail_show")));
        } finally {
            System.clearProperty(ConfigLoader.SERVER_PROPERTY);
            server.close();
        }
    }

    @Test
    public void builtParamsHoldOnlyWhatTheCallerGives() {
        // The page argument becomes the only key, "page"; nothing else is added.
        assertEquals("{\"page\":\"widget_detail\"}", EventTracker.buildParams("widget_detail").toString());
    }

    /** Answers every request with an empty success and keeps each body (as sent, gunzipped or decrypted). */
    private void record(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                int length = 0;
                // Headers are read byte by byte from the raw stream. A buffered reader could read
                // ahead into the body and leave readNBytes short.
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] body = in.readNBytes(length);
                // 0x1f 0x8b is the gzip magic number; such bodies are unpacked before being
                // stored.
                if (body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b) {
                    body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
                }
                String text = new String(body, StandardCharsets.UTF_8);
                bodies.add(text);
                try {
                    // A body that decrypts is stored a second time in plain form, so the event
                    // name can be found either way.
                    bodies.add(EncodeUtils.decryptAesBody(text));
                } catch (Exception notEncrypted) {
                    // kept as sent
                }
                OutputStream out = socket.getOutputStream();
                // "{}" is 2 bytes, matching the declared Content-Length.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception closed) {
                // the test ends the server
            }
        }
    }

    private static String readLine(InputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Stops at a newline or end of stream and drops carriage returns. At end of stream it
        // returns an empty string, which also ends the header loop.
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
