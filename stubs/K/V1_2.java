// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class V1_2 {
    public V1_2() {}
    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): the content, then the drawer content (its open state is not kept) */
    public static void c(V.b_2 p0, java.lang.Object p1, K.E0_2 p2, boolean p3, long p4, java.lang.Object p5, N.p_2 p6, int p7) { N.Emit.container(p6, "ModalNavigationDrawer", null, p1, null, p5); N.Emit.container(p6, "Drawer", null, null, null, p0); }
    /** rememberDrawerState(initialValue): one drawer state kept at this place of the composition. */
    public static K.E0_2 f(java.lang.Object p0, N.p_2 p1, int p2) {
        p1.Q(-1435874229);
        java.lang.Object s = p1.G();
        if (s == N.l_2.a) { app.material.PanelState d = new app.material.PanelState(); if (p0 != null) d.currentValue = p0; s = d; p1.a0(s); }
        p1.p(false);
        return (K.E0_2) s;
    }
}
