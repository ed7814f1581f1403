/*
 * Supplies the content of a TextButton: one text element whose string is looked up from a resource
 * id through the composer. It draws when (changed & 17) != 16 or composer.x() returns false;
 * otherwise it calls composer.K() instead.
 */
package app.miri;

public final class ButtonLabelContent implements I5.f_2 {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent();

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        s.m0_2 buttonScope = (s.m0_2) scope;
        N.p_2 composer = (N.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        J5.l_2.e(buttonScope, "$this$TextButton");
        if ((intValue & 17) != 16 || !composer.x()) {
            K.f4_2.b(q6.b_2.K(2131755033, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.K();
        }
        return t5.z_2.a;
    }
}
