// Stand-in for the app's shop backend server (replaces the remote HTTP API behind ApiManagerService), built on the
// JDK's com.sun.net.httpserver and Gson. It listens on the loopback address only; the endpoints are in Shop.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Shop shop;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.shop = new Shop(url());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(
                    HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
            server.http.createContext("/", server::serve);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for that mobile (the console SMS stand-in also prints it). */
    public String lastCode(String mobile) {
        synchronized (shop) {
            return shop.codes.get(mobile);
        }
    }

    private String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in at " + server.url() + "  (set Constants.BASE_MAIN_HOST_ to it)");
        System.out.println("Demo user: " + server.shop.demo());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String[] fileName = new String[1];
            byte[] file = null;
            if (type.startsWith("multipart/form-data")) {
                file = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, fileName);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            String page = shop.page(path, p);
            if (page != null) {
                send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            com.google.gson.JsonObject reply = shop.handle(path, p, fileName[0], file);
            byte[] stored;
            synchronized (shop) {
                stored = shop.files.get("/" + path);
            }
            if (reply != null) {
                send(ex, 200, "application/json;charset=UTF-8", Shop.G.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (stored != null) {
                send(ex, 200, "image/jpeg", stored);
            } else if (path.startsWith("upload/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else {
                send(ex, 404, "application/json;charset=UTF-8", Shop.fail(0, "接口不存在").toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", Shop.fail(0, "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The shop's pictures are not here: each one is a plain tile in a colour of its own. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 80, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 160, 80);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Puts the text parts into p and answers the bytes of the (one) file part, its name in fileName[0]. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> p, String[] fileName) {
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            byte[] bytes = (value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value)
                    .getBytes(StandardCharsets.ISO_8859_1);
            Matcher f = FILE.matcher(part.substring(0, split));
            if (f.find()) {
                fileName[0] = f.group(1);
                file = bytes;
            } else {
                p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
