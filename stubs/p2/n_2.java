// Stand-in for Coil's AsyncImagePainter under the second renaming map (the painters the AsyncImage stand-in
// makes are of this class); k = updateState, B = DefaultTransform.
package p2;

public class n_2 extends o2.n_2 {
    public static final i6.i_2 B = state -> state;

    public n_2(Object model, n2.f_2 imageLoader) { super(model, imageLoader); }

    public void k(i_2 state) { updateState((coil.compose.AsyncImagePainter.State) state); }
}
