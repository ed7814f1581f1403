// Stand-in for Coil's SubcomposeAsyncImageScope (renamed; o2.z_2 extends it): state is the scope's painter,
// state.status its load state (AsyncImagePainter.state), read fresh from the painter.
package app.state;

public class UiModel {
    public final Painter state;

    public UiModel(coil.compose.AsyncImagePainter painter) {
        this.state = new Painter(painter);
    }

    /** The painter as the scope's content reads it. */
    public static final class Painter {
        public final coil.compose.AsyncImagePainter painter;
        public final Status status;

        Painter(coil.compose.AsyncImagePainter painter) {
            this.painter = painter;
            this.status = new Status(painter);
        }
    }

    /** AsyncImagePainter's state property: getValue is the painter's current UiStatus. */
    public static final class Status {
        private final coil.compose.AsyncImagePainter painter;

        Status(coil.compose.AsyncImagePainter painter) {
            this.painter = painter;
        }

        public Object getValue() {
            return painter.getState();
        }
    }
}
