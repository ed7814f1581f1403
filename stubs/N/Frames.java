// Part of the Compose stand-in: runs a composable frame after frame. A state write asks for a new frame;
// runUntilIdle() composes until no state changed (at most a bound of frames).
// Usage: Frames f = new Frames((c, changed) -> { MyScreen((N.p_2) c, 0); return kotlin.Unit.INSTANCE; });
//        f.frame(); ...; f.root.print(); f.root.find("OK").click(); f.frame();
package N;

public final class Frames {
    private static volatile boolean requested;
    public final p_2 composer = new p_2();
    private final kotlin.jvm.functions.Function2<Object, Object, ?> content;
    public ComposeNode root;
    public int count;

    public Frames(kotlin.jvm.functions.Function2<Object, Object, ?> content) { this.content = content; }

    public Frames(android.content.Context context, kotlin.jvm.functions.Function2<Object, Object, ?> content) {
        this(content);
        composer.context = context;
    }

    /** Called by state writes. */
    public static void requestFrame() { requested = true; }

    public static boolean frameRequested() { return requested; }

    static void clearRequest() { requested = false; }

    /** Composes one frame and returns its tree. */
    public ComposeNode frame() {
        requested = false;
        root = composer.frame(content);
        count++;
        return root;
    }

    /** Composes while frames are requested (at most max frames). */
    public ComposeNode runUntilIdle(int max) {
        frame();
        for (int i = 1; i < max && requested; i++) frame();
        return root;
    }

    public void dispose() { composer.dispose(); }
}
