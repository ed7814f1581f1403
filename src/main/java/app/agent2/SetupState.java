/*
 * Where one setup item stands: done, still to do, being worked on, or blocked (the system will
 * not let it be granted from here).
 */
package app.agent2;

public enum SetupState {
    DONE,
    PENDING,
    WORKING,
    BLOCKED
}
