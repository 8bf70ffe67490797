// Stand-in for the update server that the plug-in asks (updates.example:61321): java -cp server.jar updates.UpdateServer <port> <plugin>=<version> ...
package updates;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {

	public static void main(String[] args) throws IOException {
		start(args);
	}

	public static HttpServer start(String... args) throws IOException {
		Map<String, String> versions = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			versions.put(args[i].split("=")[0], args[i].split("=")[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/plugin/", exchange -> {
			String name = exchange.getRequestURI().getPath().substring("/plugin/".length());
			String version = versions.get(name);
			byte[] body = (version == null ? "{\"error\":true}" : "{\"error\":false,\"data\":{\"plugin\":\"" + name + "\",\"version\":\"" + version + "\"}}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
