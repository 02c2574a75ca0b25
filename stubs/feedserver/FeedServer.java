/*
 * Stand-in of the feed hosts (feeds.example, www.breedsource.example, www.photo-feed.example),
 * which can't be reached from here: an HTTP server on this machine that serves the files of a
 * folder by the request's path, whatever host is asked through it as a proxy, and answers 404 for
 * a missing file. Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Run: java -cp target/classes feedserver.FeedServer stubs/feeds 8080
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FeedServer
{
	private FeedServer()
	{
	}

	/** Serves folder on the loopback address at port (0: any free port); stop it when done. */
	public static HttpServer start(Path folder, int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			// Through a proxy the request names the whole URL; only its path picks the file.
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			boolean found = Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("Serving " + args[0] + " on " + server.getAddress());
	}
}
