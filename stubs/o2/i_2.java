// Stand-in for Coil's AsyncImagePainter.State (renamed); Empty/Loading/Success/Error are o2.e_2/g_2/h_2/f_2.
package o2;

public abstract class i_2 extends coil.compose.AsyncImagePainter.State {
}
