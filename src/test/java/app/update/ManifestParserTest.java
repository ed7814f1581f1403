package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ManifestParserTest {
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    private static String manifest(String url, long minVersionCode) {
        return "{\"versionCode\":12,\"versionName\":\"1.2\",\"url\":\"" + url + "\",\"sha256\":\"" + SHA
                + "\",\"size\":2048,\"minVersionCode\":" + minVersionCode + ",\"extra\":1}";
    }

    @Test
    public void acceptsAConsistentHttpsManifestAndRefusesTheRest() {
        WebsiteUpdateManifest ok = WebsiteUpdateManifest.Companion.parse(manifest("https://updates.example/beta/app.apk", 0));
        assertEquals(12L, ok.versionCode);
        assertEquals("1.2", ok.versionName);
        assertEquals(2048L, ok.size);

        assertNull(WebsiteUpdateManifest.Companion.parse(manifest("http://updates.example/beta/app.apk", 0)));
        assertNull(WebsiteUpdateManifest.Companion.parse(manifest("https://updates.example/beta/app.apk", 15)));
        assertNull(WebsiteUpdateManifest.Companion.parse("{\"versionCode\":12}"));
    }
}
