// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class ComposerDefaults {
    /** Composer.Empty: the composer's own marker of a slot not yet remembered. */
    public static app.node.EmptyMarker EMPTY = N.l_2.a;
    public ComposerDefaults() {}
}
