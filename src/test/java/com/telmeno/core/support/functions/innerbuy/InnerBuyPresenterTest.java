/*
 * Checks an in-app purchase against a one-shot local socket server. The server returns encrypted
 * pay parameters, and ConfigLoader.SERVER_PROPERTY points the SDK at it. The test then polls the
 * main looper until the order reports success or error. Since no WeChat service is present, the
 * pay step must end in the empty service's NOT_INSTALLED error.
 */
package com.telmeno.core.support.functions.innerbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import unnamed.ConfigLoader;
import com.telmeno.core.base.services.IInnerBuyService;
import com.telmeno.core.base.services.IWeChatService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.encode.AESUtils;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** In-app purchase: the server takes the order, but the pay step (WeChat, absent here) never ends paid. */
@RunWith(RobolectricTestRunner.class)
public class InnerBuyPresenterTest {

    @Test
    public void orderTakenByTheServerEndsUnpaid() throws Exception {
        // the commerce server answers the order with its (encrypted) pay parameters
        String payInfo = AESUtils.encrypt(new JSONObject().put("appid", "wx-test").put("prepayid", "p1").toString());
        // The encrypted string is wrapped twice. The inner object is turned into text first, so
        // the outer value is JSON text inside JSON.
        String answer = new JSONObject().put("", new JSONObject().put("", payInfo).toString()).toString();
        // The whole answer is then encrypted as the response body.
        byte[] body = EncodeUtils.encryptAesBody(answer).getBytes(StandardCharsets.UTF_8);
        // a plain socket server: the SDK's request head travels under a hidden (empty) header name
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Served on its own thread, so the test thread can keep idling the main looper while the
        // request is in flight.
        Thread serverThread = new Thread(() -> answerOnce(server, body));
        serverThread.start();
        // Cleared in the finally block, so later tests do not inherit this server address.
        System.setProperty(ConfigLoader.SERVER_PROPERTY, "http://127.0.0.1:" + server.getLocalPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            ModuleService.init(app);
            IInnerBuyService innerBuy = ModuleService.getService(IInnerBuyService.class);

            AtomicBoolean paid = new AtomicBoolean();
            AtomicReference<CommonResp> error = new AtomicReference<>();
            innerBuy.orderWithCommodity(new OrderConfig("vip_month", 1), result -> paid.set(true), error::set);

            // Polls for up to 20 seconds, idling the main looper every 20 ms so callbacks posted
            // there can run.
            long deadline = System.currentTimeMillis() + 20_000;
            while (error.get() == null && !paid.get() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(paid.get());
            assertNotNull(error.get());
            // The error carries the message of IWeChatService.EmptyService, meaning the order got
            // as far as the pay step.
            assertEquals(IWeChatService.EmptyService.NOT_INSTALLED, error.get().getMsg());
        } finally {
            System.clearProperty(ConfigLoader.SERVER_PROPERTY);
            server.close();
        }
    }

    private static void answerOnce(ServerSocket server, byte[] body) {
        try (Socket socket = server.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            int length = 0;
            // Reads header lines up to the blank one and keeps Content-Length. 15 is the length of
            // "content-length:".
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            // Reads the request body off the socket before answering.
            for (int i = 0; i < length; i++) {
                in.read();
            }
            OutputStream out = socket.getOutputStream();
            // Content-Length gives the exact body size, and Connection: close tells the client the
            // socket ends after it.
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        } catch (Exception ignored) {
            // the test fails on the missing answer
        }
    }
}
