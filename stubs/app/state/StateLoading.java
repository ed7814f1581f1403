// Stand-in for Coil's AsyncImagePainter.State.Loading (renamed): o2.g_2 implements it.
package app.state;

public interface StateLoading extends UiStatus {
}
