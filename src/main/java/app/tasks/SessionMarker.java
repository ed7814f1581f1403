/*
 * Declares an empty marker interface with no members.
 */
package app.tasks;

public interface SessionMarker {
}
