package app.home;

/** Graphics-layer block of the setup chevron: mirrors it horizontally in right-to-left layouts. */
public final class MirrorTransform implements J5.c_2 {
    public final int tag;
    public final boolean rtl;

    public MirrorTransform(int tag, boolean rtl) {
        this.tag = tag;
        this.rtl = rtl;
    }

    @Override
    public final Object invoke(Object obj) {
        graphics.GraphicsLayerScope scope = (graphics.GraphicsLayerScope) obj;
        scope.setScaleX(this.rtl ? -1.0F : 1.0F);
        return u5.z_2.a;
    }
}
