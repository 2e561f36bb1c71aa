package links;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's promoted-links server. It answers POSTs to the paths of the app's three
 * URLs (form field packagename) with the list in the data file beside it, and serves the icons
 * that the lists point at. The app reaches it as www.links.example through stubs/server/hosts,
 * given to Java as -Djdk.net.hosts.file.
 */
public class LinksServer {
	static final Path DIR = Paths.get("stubs", "server", "links");
	// Each path that the app posts to, and the data file that holds its list
	static final String[][] LISTS = {
			{ "/AmazingNightRiders/AppStatic/amazingnightriderstatic.php", "static.json" },
			{ "/AmazingNightRiders/LockStatic/amazingnightriderlock.php", "lock.json" },
			{ "/AmazingNightRiders/AppExit/amazingnightriderexit.php", "exit.json" } };

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		for (String[] list : LISTS) {
			server.createContext(list[0], exchange -> {
				String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				if (!exchange.getRequestMethod().equals("POST") || !form.contains("packagename=")) {
					send(exchange, 400, "text/plain", "a POST with packagename is expected".getBytes(StandardCharsets.UTF_8));
				} else {
					send(exchange, 200, "application/json", Files.readAllBytes(DIR.resolve(list[1])));
				}
			});
		}
		server.createContext("/icons/", exchange -> {
			Path icon = DIR.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(icon)) {
				send(exchange, 200, "image/png", Files.readAllBytes(icon));
			} else {
				send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(80);
		System.out.println("links server on 127.0.0.1:80");
	}
}
