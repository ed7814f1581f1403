package app.ui;

/** The orb stage of a stacked intro page: the page's orb in its glow colour. */
public final class StackedPageContent implements kotlin.jvm.functions.Function3 {
    public final IntroPage page;
    public final boolean active;

    public StackedPageContent(IntroPage page, boolean active) {
        this.page = page;
        this.active = active;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        IntroScreenKt.IntroOrb(this.page.glow, this.active ? OrbMode.SPEAKING : OrbMode.IDLE, 280, null, (N.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
