/*
 * A content block of a parsed message (prose or table), the same block kind as MarkdownBlock under
 * the name these blocks use.
 */
package app.ui;

public interface ContentBlock extends MarkdownBlock {
}
