/*
 * Holds one shared V.b_2 built at class load from MemoryStore.constantsBlock with a fixed key and
 * a false flag.
 */
package app.ui;

public abstract class LambdaConstants {
    public static final V.b_2 lambda = new V.b_2(746194831, MemoryStore.constantsBlock, false);
}
