// Stand-in for Coil's SubcomposeAsyncImageScope (renamed): the painter and the content description.
package o2;

public class z_2 extends app.state.UiModel {
    public final coil.compose.AsyncImagePainter a;
    public final String b;
    public z_2(coil.compose.AsyncImagePainter painter, String contentDescription) { super(painter); this.a = painter; this.b = contentDescription; }
}
