// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ScaffoldLayout {
    public ScaffoldLayout() {}
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content(padding)) */
    public static void scaffold(app.modifier.UiModifier p0, app.lambda.ThemeToken p1, app.lambda.ThemeToken p2, app.lambda.ThemeToken p3, java.lang.Object p4, int p5, long p6, long p7, java.lang.Object p8, app.lambda.ThemeToken p9, app.node.NodeComposer p10, int p11) { N.Emit.container(p10, "Scaffold", null, p0, new s.g0_2(0f, 0f, 0f, 0f), p1, p2, p3, p4, p9); }
}
