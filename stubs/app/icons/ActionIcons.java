// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class ActionIcons {
    public ActionIcons() {}
    public static l0.f_2 primaryIcon() { return new l0.f_2(); }
    public static l0.f_2 secondaryIcon() { return new l0.f_2(); }
}
