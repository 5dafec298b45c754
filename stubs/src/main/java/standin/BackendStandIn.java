/* Stand-in for the app's REST backend, a server that can't be had here. It is not that backend
 * rebuilt: a loopback HTTP server that answers a request to path P from a data folder, which holds
 * the run's own replies: 200 with the file <data>/P or <data>/P.json, or status N with the file
 * <data>/P.N (so a run can give a 401 or a 500), 404 when there is none. It prints and keeps each
 * request it received (method, path, query, body).
 * Start: java standin.BackendStandIn <port> <data folder> */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One request the server received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final File data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendStandIn(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static BackendStandIn start(int port, File data) throws IOException {
        return new BackendStandIn(port, data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body);
        requests.add(request);
        System.out.println("backend: " + request);
        int status = 404;
        byte[] reply = new byte[0];
        File file = reply(path);
        if (file != null) {
            String name = file.getName();
            String suffix = name.substring(name.lastIndexOf('.') + 1);
            status = suffix.matches("\\d{3}") ? Integer.parseInt(suffix) : 200;
            reply = Files.readAllBytes(file.toPath());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private File reply(String path) {
        File base = new File(data, path);
        if (base.isFile()) {
            return base;
        }
        File json = new File(base.getPath() + ".json");
        if (json.isFile()) {
            return json;
        }
        File[] others = base.getParentFile() == null ? null :
            base.getParentFile().listFiles((dir, name) -> name.matches(
                Pattern.quote(base.getName()) + "\\.\\d{3}"));
        return others == null || others.length == 0 ? null : others[0];
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + " answering from " + args[1]);
    }
}
