// Stand-in for Coil's AsyncImagePainter.State.Error (renamed): o2.f_2 implements it.
package app.state;

public interface StateWorking extends UiStatus {
}
