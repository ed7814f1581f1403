/*
 * Immutable connection settings for a remote endpoint: a URL, a SHA-256 certificate fingerprint
 * and a workspace root, compared by value.
 */
package app.agent;

import input.ExceptionUtil;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCodexConfig {
    public final String certificateSha256;
    public final String url;
    public final String workspaceRoot;

    /**
     * Only certificateSha256 is null-checked; url and workspaceRoot may be null, and equals,
     * hashCode and toString handle those nulls.
     */
    public RemoteCodexConfig(String url, String certificateSha256, String workspaceRoot) {
        Intrinsics.checkNotNullParameter(certificateSha256, "certificateSha256");
        this.url = url;
        this.certificateSha256 = certificateSha256;
        this.workspaceRoot = workspaceRoot;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemoteCodexConfig)) {
                return false;
            }
            RemoteCodexConfig remoteCodexConfig = (RemoteCodexConfig) obj;
            if (!Intrinsics.areEqual(this.url, remoteCodexConfig.url) || !Intrinsics.areEqual(this.certificateSha256, remoteCodexConfig.certificateSha256) || !Intrinsics.areEqual(this.workspaceRoot, remoteCodexConfig.workspaceRoot)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A null url or workspaceRoot adds 0 to the hash, which agrees with equals treating two
        // nulls as equal.
        int hash = ExceptionUtil.combine((this.url == null ? 0 : this.url.hashCode()) * 31, 31, this.certificateSha256);
        return (this.workspaceRoot == null ? 0 : this.workspaceRoot.hashCode()) + hash;
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("RemoteCodexConfig(url=").append(this.url).append(", certificateSha256=").append(this.certificateSha256).append(", workspaceRoot="), this.workspaceRoot, ")");
    }
}
