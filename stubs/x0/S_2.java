// Stand-in for Compose's ModifierNodeElement (renamed): j = create (a new node), n = update (an existing node).
package x0;

public abstract class S_2<N extends Z.p_2> implements Z.o_2 {
    public abstract N j();

    public abstract void n(N node);
}
