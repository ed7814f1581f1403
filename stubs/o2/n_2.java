// Stand-in for Coil's AsyncImagePainter (renamed); B = AsyncImagePainter.DefaultTransform (identity).
package o2;

public class n_2 extends coil.compose.AsyncImagePainter {
    public static final f6.g_2 B = state -> state;

    public n_2(Object model, n2.f_2 imageLoader) { super(model, imageLoader); }
}
