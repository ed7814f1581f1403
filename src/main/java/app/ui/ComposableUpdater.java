/*
 * Re-invokes an intro page composable with stored arguments: variant 0 calls StackedPage and any
 * other value calls GreetingPage. Both get the saved page, the flag, and the changed bits passed
 * through N.d_2.X with the low bit set. The second invoke argument is unboxed, but its value is
 * ignored.
 */
package app.ui;

public final class ComposableUpdater implements I5.e_2 {
    public final int variant;
    public final IntroPage $state;
    public final boolean $volumeKeysEnabled;
    public final int $$changed;

    public ComposableUpdater(IntroPage introPage$Page, boolean z, int i, int i2) {
        this.variant = i2;
        this.$state = introPage$Page;
        this.$volumeKeysEnabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                IntroScreenKt.StackedPage(this.$state, this.$volumeKeysEnabled, composer, N.d_2.X(this.$$changed | 1));
                return t5.z_2.a;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).intValue();
                IntroScreenKt.GreetingPage(this.$state, this.$volumeKeysEnabled, composer2, N.d_2.X(this.$$changed | 1));
                return t5.z_2.a;
        }
    }
}
