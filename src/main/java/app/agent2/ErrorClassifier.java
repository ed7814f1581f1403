package app.agent2;

import java.util.Locale;

/** Sorts an error text into an ErrorKind by the markers that the network stack and its exceptions write. */
public final class ErrorClassifier {
    private ErrorClassifier() {}

    public static ErrorKind classify(String message) {
        String text = message == null ? "" : message.toLowerCase(Locale.ROOT);
        if (text.contains("unknownhostexception") || text.contains("unable to resolve host")
                || text.contains("no address associated with hostname") || text.contains("name or service not known")) {
            return ErrorKind.DNS;
        }
        if (text.contains("sslhandshake") || text.contains("sslexception") || text.contains("certificate")
                || text.contains("ssl handshake") || text.contains("tls")) {
            return ErrorKind.TLS;
        }
        if (text.contains("connectexception") || text.contains("connection refused") || text.contains("connection reset")
                || text.contains("failed to connect") || text.contains("econnrefused") || text.contains("network is unreachable")) {
            return ErrorKind.CONNECTION;
        }
        return ErrorKind.OTHER;
    }
}
