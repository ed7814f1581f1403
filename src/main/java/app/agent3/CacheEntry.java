/*
 * Empty abstract base for the values of BoundedMap, whose lookups return null or false for values
 * of any other type.
 */
package app.agent3;

public abstract class CacheEntry {
}
