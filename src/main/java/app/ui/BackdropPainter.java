package app.ui;

import app.node.ObservableState;

/**
 * drawBehind body of the welcome backdrop: the background colour with a glow at the sphere's
 * position (pointerOffset) inside the laid-out size, lighter in the dark theme and only while the
 * chat holds notes alone. Drawing changes nothing visible in this build, so it takes its inputs
 * and draws nothing.
 */
public final class BackdropPainter implements kotlin.jvm.functions.Function1 {
    public final long backgroundColor;
    public final ObservableState pointerOffset;
    public final boolean hasNotes;
    public final ObservableState size;
    public final boolean isDarkTheme;

    public BackdropPainter(long backgroundColor, ObservableState pointerOffset, boolean hasNotes, ObservableState size, boolean isDarkTheme) {
        this.backgroundColor = backgroundColor;
        this.pointerOffset = pointerOffset;
        this.hasNotes = hasNotes;
        this.size = size;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return t5.z_2.a;
    }
}
