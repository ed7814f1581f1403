// Stand-in for a Compose type (renamed); members as its callers use them.
package app.transitions;

public class TransitionData {
    public TransitionData() {}
    public TransitionData(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, boolean p4, java.lang.Object p5, int p6) {}
}
