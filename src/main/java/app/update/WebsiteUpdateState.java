/*
 * Immutable state of the website update flow: the manifest found (possibly null), the need level,
 * the current UpdatePhase, whether a check is running, the dismissed version and whether a check
 * was tried. copy builds a changed instance from an existing one, and equals and hashCode cover
 * all six fields.
 */
package app.update;

import app.util.HashMix;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteUpdateState {
    public final WebsiteUpdateManifest manifest;
    public final SettingsChangeHandler need;
    public final UpdatePhase phase;
    public final boolean checking;
    public final long dismissedVersion;
    public final boolean tried;

    public WebsiteUpdateState(WebsiteUpdateManifest websiteUpdateManifest, SettingsChangeHandler need, UpdatePhase phase, boolean z, long j, boolean z2) {
        Intrinsics.checkNotNullParameter(need, "need");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.manifest = websiteUpdateManifest;
        this.need = need;
        this.phase = phase;
        this.checking = z;
        this.dismissedVersion = j;
        this.tried = z2;
    }

    /**
     * Each set bit of i4 keeps the existing field and each clear bit takes the argument: 1
     * manifest, 2 need, 4 phase, 8 checking, 16 dismissedVersion, 32 tried. Example: i4 = 59
     * (every bit but 4) replaces only phase.
     */
    public static WebsiteUpdateState copy(WebsiteUpdateState websiteUpdateState, WebsiteUpdateManifest websiteUpdateManifest, SettingsChangeHandler settingsChangeHandler, UpdatePhase updatePhase, boolean z, long j, boolean z2, int i4) {
        WebsiteUpdateManifest manifest = (i4 & 1) != 0 ? websiteUpdateState.manifest : websiteUpdateManifest;
        SettingsChangeHandler need = (i4 & 2) != 0 ? websiteUpdateState.need : settingsChangeHandler;
        UpdatePhase phase = (i4 & 4) != 0 ? websiteUpdateState.phase : updatePhase;
        boolean z3 = (i4 & 8) != 0 ? websiteUpdateState.checking : z;
        long j2 = (i4 & 16) != 0 ? websiteUpdateState.dismissedVersion : j;
        boolean z4 = (i4 & 32) != 0 ? websiteUpdateState.tried : z2;
        // Throws NullPointerException when the source state is null. need and phase are checked
        // only after selection, so a null argument is allowed when its bit keeps the old value.
        websiteUpdateState.getClass();
        Intrinsics.checkNotNullParameter(need, "need");
        Intrinsics.checkNotNullParameter(phase, "phase");
        return new WebsiteUpdateState(manifest, need, phase, z3, j2, z4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsiteUpdateState)) {
            return false;
        }
        WebsiteUpdateState websiteUpdateState = (WebsiteUpdateState) obj;
        WebsiteUpdateManifest websiteUpdateManifest = websiteUpdateState.manifest;
        if (!Intrinsics.areEqual(this.manifest, websiteUpdateManifest)) {
            return false;
        }
        if (this.need != websiteUpdateState.need) {
            return false;
        }
        // phase is compared with equals, so two Downloading phases with the same done and total
        // match, while need is compared by reference.
        if (!Intrinsics.areEqual(this.phase, websiteUpdateState.phase)) {
            return false;
        }
        if (this.checking != websiteUpdateState.checking) {
            return false;
        }
        if (this.dismissedVersion != websiteUpdateState.dismissedVersion) {
            return false;
        }
        return this.tried == websiteUpdateState.tried;
    }

    public final int hashCode() {
        WebsiteUpdateManifest websiteUpdateManifest = this.manifest;
        // A null manifest contributes 0 to the hash.
        return Boolean.hashCode(this.tried) + HashMix.mixLong(this.dismissedVersion, HashMix.mixBoolean((this.phase.hashCode() + ((this.need.hashCode() + ((websiteUpdateManifest == null ? 0 : websiteUpdateManifest.hashCode()) * 31)) * 31)) * 31, 31, this.checking), 31);
    }

    public final String toString() {
        return "WebsiteUpdateState(manifest=" + this.manifest + ", need=" + this.need + ", phase=" + this.phase + ", checking=" + this.checking + ", dismissedVersion=" + this.dismissedVersion + ", tried=" + this.tried + ")";
    }
}
