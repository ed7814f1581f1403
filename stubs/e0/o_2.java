// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class o_2 {
    public static java.lang.Object b;
    public static java.lang.Object c;
    public o_2() {}
    /** FocusRequester.freeFocus(): no focus node holds focus here, so nothing is freed. */
    public boolean b() { return false; }
    /** FocusRequester.requestFocus(): no focus nodes here; the request is kept so the field counts as focused. */
    public void a() { focused = true; }
    public boolean focused;
}
