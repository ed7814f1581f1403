// Stand-in for a Compose type (renamed); members as its callers use them.
package n;

public class v0_2 {
    /** The scroll offset (ScrollState.value); no layout here, so it stays 0. */
    public final N.StateImpl.IntState a = new N.StateImpl.IntState(0);

    public v0_2() {}
}
