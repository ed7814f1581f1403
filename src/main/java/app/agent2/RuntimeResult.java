/*
 * Marker type with no members; OkResult is one implementation.
 */
package app.agent2;

public interface RuntimeResult {
}
