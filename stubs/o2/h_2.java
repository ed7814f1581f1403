// Stand-in for Coil's AsyncImagePainter.State.Success (renamed): the painter and the decoded bitmap.
package o2;

public final class h_2 extends i_2 implements app.state.StateReady {
    public final coil.compose.AsyncImagePainter a;
    public final android.graphics.Bitmap b;
    public h_2(coil.compose.AsyncImagePainter painter, android.graphics.Bitmap bitmap) { this.a = painter; this.b = bitmap; }
    @Override public android.graphics.Bitmap getBitmap() { return b; }
    @Override public String toString() { return "Success(" + b.getWidth() + "x" + b.getHeight() + ")"; }
}
