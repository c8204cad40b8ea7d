/*
 * Checks registration end to end against the push server process. Launches go through Launcher,
 * the C2DM id comes from the preferences that C2DMessaging keeps, and what the server received is
 * read back from its store file. A refused empty token, and a non-JSON answer from an in-process
 * JDK HttpServer, check the two HttpApi error types.
 */
package com.brareza.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brareza.mobile.exception.HttpApiError;
import com.brareza.mobile.exception.HttpApiParseException;
import com.brareza.mobile.http.HttpApi;
import com.google.android.c2dm.C2DMessaging;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 2: device registration with the push server stand-in. */
@RunWith(BrarezaTestRunner.class)
public class RegistrationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The file is absent until the server stores its first registration, and it is shared across
     * tests, so callers compare sizes rather than contents.
     */
    private static List<String> registrations() throws Exception {
        return BrarezaTestRunner.REGISTRATIONS.exists()
                ? Files.readAllLines(BrarezaTestRunner.REGISTRATIONS.toPath()) : new ArrayList<String>();
    }

    private String keptId() {
        return Prefs.get(app).getString("deviceRegistrationID", null);
    }

    @Test
    public void firstLaunchAsksC2dmSecondRegistersThirdSkips() throws Exception {
        int before = registrations().size();
        Launcher.launch();
        String id = C2DMessaging.getRegistrationId(app);
        assertNotNull(id);

        Launcher.launch();
        // Registration runs on its own thread, so this polls up to 100 times at 100 ms, about 10
        // seconds, for the id to be kept.
        for (int i = 0; i < 100 && keptId() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(id, keptId());
        List<String> received = registrations();
        assertEquals(before + 1, received.size());
        // Each store line is the token, a tab, then the device type; this app sends type 1.
        assertEquals(id + "\t1", received.get(before));

        Launcher.launch();
        assertEquals(before + 1, registrations().size());
    }

    @Test
    public void refusedTokenRaisesHttpApiErrorAndKeepsNothing() throws Exception {
        // join waits for the registering thread, so the log and Prefs are read after it has ended.
        // The server refuses the empty token with 400.
        DeviceRegistrar.registerWithServer(app, "").join();

        assertNull(keptId());
        Throwable error = ShadowLog.getLogsForTag(DeviceRegistrar.TAG).get(0).throwable;
        assertTrue(error instanceof HttpApiError);
        assertTrue(error.getMessage().startsWith("400"));
    }

    @Test
    public void bodyThatIsNotJsonRaisesHttpApiParseException() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>joined</html>".getBytes("UTF-8");
            // Status 200 gets past the status check, so the failure can only come from parsing the
            // HTML.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpApi api = new HttpApi("1.0");
            api.executeHttpRequest(api.createHttpPost(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/join.php", new ArrayList<NameValuePair>()));
            fail("a body that is not JSON was accepted");
        } catch (HttpApiParseException expected) {
        } finally {
            server.stop(0);
        }
    }
}
