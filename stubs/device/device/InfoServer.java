/*
 * Runs one local HTTP server per process that parses form posts: a missing or empty field gets
 * 400, a repeated phone gets 409, and any other form is recorded and gets 200.
 */
package device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * 游戏服务器的替身（stand-in for the game server behind http://switch.example:8080/WebTest/AddUserInfo,
 * tests only）：在127.0.0.1:8080收玩家信息表单；缺字段答400，同一手机号再交答409，否则记下并答200。
 */
public class InfoServer {
	static final String[] FIELDS = { "gameName", "channelId", "phone", "name" };
	static HttpServer server;
	/** 已收下的表单；服务器开着直到测试进程结束 */
	public static final List<Map<String, String>> received = new ArrayList<>();

	public static void start() throws IOException {
		received.clear();
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
			server.createContext("/WebTest/AddUserInfo", InfoServer::handle);
			server.start();
		}
	}

	static void handle(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
		int code = 200;
		String answer = "ok";
		for (String f : FIELDS) {
			if (form.get(f) == null || form.get(f).isEmpty()) {
				code = 400;
				answer = "missing " + f;
			}
		}
		synchronized (received) {
			for (Map<String, String> old : received) {
				if (code == 200 && old.get("phone").equals(form.get("phone"))) {
					code = 409;
					answer = "phone already taken";
				}
			}
			if (code == 200) received.add(form);
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
