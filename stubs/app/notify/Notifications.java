// Stand-in for a Compose type (renamed); members as its callers use them.
package app.notify;

public class Notifications {
    public Notifications() {}
    public static java.lang.String pluralStringResource(int p0, int p1, java.lang.Object[] p2, N.p_2 p3) { return N.Res.plural(p3, p0, p1, p2); }
    public static java.lang.String stringResource(int p0, N.p_2 p1) { return N.Res.string(p1, p0); }
}
