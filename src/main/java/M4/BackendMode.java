/*
 * The agent's backend mode (LOCAL or REMOTE) under the name these callers use; the values are the
 * constants of app.tasks.BackendMode, so they compare equal across all names.
 */
package M4;

public interface BackendMode {
    BackendMode LOCAL = app.tasks.BackendMode.LOCAL;
    BackendMode REMOTE = app.tasks.BackendMode.REMOTE;
}
