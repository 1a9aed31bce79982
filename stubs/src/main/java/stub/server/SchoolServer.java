// Stand-in for the school server the three apps talk to (rest.ApiInterface), which can't be had.
// It answers the same paths and JSON names from an in-memory store (SchoolStore) seeded from
// school-data.json, on 127.0.0.1: run main with a port, or start(0) in-process for a free one.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class SchoolServer {

    /** One endpoint: the request body in, the object to send back as JSON out. */
    interface Handler {
        Object handle(JsonObject request);
    }

    /** A refusal: the HTTP status, with {"message": text} as body. */
    static class Failure {
        final int status;
        final String message;

        Failure(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes;

    private SchoolServer(HttpServer http, Map<String, Handler> routes) {
        this.http = http;
        this.routes = routes;
    }

    public static SchoolServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            final SchoolServer server = new SchoolServer(http, new SchoolStore().routes());
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.serve(exchange);
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Handler handler = routes.get(path);
        Object reply;
        if (handler == null) {
            reply = new Failure(404, "No such endpoint: " + path);
        } else {
            JsonObject request = readBody(exchange.getRequestBody());
            if (request == null) {
                reply = new Failure(400, "Body is not a JSON object");
            } else {
                try {
                    synchronized (routes) {
                        reply = handler.handle(request);
                    }
                } catch (RuntimeException e) {
                    System.err.println("school server: " + path + ": " + e);
                    reply = new Failure(500, e.toString());
                }
            }
        }
        int status = 200;
        if (reply instanceof Failure) {
            status = ((Failure) reply).status;
            JsonObject body = new JsonObject();
            body.addProperty("message", ((Failure) reply).message);
            reply = body;
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The body as a JSON object; an empty body gives an empty object, anything else null. */
    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement json = new JsonParser().parse(text);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void main(String[] args) {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
