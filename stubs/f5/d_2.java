// Stand-in for Markwon's MarkwonVisitor.NodeVisitor (renamed).
package f5;

public interface d_2 {
    void a(z6.A_2 visitor, z6.t_2 node);
}
