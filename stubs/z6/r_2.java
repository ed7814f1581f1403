// Stand-in for org.commonmark.node.ListBlock (renamed).
package z6;

public abstract class r_2 extends a_2 {
    public boolean f; // tight
}
