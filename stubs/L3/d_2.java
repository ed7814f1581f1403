// Stand-in for an outside type (renamed) that the app's ChainDispatcher only stores (its plain-values kind);
// no caller reads a member of it.
package L3;

public class d_2 {
    public d_2() {}
}
