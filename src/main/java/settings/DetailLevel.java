/*
 * How much a summary says: short, medium or detailed. The summary settings card pairs each level
 * with its label and shows the description of the chosen one.
 */
package settings;

public enum DetailLevel {
    SHORT,
    MEDIUM,
    DETAILED
}
