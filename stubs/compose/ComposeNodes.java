// Stand-in for a Compose type (renamed); members as its callers use them.
package compose;

public class ComposeNodes {
    public static compose.ComposeNodeFactory Constructor = new compose.ComposeNodeFactory();
    public static java.lang.Object SetCompositionContext;
    public static java.lang.Object SetMeasurePolicy;
    public static java.lang.Object SetModifier;
    public static compose.HashUpdater UpdateHash = new compose.HashUpdater();
    public ComposeNodes() {}
}
