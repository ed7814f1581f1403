// Stand-in for Coil's AsyncImagePainter.State.Empty (renamed): o2.e_2 implements it.
package app.state;

public interface StateIdle extends UiStatus {
}
