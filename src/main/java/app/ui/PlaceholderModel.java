/*
 * What a placeholder box shows where content or art is missing: its title and its text.
 */
package app.ui;

public final class PlaceholderModel {
    public final String title;
    public final String text;

    public PlaceholderModel(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
