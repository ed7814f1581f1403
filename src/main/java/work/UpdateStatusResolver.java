/*
 * Push URL handling: a push may carry a web address to open. Only an absolute http or https
 * address with a host is kept (trimmed); anything else, blank or missing gives null.
 */
package work;

import android.net.Uri;

public final class UpdateStatusResolver {
    private UpdateStatusResolver() {
    }

    public static String parseUri(String raw) {
        if (raw == null) {
            return null;
        }
        String url = raw.trim();
        if (url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return null;
        }
        String host = uri.getHost();
        return host == null || host.isEmpty() ? null : url;
    }
}
