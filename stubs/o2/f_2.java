// Stand-in for Coil's AsyncImagePainter.State.Error (renamed). In the second renaming map (p2.*) the same
// name is the ImageLoader that p2.x_2.g hands to p2.p_2, so it can also carry a loader.
package o2;

public final class f_2 extends i_2 implements app.state.StateWorking {
    public final coil.compose.AsyncImagePainter a;
    public final Throwable b;
    /** Set when this value stands for an ImageLoader (second renaming map). */
    public final n2.f_2 loader;

    public f_2(coil.compose.AsyncImagePainter painter, Throwable error) { this.a = painter; this.b = error; this.loader = null; }
    public f_2(n2.f_2 loader) { this.a = null; this.b = null; this.loader = loader; }

    @Override public String toString() { return loader != null ? "ImageLoader" : "Error(" + b + ")"; }
}
