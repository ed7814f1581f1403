// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class TransitionValue {
    public TransitionValue() {}
}
