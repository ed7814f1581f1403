/*
 * Builds shared V.b_2 values during class initialization, from content held in MemoryStore. Only
 * the second one is kept, as springSpec.
 */
package app.ui;

public abstract class TransitionDefaults {
    public static final V.b_2 springSpec;

    static {
        MemoryStore baseContent = MemoryStore.baseContent;
        // Created but not kept
        new V.b_2(275545011, baseContent, false);
        MemoryStore springContent = MemoryStore.springContent;
        // The int argument and MemoryStore.springContent are fixed, so springSpec is the same
        // single instance wherever it is read.
        springSpec = new V.b_2(-2033963507, springContent, false);
    }
}
