/*
 * Draws behind a component: first a full background fill, then an optional radial glow. The glow
 * is placed from two MutableState positions, the base position read from colorState plus the
 * offset read from offsetState. The background is drawn first so that the glow paints over it. The
 * glow is skipped when visible is false or the base position is unspecified.
 */
package app.ui;

import app.agent2.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import app.core.Pair;
import kotlin.Unit;
import app.draw.DrawingScope;
import kotlin.jvm.functions.Function1;
import app.geometry.Position;
import app.graphics.ColorBrush;
import app.message.MessageBuilder;
import app.node.MutableState;

public final class GlowDrawBehind implements Function1 {
    public final long color;
    public final MutableState colorState;
    public final boolean visible;
    public final MutableState offsetState;
    public final boolean highlighted;

    public GlowDrawBehind(long color, MutableState colorState, boolean visible, MutableState offsetState, boolean highlighted) {
        this.color = color;
        this.colorState = colorState;
        this.visible = visible;
        this.offsetState = offsetState;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // This background fill always runs, even when no glow follows, so the component is never
        // left unpainted.
        DrawingScope.fillRect(drawScope, this.color, 0L, 0L, 0.0f, 126);
        long colorValue = ((Position) this.colorState.getValue()).packedValue;
        // An unspecified base position means there is no anchor yet. The offset is read only after
        // this check passes.
        if (this.visible && LazyFactory.isSpecified(colorValue)) {
            // The packed positions are added component-wise, so a base of (100, 300) plus an
            // offset of (0, -20) gives (100, 280).
            long position = Position.plus(colorValue, ((Position) this.offsetState.getValue()).packedValue);
            float size = SphereScreen.sphereSize;
            // highlighted selects darkColors, and otherwise lightColors. Only glowSize and the two
            // glow colours are taken from the chosen set.
            SphereColors style = this.highlighted ? SphereScreen.darkColors : SphereScreen.lightColors;
            // Glow is centred 62 units above the combined position.
            long center = LazyFactory.pack(Position.getX(position), Position.getY(position) - drawScope.toPx(62));
            float radius = drawScope.toPx(style.glowSize);
            // The gradient runs from glowStartColor at the centre to glowEndColor at 38% of the
            // radius, then fades to transparent at 68%. The outer 32% of the circle is fully
            // clear.
            DrawingScope.fillCircle(drawScope, MessageBuilder.radialGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new ColorBrush(style.glowStartColor)), new Pair(Float.valueOf(0.38f), new ColorBrush(style.glowEndColor)), new Pair(Float.valueOf(0.68f), new ColorBrush(ColorBrush.TRANSPARENT))}, center, radius), radius, center, 120);
        }
        return Unit.INSTANCE;
    }
}
