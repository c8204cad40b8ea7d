/*
 * Stand-in for the app's push registration server behind https://push.app.example/join.php, which
 * cannot be had. It runs as its own JVM process on this machine and serves POST /join.php over HTTPS:
 * it appends each device's deviceToken and deviceType to a store file (one "token<TAB>type" line per
 * registration) and answers JSON; a missing or empty deviceToken is refused with 400 and a JSON error.
 *
 * java -cp target/classes push.PushServer PORT KEYSTORE.p12 PASSWORD STORE_FILE
 * It prints "listening" once it takes requests.
 */
package push;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PushServer {

    public static void main(String[] args) throws Exception {
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        Path store = Paths.get(args[3]);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/join.php", exchange -> join(exchange, store));
        server.start();
        System.out.println("listening");
        System.out.flush();
    }

    private static synchronized void join(HttpExchange exchange, Path store) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
        }
        String token = form.get("deviceToken");
        String type = form.getOrDefault("deviceType", "");
        if (token == null || token.isEmpty()) {
            answer(exchange, 400, "{\"error\":\"deviceToken is missing\"}");
            return;
        }
        Files.write(store, (token + "\t" + type + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        long devices = Files.readAllLines(store).size();
        answer(exchange, 200, "{\"deviceToken\":\"" + quote(token) + "\",\"deviceType\":\"" + quote(type)
                + "\",\"registrations\":" + devices + "}");
    }

    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
