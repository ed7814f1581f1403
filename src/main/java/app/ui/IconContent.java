/*
 * Wraps one onClick action in one of five fixed button bodies, chosen by kind, for a two-argument
 * I5.e_2 call that receives a composer and an int of flag bits. Each branch either takes the
 * composer.K() path or passes the action with a shared V.b_2 body to K.Z0_2.k, except kind 3,
 * which uses K.Z0_2.g. The action is passed through as given.
 */
package app.ui;

public final class IconContent implements I5.e_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ I5.a_2 onClick;

    public /* synthetic */ IconContent(I5.a_2 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t5.z_2 unit = t5.z_2.a;
        I5.a_2 action = this.onClick;
        // Kinds 0 to 3 use the ComparableItem and ComposableLambdaCache bodies. Any other kind,
        // negative ones included, uses WeatherComposables.buttonContent.
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) p1;
                // The K() path needs bit 2 set, bit 1 clear and composer.x() returning true. So
                // flags 2 may skip, while flags 3 or 0 always draw.
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    V.b_2 content = ComparableItem.primaryButtonContent;
                    K.Z0_2.k(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    V.b_2 content = ComparableItem.secondaryButtonContent;
                    K.Z0_2.k(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    V.b_2 content = ComparableItem.tertiaryButtonContent;
                    K.Z0_2.k(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    V.b_2 content = ComposableLambdaCache.lambdaCache5;
                    // Kind 3 calls K.Z0_2.g with the trailing constants 196608 and 30, unlike the
                    // 805306368 and 510 that every other branch passes to K.Z0_2.k.
                    K.Z0_2.g(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    V.b_2 content = WeatherComposables.buttonContent;
                    K.Z0_2.k(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
