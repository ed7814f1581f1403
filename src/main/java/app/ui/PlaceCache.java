/*
 * A markdown block laid out from stored content (table rows, prose documents); the same block
 * kind as MarkdownBlock under the name these blocks use.
 */
package app.ui;

public interface PlaceCache extends MarkdownBlock {
}
