// Stand-in for the games list server: java stubs/GamesServer.java PORT FILE serves on 127.0.0.1.
// A POST to /games/moregames/ whose multipart form carries user_id gets FILE; anything else, 400.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class GamesServer {
	public static void main(String[] args) throws Exception {
		byte[] games = Files.readAllBytes(Path.of(args[1]));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes());
			boolean ok = exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/games/moregames/")
					&& body.contains("form-data; name=\"user_id\"");
			exchange.sendResponseHeaders(ok ? 200 : 400, ok ? games.length : -1);
			if (ok) exchange.getResponseBody().write(games);
			exchange.close();
		});
		server.start();
	}
}
