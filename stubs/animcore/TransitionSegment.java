// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class TransitionSegment {
    public TransitionSegment() {}
    public java.lang.Object initialState() { return null; }
}
