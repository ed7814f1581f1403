// Stand-in for Coil's AsyncImagePainter.State.Empty (renamed).
package o2;

public final class e_2 extends i_2 implements app.state.StateIdle {
    public static final e_2 INSTANCE = new e_2();
    private e_2() {}
    @Override public String toString() { return "Empty"; }
}
