/*
 * Supplies the label content for three update buttons through one three-argument callback whose id
 * picks the text: 0 shows the update_check_now string, 1 shows update_install and any other id
 * shows update_skip. Each branch casts its arguments to a receiver, a composer and an int of
 * flags. It then resolves the string resource through u0.W, passes it to e4_2.b and returns Unit.
 * ButtonStyles wraps the shared instances below.
 */
package app.update;

import K.e4_2;

import S3.u0;
import dev.dalmedor.app.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import s.m0_2;

public final class ButtonContent implements J5.f_2 {
    /**
     * Behaviour depends only on id, so any instance with the same id acts exactly like one of
     * these constants.
     */
    public static final ButtonContent textButton = new ButtonContent(0);
    public static final ButtonContent button = new ButtonContent(1);
    public static final ButtonContent secondaryTextButton = new ButtonContent(2);
    public final int id;

    public ButtonContent(int i) {
        this.id = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                m0_2 TextButton = (m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The label is emitted unless the flags have bit 16 set and bit 1 clear and
                // composer.x() is true, in which case composer.K() is called instead. For flags 16
                // the mask gives 16 and the x() test decides; for flags 17 the mask gives 17, so
                // the label is always drawn.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    e4_2.b(u0.W(R.string.update_check_now, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                m0_2 Button = (m0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.K();
                } else {
                    e4_2.b(u0.W(R.string.update_install, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                m0_2 TextButton2 = (m0_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.K();
                } else {
                    e4_2.b(u0.W(R.string.update_skip, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
