// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion (invented name): current() is s.d_2.e's holder.
package app.layout;

public class InsetsHolders {
    public InsetsHolders() {}
    public static app.layout.InsetsHolder current(app.node.NodeComposer p0) { return s.d_2.e((N.p_2) p0); }
}
