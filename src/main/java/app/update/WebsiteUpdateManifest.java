/*
 * Update manifest value holding the version code and name, download url, sha256 digest and size,
 * plus an optional minimum version code (default 0) and optional notes (default an empty map). The
 * constructor takes the field-presence bit mask produced by WebsiteUpdateManifestSerializer. The
 * static json instance and the Companion parser decode text into it. The parser, not the
 * constructor, enforces value rules such as the digest pattern.
 */
package app.update;

import app.talvalix.text.CollectionsHelper;
import app.support.DataClassHelpers;
import app.ui.ConfigLambdas;
import app.util.HashMix;

import java.util.Map;

import k6.D_2;
import k6.a0_2;
import k6.o0_2;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@g6.e_2
public final class WebsiteUpdateManifest {
    /**
     * Per-index child serializers: only notes at index 6 needs one, a map whose keys and values
     * both use o0_2.a; the null slots belong to fields the serializer handles directly.
     */
    public static final g6.a_2[] serializers = {null, null, null, null, null, null, new D_2(o0_2.a, o0_2.a, 1)};
    public final String sha256;
    public final long size;
    public final String url;
    public final long versionCode;
    public final String versionName;
    public static final ManifestParser Companion = new ManifestParser();
    public static final l6.p_2 json = CollectionsHelper.buildJson(new ConfigLambdas(25));
    /**
     * Pattern of 64 characters drawn from 0–9 and a–f, with no uppercase letters allowed.
     */
    public static final S5.m_2 sha256Pattern = new S5.m_2("[0-9a-f]{64}");
    public final long minVersionCode;
    public final Map notes;

    public WebsiteUpdateManifest(int i4, long j4, String str, String str2, String str3, long j5, long j6, Map map) {
        // The first five fields are required.
        if (31 != (i4 & 31)) {
            // 31 covers bits 0–4. A mask of 29 (versionName missing) gives 29 != 31 and reaches
            // a0_2.i with the mask, the required bits and the descriptor. If that call returns,
            // throw null raises NullPointerException, so construction never finishes.
            a0_2.i(i4, 31, WebsiteUpdateManifestSerializer.INSTANCE.d());
            throw null;
        }
        this.versionCode = j4;
        this.versionName = str;
        this.url = str2;
        this.sha256 = str3;
        this.size = j5;
        // Bits 32 and 64 mark minVersionCode and notes as present. When a bit is clear the
        // matching argument is ignored and the default is used, so mask 95 keeps the map but sets
        // minVersionCode to 0.
        if ((i4 & 32) == 0) {
            this.minVersionCode = 0L;
        } else {
            this.minVersionCode = j6;
        }
        if ((i4 & 64) == 0) {
            this.notes = MapsKt.emptyMap();
        } else {
            this.notes = map;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsiteUpdateManifest)) {
            return false;
        }
        WebsiteUpdateManifest websiteUpdateManifest = (WebsiteUpdateManifest) obj;
        if (this.versionCode != websiteUpdateManifest.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, websiteUpdateManifest.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, websiteUpdateManifest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, websiteUpdateManifest.sha256)) {
            return false;
        }
        if (this.size != websiteUpdateManifest.size) {
            return false;
        }
        if (this.minVersionCode != websiteUpdateManifest.minVersionCode) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, websiteUpdateManifest.notes);
    }

    public final int hashCode() {
        return this.notes.hashCode() + HashMix.mixLong(this.minVersionCode, HashMix.mixLong(this.size, DataClassHelpers.mixString(DataClassHelpers.mixString(DataClassHelpers.mixString(Long.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.url), 31, this.sha256), 31), 31);
    }

    public final String toString() {
        long j4 = this.versionCode;
        String str = this.versionName;
        String str2 = this.url;
        String str3 = this.sha256;
        long j5 = this.size;
        long j6 = this.minVersionCode;
        Map map = this.notes;
        StringBuilder sb = new StringBuilder("WebsiteUpdateManifest(versionCode=");
        sb.append(j4);
        sb.append(", versionName=");
        sb.append(str);
        sb.append(", url=");
        sb.append(str2);
        sb.append(", sha256=");
        sb.append(str3);
        sb.append(", size=");
        sb.append(j5);
        sb.append(", minVersionCode=");
        sb.append(j6);
        sb.append(", notes=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
