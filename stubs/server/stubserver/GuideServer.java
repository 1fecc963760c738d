/*
 * Reads the data file once, filing each tab-separated line by its first field into categories,
 * goods, hot words, the single version line and HTML pages keyed by their code, and answers every
 * request from that in-memory state. handle picks a body by path and builds the JSON by hand, with
 * quote escaping only backslashes and double quotes, then writes it as UTF-8 with a matching
 * length. goods filters by cid, title keyword and max_price, then sorts stably: by the added field
 * or sales descending, or by price ascending. Any IllegalArgumentException, including a
 * NumberFormatException from an unparsable max_price, becomes a 400 carrying its message.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server, which can't be had here: the JDK's HTTP server on this
 * machine, answering the app's requests with JSON computed from guide-data.tsv beside this file.
 * GET /categories, /goods (cid, keyword, max_price, order = average|latest|sell|price), /hot,
 * /version and /page/CODE (HTML). A bad value gets 400, an unknown path or page 404.
 */
public class GuideServer implements HttpHandler {
    private final List<String[]> categories = new ArrayList<>();
    private final List<String[]> goods = new ArrayList<>();
    private final List<String> hotWords = new ArrayList<>();
    private final Map<String, String> pages = new HashMap<>();
    private String[] version;

    private GuideServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields[0].equals("category")) {
                categories.add(fields);
            } else if (fields[0].equals("goods")) {
                goods.add(fields);
            } else if (fields[0].equals("hot")) {
                hotWords.add(fields[1]);
            } else if (fields[0].equals("version")) {
                version = fields;
            } else if (fields[0].equals("page")) {
                pages.put(fields[1], fields[2]);
            }
        }
    }

    /**
     * Serves stubs/server/guide-data.tsv (paths are taken from the project's root) on 127.0.0.1.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new GuideServer("stubs/server/guide-data.tsv"));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json";
        int status = 200;
        String body;
        try {
            if (path.equals("/categories")) {
                StringBuilder list = new StringBuilder();
                for (String[] category : categories) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(category[1]))
                            .append(",\"name\":").append(quote(category[2])).append("}");
                }
                body = "{\"categories\":[" + list + "]}";
            } else if (path.equals("/goods")) {
                body = goods(query(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/hot")) {
                StringBuilder list = new StringBuilder();
                for (String word : hotWords) {
                    list.append(list.length() == 0 ? "" : ",").append(quote(word));
                }
                body = "{\"words\":[" + list + "]}";
            } else if (path.equals("/version")) {
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + version[3];
                body = "{\"code\":" + version[1] + ",\"name\":" + quote(version[2]) + ",\"url\":" + quote(url) + "}";
            } else if (path.startsWith("/page/") && pages.containsKey(path.substring(6))) {
                body = pages.get(path.substring(6));
                type = "text/html";
            } else {
                status = 404;
                body = "{\"error\":\"not found\"}";
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "{\"error\":" + quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The goods of a category, holding a keyword in the title and priced at most max_price, each
     * optional, in the asked order, with their count.
     */
    private String goods(Map<String, String> query) {
        String cid = query.get("cid");
        String keyword = query.get("keyword");
        double maxPrice = query.containsKey("max_price") ? Double.parseDouble(query.get("max_price")) : Double.MAX_VALUE;
        List<String[]> found = new ArrayList<>();
        for (String[] item : goods) {
            if ((cid == null || cid.equals(item[6])) && (keyword == null || item[2].contains(keyword))
                    && Double.parseDouble(item[3]) <= maxPrice) {
                found.add(item);
            }
        }
        String order = query.containsKey("order") ? query.get("order") : "average";
        if (order.equals("latest")) {
            sort(found, 7, -1);
        } else if (order.equals("sell")) {
            sort(found, 5, -1);
        } else if (order.equals("price")) {
            sort(found, 3, 1);
        } else if (!order.equals("average")) {
            throw new IllegalArgumentException("unknown order " + order);
        }
        StringBuilder list = new StringBuilder();
        for (String[] item : found) {
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(quote(item[1]))
                    .append(",\"title\":").append(quote(item[2])).append(",\"price\":").append(item[3])
                    .append(",\"original_price\":").append(item[4]).append(",\"sales\":").append(item[5])
                    .append(",\"cid\":").append(quote(item[6])).append(",\"added\":").append(item[7]).append("}");
        }
        return "{\"total\":" + found.size() + ",\"goods\":[" + list + "]}";
    }

    /**
     * Sorts by a numeric field, ascending (1) or descending (-1); equal values keep file order.
     */
    private static void sort(List<String[]> items, final int field, final int direction) {
        Collections.sort(items, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return direction * Double.compare(Double.parseDouble(a[field]), Double.parseDouble(b[field]));
            }
        });
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    try {
                        values.put(pair.substring(0, split), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
                    } catch (IOException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        return values;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
