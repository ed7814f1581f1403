/*
 * Immutable value holding a remote endpoint URL, a certificate SHA-256 fingerprint and a workspace
 * root, with field-by-field equality, a combined hash and a readable toString.
 */
package app.tasks;

public final class RemoteCodexConfig {
    public final String url;
    public final String certificateSha256;
    public final String workspaceRoot;

    public RemoteCodexConfig(String url, String certificateSha256, String workspaceRoot) {
        K5.l_2.e(certificateSha256, "certificateSha256");
        this.url = url;
        this.certificateSha256 = certificateSha256;
        this.workspaceRoot = workspaceRoot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteCodexConfig)) {
            return false;
        }
        RemoteCodexConfig remoteCodexConfig = (RemoteCodexConfig) obj;
        if (!K5.l_2.a(this.url, remoteCodexConfig.url)) {
            return false;
        }
        // Configs are equal only when all three fields match; url is compared first and
        // short-circuits.
        return K5.l_2.a(this.certificateSha256, remoteCodexConfig.certificateSha256) && K5.l_2.a(this.workspaceRoot, remoteCodexConfig.workspaceRoot);
    }

    public final int hashCode() {
        // url and workspaceRoot may be null; a null field contributes 0 to the hash.
        return (this.workspaceRoot == null ? 0 : this.workspaceRoot.hashCode()) + B.b_2.a((this.url == null ? 0 : this.url.hashCode()) * 31, 31, this.certificateSha256);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteCodexConfig(url=");
        sb.append(this.url);
        sb.append(", certificateSha256=");
        sb.append(this.certificateSha256);
        sb.append(", workspaceRoot=");
        // toString prints the full fingerprint alongside the URL and root.
        return P1.a_2.p(sb, this.workspaceRoot, ")");
    }
}
