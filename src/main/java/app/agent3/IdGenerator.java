package app.agent3;

/**
 * Hands out element ids "e1", "e2", ... (DispatchThunk kind 17 increments counter and builds the
 * id); counter is the last number used, 0 before the first.
 */
public final class IdGenerator {
    public int counter;
}
