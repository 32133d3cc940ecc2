/*
 * Stand-in for the key endpoints: web apps at https://script.google.com/macros/s/<ID>/exec, each
 * answering the rows of one sheet as a JSON array of objects, one object per row, keyed by the
 * sheet's field names. The README names it.
 */
package sheets;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the sheets of a folder, one file a sheet: stubs/sheets/<ID>.tsv, whose first line holds
 * the field names and each further line one row, tab separated.
 * <ul>
 * <li>GET /macros/s/<ID>/exec answers the rows of sheet ID. A request with query parameters
 * first appends them to that sheet as a new row (a parameter per field, missing fields empty).</li>
 * <li>An unknown ID answers 404; any other path answers 200 with an empty body.</li>
 * </ul>
 * Run it alone with: java sheets.SheetServer PORT FOLDER
 */
public class SheetServer {

	private static final Pattern SHEET_PATH = Pattern.compile("/macros/s/([A-Za-z0-9_-]+)/exec");

	private final HttpServer server;
	private final File folder;

	public SheetServer(int port, File folder) throws IOException {
		this.folder = folder;
		// Listens on the loopback address over plain HTTP, whereas the endpoints it imitates are
		// served over HTTPS.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		SheetServer sheets = new SheetServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Serving the sheets of " + args[1] + " at " + sheets.address());
	}

	/** The base URL to give the app as keys.server, such as http://127.0.0.1:8080. */
	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Matcher sheetPath = SHEET_PATH.matcher(exchange.getRequestURI().getPath());
		if (!sheetPath.matches()) {
			send(exchange, 200, "");
			return;
		}
		File sheet = new File(folder, sheetPath.group(1) + ".tsv");
		if (!sheet.isFile()) {
			send(exchange, 404, "No sheet " + sheetPath.group(1));
			return;
		}
		String json;
		synchronized (this) {
			List<String> lines = new ArrayList<>(Files.readAllLines(sheet.toPath(), StandardCharsets.UTF_8));
			String[] fields = lines.get(0).split("\t", -1);
			String query = exchange.getRequestURI().getRawQuery();
			if (query != null && !query.isEmpty()) {
				Map<String, String> parameters = parameters(query);
				List<String> row = new ArrayList<>();
				for (String field : fields) {
					row.add(parameters.getOrDefault(field, "").replaceAll("[\t\r\n]", " "));
				}
				lines.add(String.join("\t", row));
				Files.write(sheet.toPath(), lines, StandardCharsets.UTF_8);
			}
			List<Map<String, String>> rows = new ArrayList<>();
			for (String line : lines.subList(1, lines.size())) {
				if (line.isEmpty()) {
					continue;
				}
				List<String> values = Arrays.asList(line.split("\t", -1));
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 0; i < fields.length; i++) {
					row.put(fields[i], i < values.size() ? values.get(i) : "");
				}
				rows.add(row);
			}
			json = new Gson().toJson(rows);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		send(exchange, 200, json);
	}

	private static Map<String, String> parameters(String query) {
		Map<String, String> parameters = new HashMap<>();
		for (String pair : query.split("&")) {
			int equals = pair.indexOf('=');
			String name = equals < 0 ? pair : pair.substring(0, equals);
			String value = equals < 0 ? "" : pair.substring(equals + 1);
			parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return parameters;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
