package app.agent3;

/** Holds a single value. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        // The value is stored as passed, null included, and nothing here checks or copies it.
        this.value = value;
    }
}
