// Stand-in for Compose's SentinelHead (renamed): a = the node that marks the head of every node chain.
package x0;

public final class W_2 {
    public static final Z.p_2 a = new Z.p_2();

    private W_2() {}
}
