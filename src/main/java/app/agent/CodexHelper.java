package app.agent;

/**
 * Companion of {@link RemoteCodexProcess} ({@code RemoteCodexProcess.codec}). Callers only load it, so that the
 * process class is initialised before a connection opens; it holds no state of its own.
 */
public final class CodexHelper {
}
