/*
 * Marker interface with no members, implemented by value types such as JsonArray.
 */
package app.agent2;

public interface JsonValue {
}
