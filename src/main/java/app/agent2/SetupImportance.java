/*
 * How much a setup item matters: needed for the app to work, or optional. A pending optional
 * item is counted but does not make the setup pending.
 */
package app.agent2;

public enum SetupImportance {
    REQUIRED,
    OPTIONAL
}
