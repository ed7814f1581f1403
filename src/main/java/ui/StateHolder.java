/*
 * Holds the checked flag of a toggle; CallbackAction's default kind writes it when the toggle
 * changes.
 */
package ui;

public final class StateHolder {
    public boolean checked;
}
