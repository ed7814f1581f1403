/*
 * Converts WebsiteUpdateManifest to and from its serialized form using a seven-element descriptor.
 * a writes the five required fields at indices 0–4 and the optional minVersionCode and notes at
 * 5–6. b reads elements in whatever order the input yields them and records which arrived in a bit
 * mask. It then hands everything to the WebsiteUpdateManifest constructor, which applies defaults
 * and rejects missing required fields. c and d expose the per-index child serializers and the
 * descriptor.
 */
package app.update;

import java.util.Map;

import k6.B_2;
import k6.N_2;
import k6.c0_2;
import k6.o0_2;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebsiteUpdateManifestSerializer implements B_2 {
    private static final i6.g_2 descriptor;
    public static final WebsiteUpdateManifestSerializer INSTANCE = new WebsiteUpdateManifestSerializer();

    static {
        // The element order here fixes the indices used by a, b, c and the constructor's bit mask;
        // the second argument of m marks minVersionCode and notes as optional.
        c0_2 builder = new c0_2("dev.dalmedor.app.update.WebsiteUpdateManifest", INSTANCE, 7);
        builder.m("versionCode", false);
        builder.m("versionName", false);
        builder.m("url", false);
        builder.m("sha256", false);
        builder.m("size", false);
        builder.m("minVersionCode", true);
        builder.m("notes", true);
        descriptor = builder;
    }

    @Override
    public final void a(m6.r_2 encoder, Object obj) {
        WebsiteUpdateManifest value = (WebsiteUpdateManifest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        i6.g_2 desc = descriptor;
        m6.r_2 output = encoder.a(desc);
        output.n(desc, 0, value.versionCode);
        output.u(desc, 1, value.versionName);
        output.u(desc, 2, value.url);
        output.u(desc, 3, value.sha256);
        output.n(desc, 4, value.size);
        // Optional fields are written when the output asks for it or the value differs from its default.
        if (output.w(desc) || value.minVersionCode != 0) {
            output.n(desc, 5, value.minVersionCode);
        }
        // notes is compared with EmptyMap using Map equality, so any empty map counts as the
        // default and is skipped.
        if (output.w(desc) || !Intrinsics.areEqual(value.notes, MapsKt.emptyMap())) {
            output.q(desc, 6, WebsiteUpdateManifest.serializers[6], value.notes);
        }
        output.v(desc);
    }

    @Override
    public final Object b(j6.b_2 decoder) {
        i6.g_2 desc = descriptor;
        j6.a_2 input = decoder.z(desc);
        g6.a_2[] serializers = WebsiteUpdateManifest.serializers;
        String versionName = null;
        String url = null;
        String sha256 = null;
        Map map = null;
        boolean reading = true;
        // One bit per field that was read.
        int seen = 0;
        long versionCode = 0;
        long size = 0;
        long minVersionCode = 0;
        while (reading) {
            // An index of -1 ends the loop; any index outside 0–6 throws g6.i_2 carrying that
            // index.
            int m = input.m(desc);
            switch (m) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    versionCode = input.j(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    versionName = input.d(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    url = input.d(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    sha256 = input.d(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    size = input.j(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    minVersionCode = input.j(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    map = (Map) input.c(desc, 6, serializers[6], map);
                    seen |= 64;
                    break;
                default:
                    throw new g6.i_2(m);
            }
        }
        input.r(desc);
        // Example: input with all five required fields plus notes sets seen to 1+2+4+8+16+64 = 95.
        // minVersionCode stays 0 here, and the constructor also uses 0 because bit 32 is clear.
        return new WebsiteUpdateManifest(seen, versionCode, versionName, url, sha256, size, minVersionCode, map);
    }

    @Override
    public final g6.a_2[] c() {
        g6.a_2 stringSerializer = o0_2.a;
        // The order matches the descriptor: N_2.a at the long indices 0, 4 and 5, o0_2.a at the
        // string indices 1–3, and the map serializer from WebsiteUpdateManifest.serializers at 6.
        return new g6.a_2[]{N_2.a, stringSerializer, stringSerializer, stringSerializer, N_2.a, N_2.a, WebsiteUpdateManifest.serializers[6]};
    }

    @Override
    public final i6.g_2 d() {
        return descriptor;
    }
}
