// Stand-in for a Compose type (renamed); members as its callers use them.
package app.transitions;

public class EnterExit {
    public EnterExit() {}
    public static app.transitions.EnterTransition fadeIn(java.lang.Object p0, int p1) { return new app.transitions.EnterTransition(); }
    public static app.transitions.EnterExit fadeOut(java.lang.Object p0, int p1) { return new app.transitions.EnterExit(); }
    public static java.lang.Object scaleIn(float p0, java.lang.Object p1) { return null; }
    public app.transitions.EnterExit plus(java.lang.Object p0) { return this; }
    public static java.lang.Object scaleOut(java.lang.Object p0, float p1) { return null; }
}
