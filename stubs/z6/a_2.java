// Stand-in for org.commonmark.node.Block (renamed).
package z6;

public abstract class a_2 extends t_2 {
}
