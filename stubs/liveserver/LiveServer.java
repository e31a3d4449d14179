// Working replacement for the live room server the app's ApiClient calls (the real one can't be had).
package liveserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small HTTP server on this machine, built from a data folder of image and video files. Each
 * base name in the folder is one room: its image (jpg, jpeg, png, webp, gif) and its video (mp4).
 * A room without one of them names a file that is not there, which answers 404.
 * <ul>
 * <li>{@code GET /live_rooms}: {@code {"dashboard_list":[{"image","url","visit_count"}]}}, where
 * visit_count is how often that room's video has been served;</li>
 * <li>{@code GET /video_feed}: {@code {"feed_list":[{"image","video"}]}};</li>
 * <li>{@code GET /media/<file>}: the file's bytes, or 404.</li>
 * </ul>
 * The app's lists show a fixed number of rows (200 live rooms, 100 feed rows), so the rooms are
 * repeated in turn up to that many entries.
 * Run: {@code java liveserver.LiveServer <data folder> [port]}; the app's setting "api_base_url"
 * (or the string live_api_base_url) then points at {@link #baseUrl()}.
 */
public class LiveServer {
    public static final int LIVE_ROWS = 200;
    public static final int FEED_ROWS = 100;
    private static final List<String> IMAGE_TYPES = List.of("jpg", "jpeg", "png", "webp", "gif");
    private static final List<String> VIDEO_TYPES = List.of("mp4");

    private final File dataDir;
    private final HttpServer server;
    private final Map<String, AtomicInteger> videoServed = new ConcurrentHashMap<>();

    public LiveServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/live_rooms", exchange -> send(exchange, 200, "application/json",
                listJson(exchange, "dashboard_list", LIVE_ROWS, true)));
        server.createContext("/video_feed", exchange -> send(exchange, 200, "application/json",
                listJson(exchange, "feed_list", FEED_ROWS, false)));
        server.createContext("/media/", this::sendMedia);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Room name to {image file, video file}, each the present file or the missing name. */
    private Map<String, String[]> rooms() {
        Map<String, String[]> rooms = new TreeMap<>();
        File[] files = dataDir.listFiles(File::isFile);
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot <= 0) {
                continue;
            }
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            int slot = IMAGE_TYPES.contains(ext) ? 0 : VIDEO_TYPES.contains(ext) ? 1 : -1;
            if (slot >= 0) {
                rooms.computeIfAbsent(name.substring(0, dot), k -> new String[2])[slot] = name;
            }
        }
        for (Map.Entry<String, String[]> room : rooms.entrySet()) {
            String[] files2 = room.getValue();
            if (files2[0] == null) {
                files2[0] = room.getKey() + ".jpg";
            }
            if (files2[1] == null) {
                files2[1] = room.getKey() + ".mp4";
            }
        }
        return rooms;
    }

    private String listJson(HttpExchange exchange, String key, int rows, boolean live) {
        String media = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        List<String[]> rooms = new ArrayList<>(rooms().values());
        StringBuilder json = new StringBuilder("{\"").append(key).append("\":[");
        for (int i = 0; !rooms.isEmpty() && i < rows; i++) {
            String[] room = rooms.get(i % rooms.size());
            json.append(i == 0 ? "" : ",").append("{\"image\":\"").append(media).append(encode(room[0]));
            if (live) {
                AtomicInteger served = videoServed.get(room[1]);
                json.append("\",\"url\":\"").append(media).append(encode(room[1]))
                        .append("\",\"visit_count\":").append(served == null ? 0 : served.get()).append('}');
            } else {
                json.append("\",\"video\":\"").append(media).append(encode(room[1])).append("\"}");
            }
        }
        return json.append("]}").toString();
    }

    private void sendMedia(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/media/".length()),
                StandardCharsets.UTF_8);
        File file = new File(dataDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found: " + name);
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEO_TYPES.contains(ext)) {
            videoServed.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
        }
        String type = IMAGE_TYPES.contains(ext) ? "image/" + (ext.equals("jpg") ? "jpeg" : ext)
                : VIDEO_TYPES.contains(ext) ? "video/" + ext
                : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static String encode(String name) {
        return URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File dataDir = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        LiveServer server = new LiveServer(dataDir, port);
        System.out.println("Live room server on " + server.baseUrl() + " serving " + dataDir.getAbsolutePath());
    }
}
