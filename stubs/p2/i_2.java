// Stand-in for Coil's AsyncImagePainter.State under the second renaming map: coil.compose.AsyncImagePainter.State
// implements it.
package p2;

public interface i_2 {
}
