// The chosen agent backend: the mode (on-device LOCAL or the REMOTE Codex server), the remote
// server's config when one is set, and whether the user has made the mode choice (the
// "choice_version" preference). Kotlin callers also name it CodexBackendSelection.
package app.agent

typealias CodexBackendSelection = ConnectionState

class ConnectionState(kind: app.tasks.BackendMode, remote: RemoteCodexConfig?, modeChoiceDismissed: Boolean) {
    @JvmField
    val mode: app.tasks.BackendMode = kind

    @JvmField
    val remote: RemoteCodexConfig? = remote

    /** The same remote config, as the Java callers read it. */
    @JvmField
    val remoteConfig: RemoteCodexConfig? = remote

    @JvmField
    val choiceMade: Boolean = modeChoiceDismissed

    /** The same choice flag, under the name the Java callers pass back into the constructor. */
    @JvmField
    val localConfig: Boolean = modeChoiceDismissed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionState) return false
        return mode == other.mode && remote == other.remote && choiceMade == other.choiceMade
    }

    override fun hashCode(): Int = (mode.hashCode() * 31 + (remote?.hashCode() ?: 0)) * 31 + choiceMade.hashCode()

    override fun toString(): String = "CodexBackendSelection(mode=$mode, remote=$remote, choiceMade=$choiceMade)"
}
