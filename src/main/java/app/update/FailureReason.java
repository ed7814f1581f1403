/*
 * Why a website update stopped, carried by the Failed phase: the APK download failed (NETWORK),
 * the file failed a check of sha256, package name, version code or signers (CORRUPT), the
 * install session failed or the installer reported a failure (INSTALL), or the user declined
 * the install prompt (CANCELLED).
 */
package app.update;

public enum FailureReason {
    NETWORK,
    CORRUPT,
    INSTALL,
    CANCELLED
}
