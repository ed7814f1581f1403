/*
 * Immutable holder for a visibility flag, nine m.i0_2 values named after layout areas, and an
 * N.b0_2 dock state. It is built once and read through its public final fields.
 */
package app.ui;

public final class ChatLayoutSlots {
    public final boolean visible;

    public final m.i0_2 flight;

    public final m.i0_2 chat;

    public final m.i0_2 topBar;

    public final m.i0_2 composer;

    public final m.i0_2 header;

    public final m.i0_2 status;

    public final m.i0_2 caption;

    public final m.i0_2 mute;

    public final m.i0_2 end;
    /**
     * Filled from the constructor parameter dock; only the name differs.
     */
    public final N.b0_2 dockState;

    public ChatLayoutSlots(boolean visible, m.i0_2 flight, m.i0_2 chat, m.i0_2 topBar, m.i0_2 composer, m.i0_2 header, m.i0_2 status, m.i0_2 caption, m.i0_2 mute, m.i0_2 end, N.b0_2 dock) {
        // Every reference argument is checked before any field is assigned. A null in any of the
        // ten makes the constructor throw, so no object with a null slot is ever produced.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flight, "flight");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chat, "chat");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topBar, "topBar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mute, "mute");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(end, "end");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dock, "dock");
        // visible is a primitive and needs no null check.
        this.visible = visible;
        this.flight = flight;
        this.chat = chat;
        this.topBar = topBar;
        this.composer = composer;
        this.header = header;
        this.status = status;
        this.caption = caption;
        this.mute = mute;
        this.end = end;
        this.dockState = dock;
    }
}
