/*
 * A block of a parsed markdown message (code, table, prose, text), rendered one after another.
 */
package app.ui;

public interface MarkdownBlock {
}
