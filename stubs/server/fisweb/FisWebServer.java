package fisweb;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's fis-web backend: http on port 80 and https on port 443 of the address that the
 * hosts file gives for www.app-host.example. It routes by the path after /fis-web/, whatever the host,
 * works on the in-memory {@link State} and answers JSON {"status":int,"data":...}.
 */
public final class FisWebServer {
    public static final String SEED_MOBILE = "13900000002";
    public static final String SEED_GROUP = "老友一团";

    private static final String SERVERS = "fisweb.servers";
    private static final String HANDLER = "fisweb.handler";
    private static final HttpHandler handler = FisWebServer::exchange;
    private static boolean seeded;

    /** Starts both servers once per JVM with fresh seed state; later calls do nothing. */
    public static synchronized void start() {
        if (!seeded) {
            reset();
            seeded = true;
        }
        // The servers are kept in the JVM's properties: each class loader (a Robolectric sandbox) that
        // loads this class takes them over with its own handler and state.
        Map<Object, Object> jvm = System.getProperties();
        synchronized (jvm) {
            if (jvm.get(HANDLER) == handler) {
                return;
            }
            HttpServer[] servers = (HttpServer[]) jvm.get(SERVERS);
            try {
                if (servers == null) {
                    InetAddress host = InetAddress.getByName("www.app-host.example");
                    HttpsServer https = HttpsServer.create(new InetSocketAddress(host, 443), 0);
                    https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                    servers = new HttpServer[] {HttpServer.create(new InetSocketAddress(host, 80), 0), https};
                    for (HttpServer s : servers) {
                        s.start();
                    }
                    jvm.put(SERVERS, servers);
                } else {
                    for (HttpServer s : servers) {
                        s.removeContext("/");
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in: " + e, e);
            }
            for (HttpServer s : servers) {
                s.createContext("/", handler);
            }
            jvm.put(HANDLER, handler);
        }
    }

    /** Drops all state and puts the seed data back. */
    public static void reset() {
        synchronized (State.class) {
            State.seed();
        }
    }

    /** The last SMS or voice code sent to the phone, or null. */
    public static String lastCode(String mobile) {
        synchronized (State.class) {
            return State.codes.get(mobile);
        }
    }

    /** The member with this phone, created as a first login would create it. */
    public static State.Member member(String mobile) {
        synchronized (State.class) {
            return State.member(mobile);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("stub.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // initialises the provider now, before a Robolectric sandbox adds Conscrypt
        return ssl;
    }

    private static void exchange(HttpExchange ex) throws java.io.IOException {
        String type = "application/json;charset=UTF-8";
        int code = 200;
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf("/fis-web/");
            path = at < 0 ? path.substring(1) : path.substring(at + 9);
            Req r = new Req(path);
            byte[] body = read(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            r.form(ex.getRequestURI().getRawQuery());
            if (ct != null && ct.startsWith("multipart/form-data")) {
                r.multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                r.form(new String(body, StandardCharsets.UTF_8));
            }
            Object answer;
            synchronized (State.class) {
                answer = route(r);
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.startsWith("s/")) {
                ex.getResponseHeaders().add("Location", (String) answer);
                out = new byte[0];
                code = 302;
            } else if (path.endsWith(".html")) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=UTF-8";
            } else {
                out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = JSON.toJSONString(res(f.status, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            out = JSON.toJSONString(res(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object route(Req r) {
        if (State.files.containsKey(r.path)) {
            return State.files.get(r.path);
        }
        int slash = r.path.indexOf('/');
        String area = slash < 0 ? "" : r.path.substring(0, slash);
        String name = r.path.substring(slash + 1).replaceFirst("\\.do$", "");
        switch (area) {
            case "login": return Login.call(name, r);
            case "me": return Me.call(name, r);
            case "home": return Home.call(name, r);
            case "find": return Find.call(name, r);
            case "msg": return Msg.call(name, r);
            case "share": return Share.call(name, r);
            case "jsp": return Find.quotePage(r);
            case "H5": return Find.orderPage(r);
            case "s":
                if (State.shortLinks.containsKey(name)) {
                    return State.shortLinks.get(name);
                }
                // fall through
            default: throw unknown(r);
        }
    }

    static Fail unknown(Req r) {
        return new Fail(404, "未知接口: " + r.path);
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** An answer {"status":status,"data":data}. */
    static Map<String, Object> res(int status, Object data) {
        return map("status", status, "data", data);
    }

    static Map<String, Object> ok(Object data) {
        return res(0, data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A refusal: the answer gets this status and the message as data. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path after /fis-web/, its form or multipart params and uploaded files. */
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        /** The param, or "" when it is missing. */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int i(String key) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误: " + key);
            }
        }

        /** The member named by userId, whose token must match. */
        State.Member me() {
            for (State.Member m : State.members.values()) {
                if (String.valueOf(m.userId).equals(p("userId")) && m.token.equals(p("token"))) {
                    return m;
                }
            }
            throw new Fail(401, "用户不存在或登录已失效，请重新登录");
        }

        /** The member whose token this is (calls that send no userId). */
        State.Member byToken() {
            for (State.Member m : State.members.values()) {
                if (m.token.equals(p("token"))) {
                    return m;
                }
            }
            throw new Fail(401, "登录已失效，请重新登录");
        }

        void form(String s) throws java.io.UnsupportedEncodingException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String sep = "--" + boundary;
            for (int at = all.indexOf(sep); at >= 0; ) {
                int next = all.indexOf("\r\n" + sep, at + sep.length());
                int head = all.indexOf("\r\n\r\n", at);
                if (next < 0 || head < 0 || head > next) {
                    break;
                }
                String headers = all.substring(at, head);
                String name = attr(headers, "name");
                byte[] value = all.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                String file = attr(headers, "filename");
                if (file != null) {
                    files.put(name, value);
                    fileNames.put(name, file);
                } else if (name != null) {
                    params.put(name, new String(value, StandardCharsets.UTF_8));
                }
                at = next + 2;
            }
        }

        private static String attr(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + key + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }
}
