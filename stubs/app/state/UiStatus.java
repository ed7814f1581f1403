// Stand-in for Coil's AsyncImagePainter.State (renamed): coil.compose.AsyncImagePainter.State implements it.
package app.state;

public interface UiStatus {
}
