package app.phone;

import app.graphics.ColorBrush;
import app.graphics.FlatColor;
import app.vector.ButtonSpec;
import app.vector.ImageVectorBuilder;
import app.vector.PathRecorder;

/** The outlined call (phone handset) icon, built on first use and kept. */
public final class PhoneIcons {
    private static ButtonSpec callIcon;

    private PhoneIcons() {
    }

    public static ButtonSpec call() {
        ButtonSpec icon = callIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathRecorder path = new PathRecorder();
        path.moveTo(6.54f, 5.0f);
        path.curveToRelative(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f);
        path.lineToRelative(-1.2f, 1.2f);
        path.curveToRelative(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f);
        path.close();
        path.moveTo(16.4f, 17.02f);
        path.curveToRelative(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f);
        path.verticalLineToRelative(1.49f);
        path.curveToRelative(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f);
        path.close();
        path.moveTo(7.5f, 3.0f);
        path.lineTo(4.0f, 3.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.curveToRelative(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineToRelative(-3.49f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.curveToRelative(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f);
        path.lineToRelative(-2.91f, 2.44f);
        path.curveToRelative(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f);
        path.lineToRelative(2.2f, -2.2f);
        path.curveTo(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, "", new FlatColor(ColorBrush.background), 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        icon = builder.build();
        callIcon = icon;
        return icon;
    }
}
