/*
 * Phase of the website update flow held in WebsiteUpdateState.phase: idle, Downloading with
 * done/total bytes, verifying the download, installing, or Failed with a FailureReason. The
 * phase objects live beside WebsiteUpdater (HandoffState, DownloadState, InstallState).
 */
package app.update;

public interface UpdatePhase {
}
