/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.agent2;

public interface MarkerType {
}
