/*
 * Holds static V.b_2 instances, each built once when the class loads and then shared by every
 * caller.
 */
package app.ui;

public abstract class ComposableLambdaCache {
    /**
     * Each entry pairs a fixed integer key with a block from LambdaBlocks or MemoryStore and a
     * false flag; no two shown entries use the same key.
     */
    public static final V.b_2 lambdaCache1 = new V.b_2(834821736, LambdaBlocks.lambdaCache1Block, false);
    public static final V.b_2 lambdaCache2 = new V.b_2(678841194, LambdaBlocks.lambdaCache2Block, false);
    public static final V.b_2 lambdaCache3 = new V.b_2(-1526151057, MemoryStore.lambdaCache3Block, false);
    public static final V.b_2 lambdaCache4 = new V.b_2(-1604141328, MemoryStore.lambdaCache4Block, false);
    public static final V.b_2 lambdaCache5 = new V.b_2(-1685012129, MemoryStore.lambdaCache5Block, false);
    /** The OK label of a confirmation dialog's closing button (ActionButtonLambda mode 2). */
    public static final V.b_2 actionContent = ResourceLabel.of(-1018117651, dev.dalmedor.app.R.string.button_content_text_15);
    public static final V.b_2 lambdaCache6 = new V.b_2(959483120, MemoryStore.lambdaCache6Block, false);
}
