/*
 * Empty marker type; TableData implements it with a list of rows.
 */
package app.ui;

public interface TableContent {
}
