package app.ui;

/**
 * onGloballyPositioned callbacks of BriefingScreen: kind 2 the root box (its offset goes to the
 * content offset holder), kind 3 the sphere slot (its bounds go to the sphere bounds holder); kind 4 the player's seek slider
 * (the dragged value goes to the drag holder). The
 * layout stand-in measures nothing; a value of the holder's own type is stored as given.
 */
public final class BriefingPositioned implements I5.c_2 {
    public final N.c0_2 holder;
    public final int kind;

    public BriefingPositioned(N.c0_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        if (this.kind == 4) {
            // The seek slider's drag (PageItemRenderer.renderPageRow): the dragged position goes to the holder.
            this.holder.setValue(coordinates);
            return t5.z_2.a;
        }
        if (this.kind == 2 ? coordinates instanceof f0.c_2 : coordinates instanceof f0.d_2) {
            this.holder.setValue(coordinates);
        }
        return t5.z_2.a;
    }
}
