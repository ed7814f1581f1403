/*
 * Signals a stopped Codex connection as an IllegalStateException with a fixed message.
 */
package app.codex.session;

public final class CodexStoppedException extends IllegalStateException {
    public CodexStoppedException() {
        super("Codex connection stopped");
    }
}
