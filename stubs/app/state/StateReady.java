// Stand-in for Coil's AsyncImagePainter.State.Success (renamed): o2.h_2 implements it.
package app.state;

public interface StateReady extends UiStatus {
}
