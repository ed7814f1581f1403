// Stand-in for Coil's AsyncImagePainter.State.Loading (renamed).
package o2;

public final class g_2 extends i_2 implements app.state.StateLoading {
    public final coil.compose.AsyncImagePainter a;
    public g_2(coil.compose.AsyncImagePainter painter) { this.a = painter; }
    @Override public String toString() { return "Loading"; }
}
