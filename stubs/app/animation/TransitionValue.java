// Stand-in for a Compose type (renamed); members as its callers use them.
package app.animation;

public class TransitionValue extends m.H {
    public TransitionValue() {}
    public TransitionValue(float initialValue) { super(initialValue); }
}
