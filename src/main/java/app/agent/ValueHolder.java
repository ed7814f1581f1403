/*
 * Immutable box around one value of any type, which may be null.
 */
package app.agent;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
