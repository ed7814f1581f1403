/*
 * Parses manifest text into a WebsiteUpdateManifest and returns null unless the result passes
 * every check; callers reach it through WebsiteUpdateManifest.Companion. Decoding and URI parsing
 * each catch any Throwable and route it through a1.d_2.h, and a u5.l_2 result is treated as
 * failure.
 */
package app.update;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestParser {
    public final g6.a_2 serializer() {
        return WebsiteUpdateManifestSerializer.INSTANCE;
    }

    public final WebsiteUpdateManifest parse(String str) {
        Object objError;
        try {
            objError = (WebsiteUpdateManifest) WebsiteUpdateManifest.json.a(serializer(), str);
        } catch (Throwable th) {
            objError = a1.d_2.h(th);
        }
        boolean z = objError instanceof u5.l_2;
        WebsiteUpdateManifest websiteUpdateManifest = null;
        if (z) {
            objError = null;
        }
        WebsiteUpdateManifest websiteUpdateManifest2 = (WebsiteUpdateManifest) objError;
        if (websiteUpdateManifest2 == null) {
            return null;
        }
        Object objError2;
        try {
            objError2 = new URI(websiteUpdateManifest2.url);
        } catch (Throwable th) {
            objError2 = a1.d_2.h(th);
        }
        if (objError2 instanceof u5.l_2) {
            objError2 = null;
        }
        URI uri2 = (URI) objError2;
        if (uri2 == null) {
            return null;
        }
        // Accept only a consistent manifest that points to an https host.
        long j = websiteUpdateManifest2.versionCode;
        // Rejected when versionCode is 0 or negative, or minVersionCode exceeds it (12 with
        // minimum 15 fails, while the default minimum 0 passes). Also rejected when size is not
        // positive, versionName fails S5.p_2.H0, sha256 fails the hex pattern, or the scheme is
        // not exactly https, so HTTPS also fails.
        if (j <= 0 || websiteUpdateManifest2.minVersionCode > j || websiteUpdateManifest2.size <= 0 || S5.p_2.H0(websiteUpdateManifest2.versionName) || !WebsiteUpdateManifest.sha256Pattern.e(websiteUpdateManifest2.sha256) || !Intrinsics.areEqual(uri2.getScheme(), "https")) {
            return null;
        }
        String host = uri2.getHost();
        boolean zIsBlank = host == null || S5.p_2.H0(host);
        websiteUpdateManifest = websiteUpdateManifest2;
        if (zIsBlank) {
            return null;
        }
        return websiteUpdateManifest;
    }
}
