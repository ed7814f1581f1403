/*
 * Where the agent's Codex backend runs: LOCAL (the on-device runtime) or REMOTE (the managed or
 * configured server). The same two values are read under the names app.agent.BackendMode,
 * app.agent.CodexBackendMode and M4.BackendMode, which this enum implements.
 */
package app.tasks;

public enum BackendMode implements app.agent.BackendMode, app.agent.CodexBackendMode, M4.BackendMode {
    LOCAL,
    REMOTE
}
