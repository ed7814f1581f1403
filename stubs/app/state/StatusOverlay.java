// Stand-in for Coil's SubcomposeAsyncImageContent (renamed): the scope's default content, the painter's
// image. The Compose stand-in draws nothing, and the Image node is already emitted by SubcomposeAsyncImage
// (o2.x_2), so this takes its arguments and emits nothing more.
package app.state;

public final class StatusOverlay {
    private StatusOverlay() {
    }

    public static void overlay(UiModel scope, Object modifier, Object painter, String contentDescription,
            Object alignment, Object contentScale, float alpha, Object colorFilter, boolean clipToBounds,
            app.node.Composer composer, int changed) {
    }
}
