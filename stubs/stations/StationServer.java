// Stand-in for the radio stations: HTTPS on 127.0.0.1:443 as their host names (stubs/stations.p12),
// sending stubs/tone.mp3 as a live stream: looped, at the pace it plays.
package stations;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StationServer {
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    private StationServer() {}

    public static HttpsServer start() throws Exception {
        char[] password = "musicmod".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File("stubs/stations.p12"), password), password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        byte[] tone = Files.readAllBytes(Path.of("stubs/tone.mp3"));

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            REQUESTS.add(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, 0);
            // A tenth of the 1 s tone every tenth of a second, until the listener leaves.
            int slice = tone.length / 10 + 1;
            try (OutputStream out = exchange.getResponseBody()) {
                while (true) {
                    for (int start = 0; start < tone.length; start += slice) {
                        out.write(tone, start, Math.min(slice, tone.length - start));
                        out.flush();
                        Thread.sleep(100);
                    }
                }
            } catch (IOException | InterruptedException e) {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }
}
