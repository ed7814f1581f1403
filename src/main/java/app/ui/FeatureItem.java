package app.ui;

import app.material.VectorIcon;
import app.node.GroupComposer;
import app.vector.VectorImage;

/**
 * One entry of a feature list: the feature's icon beside its label, in one row that takes the
 * modifier the caller gives (a weighted share of the feature row).
 */
public abstract class FeatureItem {
    public static final void render(VectorImage icon, String label, Object modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1102345871);
        N.Emit.container(composer, "Row", null, modifier, null, new FeatureItemContent(icon, label));
        composer.endRestartGroup();
    }

    /** The row's content: the icon, then the label. */
    static final class FeatureItemContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final VectorImage icon;
        final String label;

        FeatureItemContent(VectorImage icon, String label) {
            this.icon = icon;
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            VectorIcon.render(this.icon, null, null, null, (GroupComposer) composer, 48, 0);
            N.Emit.text(composer, this.label, null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
