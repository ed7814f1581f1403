// Stand-in for the update website (updates.example, not reachable here): a small HTTPS server on this machine that
// serves the update feed (/beta/update.json) and the APK it names, with byte ranges so a broken download resumes.
// Its self-signed certificate (for localhost and 127.0.0.1) is made here with the JDK alone; trustForTests() makes
// this JVM's default trust store (the one the app's OkHttpClient uses) accept it: the start and the tests only.
package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateSite implements AutoCloseable {
    public static final String FEED_PATH = "/beta/update.json";
    public static final String APK_PATH = "/beta/app.apk";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final X509Certificate root;
    private final HttpsServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String feed;
    private volatile byte[] apk = new byte[0];
    private volatile int feedStatus = 200;
    private volatile int apkStatus = 200;
    private volatile long apkCutAt = -1L;

    private UpdateSite() throws IOException {
        SSLContext tls;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keys = generator.generateKeyPair();
            root = selfSigned(keys, "localhost");
            KeyStore own = KeyStore.getInstance("PKCS12");
            own.load(null, null);
            char[] password = "update-site".toCharArray();
            own.setKeyEntry("site", keys.getPrivate(), password, new Certificate[]{root});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(own, password);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IOException("cannot make the site certificate", e);
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "update-site");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a site on 127.0.0.1 with a free port; it serves 404 until publish is called. */
    public static UpdateSite start() throws IOException {
        return new UpdateSite();
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address to put into WebsiteUpdater.feedUrl. */
    public String feedUrl() {
        return baseUrl() + FEED_PATH;
    }

    public String apkUrl() {
        return baseUrl() + APK_PATH;
    }

    public X509Certificate rootCertificate() {
        return root;
    }

    /** Publishes an APK and the feed that names it (sha256 and size taken from the bytes). Returns the feed text. */
    public String publish(byte[] apkBytes, long versionCode, String versionName, long minVersionCode) {
        String text = "{\"versionCode\":" + versionCode
                + ",\"versionName\":\"" + versionName + "\""
                + ",\"url\":\"" + apkUrl() + "\""
                + ",\"sha256\":\"" + sha256(apkBytes) + "\""
                + ",\"size\":" + apkBytes.length
                + (minVersionCode != 0 ? ",\"minVersionCode\":" + minVersionCode : "")
                + ",\"notes\":{\"en\":\"Version " + versionName + "\"}}";
        this.apk = apkBytes.clone();
        this.feed = text;
        return text;
    }

    /** Serves this exact feed text (for malformed or hand-made feeds). */
    public void setFeed(String text) {
        this.feed = text;
    }

    public void setApk(byte[] apkBytes) {
        this.apk = apkBytes.clone();
    }

    public void setFeedStatus(int status) {
        this.feedStatus = status;
    }

    public void setApkStatus(int status) {
        this.apkStatus = status;
    }

    /** Ends every APK response after this many bytes of the file (a broken connection); -1 serves it whole. */
    public void cutApkAt(long offset) {
        this.apkCutAt = offset;
    }

    /** "METHOD path [Range]" of each request, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        requests.add(exchange.getRequestMethod() + " " + path + (range != null ? " " + range : ""));
        try {
            if (FEED_PATH.equals(path) && feed != null) {
                if (feedStatus != 200) {
                    send(exchange, feedStatus, new byte[0], "text/plain");
                } else {
                    send(exchange, 200, feed.getBytes(StandardCharsets.UTF_8), "application/json");
                }
            } else if (APK_PATH.equals(path) && feed != null) {
                serveApk(exchange, range);
            } else {
                send(exchange, 404, new byte[0], "text/plain");
            }
        } finally {
            exchange.close();
        }
    }

    private void serveApk(HttpExchange exchange, String range) throws IOException {
        byte[] body = apk;
        if (apkStatus != 200) {
            send(exchange, apkStatus, new byte[0], "text/plain");
            return;
        }
        long start = 0L;
        long end = body.length - 1L;
        int status = 200;
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches()) {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) {
                    end = Math.min(end, Long.parseLong(m.group(2)));
                }
                if (start > end) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    send(exchange, 416, new byte[0], "text/plain");
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            }
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        long length = end - start + 1L;
        exchange.sendResponseHeaders(status, length);
        long stop = start + length;
        if (apkCutAt >= 0L && apkCutAt < stop) {
            stop = Math.max(start, apkCutAt);
        }
        OutputStream out = exchange.getResponseBody();
        out.write(body, (int) start, (int) (stop - start));
        out.flush();
        if (stop < start + length) {
            // fewer bytes than announced: closing the exchange drops the connection mid-body
            throw new IOException("cut");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.flush();
        }
    }

    /**
     * Makes this JVM's default trust store hold the platform's roots plus this site's root, so a client built with
     * default settings (the app's OkHttpClient) accepts the site. Only the start and the tests call this; the app
     * itself never does, so outside them only the platform roots are trusted.
     */
    public void trustForTests() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            KeyStore platform = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                platform.load(in, null);
            }
            for (String alias : Collections.list(platform.aliases())) {
                if (platform.isCertificateEntry(alias)) {
                    store.setCertificateEntry(alias, platform.getCertificate(alias));
                }
            }
        }
        store.setCertificateEntry("update-site-root-" + server.getAddress().getPort(), root);
        File file = File.createTempFile("update-site-trust", ".p12");
        file.deleteOnExit();
        char[] password = "update-site".toCharArray();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "update-site");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A self-signed X.509 v3 certificate (CA, SAN localhost and 127.0.0.1), valid from a day ago for a year. */
    static X509Certificate selfSigned(KeyPair keys, String commonName) throws Exception {
        byte[] sha256WithRsa = der(0x30, cat(oid(1, 2, 840, 113549, 1, 1, 11), new byte[]{5, 0}));
        byte[] name = der(0x30, der(0x31, der(0x30, cat(oid(2, 5, 4, 3), der(0x0c, commonName.getBytes(StandardCharsets.UTF_8))))));
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, cat(der(0x17, utc.format(new Date(now - 86400000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now + 365L * 86400000L)).getBytes(StandardCharsets.US_ASCII))));
        byte[] altNames = der(0x30, cat(der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)), der(0x87, new byte[]{127, 0, 0, 1})));
        byte[] extensions = der(0xa3, der(0x30, cat(
                der(0x30, cat(oid(2, 5, 29, 19), der(0x04, der(0x30, new byte[]{1, 1, (byte) 0xff})))),
                der(0x30, cat(oid(2, 5, 29, 17), der(0x04, altNames))))));
        byte[] serial = der(0x02, new byte[]{1, (byte) (now & 0x7f), (byte) ((now >> 7) & 0x7f)});
        byte[] tbs = der(0x30, cat(der(0xa0, der(0x02, new byte[]{2})), serial, sha256WithRsa, name, validity, name,
                keys.getPublic().getEncoded(), extensions));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs);
        byte[] signature = cat(new byte[]{0}, signer.sign());
        byte[] cert = der(0x30, cat(tbs, sha256WithRsa, der(0x03, signature)));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = content.length;
        if (n < 128) {
            out.write(n);
        } else {
            int bytes = n > 0xffff ? 3 : n > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((n >> (8 * i)) & 0xff);
            }
        }
        out.writeBytes(content);
        return out.toByteArray();
    }

    private static byte[] oid(int... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(parts[0] * 40 + parts[1]);
        for (int i = 2; i < parts.length; i++) {
            int v = parts[i];
            int shift = 28;
            while (shift > 0 && (v >> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write(0x80 | ((v >> shift) & 0x7f));
            }
            out.write(v & 0x7f);
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }
}
