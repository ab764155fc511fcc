// Stand-in for the app's social-insurance web service and update site (plain JDK HTTP server on 127.0.0.1).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POST /webservice answers the app's TestService requests from the records in the data directory;
 * GET serves the files under data/www (the update site), looking first in the directory named by
 * the system property stub.www when it is set. Port: system property stub.port (80);
 * data: stub.data (stubs/data, relative to the working directory).
 */
public final class StubServer {
	private static HttpServer server;
	private static Services services;
	private static Path www;

	private StubServer() {
	}

	/** Starts the server once per JVM on daemon threads; returns when it is listening. */
	public static synchronized void start() {
		if (server != null) {
			return;
		}
		int port = Integer.getInteger("stub.port", 80);
		File dataDir = new File(System.getProperty("stub.data", "stubs/data")).getAbsoluteFile();
		Records records = Records.load(dataDir);
		Services s = new Services(records);
		Path w = new File(dataDir, "www").toPath().normalize();
		HttpServer http;
		try {
			http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
		} catch (IOException e) {
			throw new UncheckedIOException("stub server cannot listen on 127.0.0.1:" + port, e);
		}
		ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", StubServer::handle);
		services = s;
		www = w;
		// The dispatcher thread takes its daemon flag from the thread that starts it.
		Thread starter = new Thread(http::start, "stub-server-start");
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		server = http;
	}

	/** Stops the server, as when the web service cannot be reached; start() starts it again. */
	public static synchronized void stop() {
		if (server == null) {
			return;
		}
		server.stop(0);
		((ExecutorService) server.getExecutor()).shutdownNow();
		server = null;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/ (data "
				+ www.getParent() + ")");
		new CountDownLatch(1).await();
	}

	private static void handle(HttpExchange ex) {
		try {
			String method = ex.getRequestMethod();
			String path = ex.getRequestURI().getRawPath();
			if ("POST".equals(method) && "/webservice".equals(path)) {
				byte[] body = ex.getRequestBody().readAllBytes();
				Request req;
				try {
					req = Request.parse(body);
				} catch (Exception e) {
					send(ex, 400, "text/plain; charset=UTF-8", bytes("bad request: " + e.getMessage()), false);
					return;
				}
				String reply = services.answer(req);
				if (reply == null) {
					send(ex, 404, "text/plain; charset=UTF-8", bytes("unknown service " + req.service), false);
				} else {
					send(ex, 200, "text/xml; charset=UTF-8", bytes(reply), false);
				}
			} else if ("GET".equals(method) || "HEAD".equals(method)) {
				serveFile(ex, path, "HEAD".equals(method));
			} else {
				send(ex, 405, "text/plain; charset=UTF-8", bytes("method not allowed"), false);
			}
		} catch (Throwable t) {
			t.printStackTrace();
			try {
				send(ex, 500, "text/plain; charset=UTF-8", bytes("server error"), false);
			} catch (IOException ignored) {
				// the reply may have been started already
			}
		} finally {
			ex.close();
		}
	}

	private static void serveFile(HttpExchange ex, String rawPath, boolean head) throws IOException {
		String path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
		String over = System.getProperty("stub.www");
		Path file = over == null ? null : find(new File(over).getAbsoluteFile().toPath().normalize(), path);
		if (file == null) {
			file = find(www, path);
		}
		if (file == null) {
			send(ex, 404, "text/plain; charset=UTF-8", bytes("not found"), head);
			return;
		}
		send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file), head);
	}

	/** The regular file under root for the path (a folder gives its index.html), or null. */
	private static Path find(Path root, String path) {
		Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
		if (file.startsWith(root) && Files.isDirectory(file)) {
			file = file.resolve("index.html");
		}
		return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
	}

	private static String contentType(String name) {
		String n = name.toLowerCase();
		if (n.endsWith(".html") || n.endsWith(".htm")) {
			return "text/html; charset=UTF-8";
		}
		if (n.endsWith(".xml")) {
			return "text/xml";
		}
		if (n.endsWith(".json")) {
			return "application/json; charset=UTF-8";
		}
		if (n.endsWith(".txt")) {
			return "text/plain; charset=UTF-8";
		}
		if (n.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		if (n.endsWith(".png")) {
			return "image/png";
		}
		return "application/octet-stream";
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body, boolean head)
			throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		if (head) {
			ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
			ex.sendResponseHeaders(status, -1);
			return;
		}
		// -1: no body at all (0 would mean chunked).
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
	}

	private static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}
}
