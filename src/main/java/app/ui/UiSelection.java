package app.ui;

/**
 * A picked entry of a panel list, held in a screen's selection state. The entries that can be
 * picked implement it; holders read them back by their own type.
 */
public interface UiSelection {
}
