package com.telmebex.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: a small HTTP server on 127.0.0.1 answering the app's API paths from data.json and
 * the request's parameters (query or form body). Answers {"code":200,"msg":"ok","data":...}; code 400
 * with a message for a bad parameter, 401 "请先登录" where a login is needed, 404 for an unknown path.
 * Also serves solid-colour images (img/NAME.png), the offered update package (download/app-APPVERS.apk) and the site pages
 * (misc/siteinfo/shw?c=NAME, HTML).
 */
public final class StandInServer {

    interface Handler {
        Object handle(Req r);
    }

    /** Ends a request with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail bad(String msg) {
        return new Fail(400, msg);
    }

    private static StandInServer shared;
    final Data db;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> needLogin = new HashSet<>();
    private final List<Map<String, String>> received = new ArrayList<>();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        db = new Data(baseUrl());
        Hospitals.register(this);
        Doctors.register(this);
        Diseases.register(this);
        Orders.register(this);
        Users.register(this);
        Misc.register(this);
    }

    /** Adds a path; with login a request without a valid token gets 401. */
    void on(String path, boolean login, Handler handler) {
        routes.put(path, handler);
        if (login) {
            needLogin.add(path);
        }
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The app's domain setting: "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** One server per JVM on a free port, started on first use (for tests). */
    public static synchronized StandInServer shared() {
        try {
            return shared != null ? shared : (shared = new StandInServer(0).start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last login code sent to this phone, or null: no SMS exists, so no response carries it. */
    public synchronized String codeFor(String phone) {
        return db.codes.get(phone);
    }

    /** The parameters of every request received on this path, oldest first. */
    public synchronized List<Map<String, String>> received(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : received) {
            if (path.equals(m.get("_path"))) {
                out.add(new LinkedHashMap<>(m));
                out.get(out.size() - 1).remove("_path");
            }
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        byte[] body;
        int status = 200;
        if (path.startsWith("img/")) {
            body = png(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (path.equals("misc/siteinfo/shw")) {
            body = Misc.sitePage(db, params.get("c")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else if (path.startsWith("download/")) {
            // only the package that the version check offers; another (replaced, say) answers 404
            boolean offered = path.equals(Misc.packagePath(db));
            status = offered ? 200 : 404;
            body = offered ? Misc.packageBytes() : "没有这个安装包".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", offered ? "application/vnd.android.package-archive" : "text/plain; charset=utf-8");
        } else {
            body = answer(path, params).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private synchronized String answer(String path, Map<String, String> params) {
        received.add(new LinkedHashMap<>(params));
        received.get(received.size() - 1).put("_path", path);
        JsonObject out = new JsonObject();
        try {
            Req r = new Req(db, params, db.userByToken(params.get("token")));
            if (!routes.containsKey(path)) {
                throw new Fail(404, "接口不存在：" + path);
            } else if (needLogin.contains(path) && r.user == null) {
                throw new Fail(401, "请先登录");
            }
            JsonElement data = Data.json(routes.get(path).handle(r));
            out.addProperty("code", 200);
            out.addProperty("msg", "ok");
            out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        }
        return new GsonBuilder().serializeNulls().create().toJson(out);
    }

    private static void parse(String raw, Map<String, String> into) {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** A 160 px square in a colour that follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int p = 0; p < 160 * 160; p++) {
            img.setRGB(p % 160, p / 160, rgb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    /** Runs the stand-in alone: java -cp ... com.telmebex.server.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
