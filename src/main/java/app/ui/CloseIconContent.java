package app.ui;

import kotlin.Unit;
import app.graphics.ColorBrush;
import app.graphics.SolidFill;
import app.lambdas.ComposableBlock;
import app.material.Icon;
import app.modifier.Modifier;
import app.node.Composer;
import app.vector.PathBuilder;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

/**
 * The content of the plan card's header icon button: the filled close icon, built on first use and
 * then kept.
 */
public final class CloseIconContent extends ComposableBlock implements kotlin.jvm.functions.Function2 {
    private static VectorImage closeIcon;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VectorImage icon = closeIcon;
        if (icon == null) {
            VectorImageBuilder builder = new VectorImageBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidFill fill = new SolidFill(ColorBrush.BLACK);
            PathBuilder path = new PathBuilder();
            path.moveTo(19.0F, 6.41F);
            path.lineTo(17.59F, 5.0F);
            path.lineTo(12.0F, 10.59F);
            path.lineTo(6.41F, 5.0F);
            path.lineTo(5.0F, 6.41F);
            path.lineTo(10.59F, 12.0F);
            path.lineTo(5.0F, 17.59F);
            path.lineTo(6.41F, 19.0F);
            path.lineTo(12.0F, 13.41F);
            path.lineTo(17.59F, 19.0F);
            path.lineTo(19.0F, 17.59F);
            path.lineTo(13.41F, 12.0F);
            path.close();
            VectorImageBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            icon = builder.build();
            closeIcon = icon;
        }
        Icon.display(icon, "Close", Modifier.INSTANCE, 0L, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
