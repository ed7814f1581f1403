/*
 * The agent's backend mode (LOCAL or REMOTE) under the name these callers use; the values are the
 * constants of app.tasks.BackendMode, so they compare equal across all names.
 */
package app.agent;

public interface CodexBackendMode {
    CodexBackendMode LOCAL = app.tasks.BackendMode.LOCAL;
    CodexBackendMode REMOTE = app.tasks.BackendMode.REMOTE;
}
