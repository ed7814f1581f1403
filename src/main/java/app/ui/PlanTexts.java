package app.ui;

/**
 * Small composable bodies of the plans screens: one line of text, called as (composer, changed) or as
 * a slot content (scope, composer, changed). Also the text and button helpers the plan contents share.
 */
public final class PlanTexts implements I5.e_2, I5.f_2 {
    public final String text;

    public PlanTexts(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        text(this.text, (N.p_2) composer);
        return t5.z_2.a;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        text(this.text, (N.p_2) composer);
        return t5.z_2.a;
    }

    /** Text(value) with the current content colour. */
    static void text(String value, N.p_2 composer) {
        K.f4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** Text(value, color). */
    static void text(String value, long color, N.p_2 composer) {
        K.f4_2.b(value, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** Button(onClick, enabled) { Text(label) }. */
    static void button(I5.a_2 onClick, boolean enabled, String label, N.p_2 composer) {
        K.Z0_2.l(onClick, null, enabled, null, null, null, null, null, null, new PlanTexts(label), composer, 805306368, 506);
    }

    /** TextButton(onClick) { Text(label) }. */
    static void textButton(I5.a_2 onClick, String label, N.p_2 composer) {
        K.Z0_2.i(onClick, null, true, null, null, null, null, null, null, new PlanTexts(label), composer, 805306368, 510);
    }

    /** True when the caller's changed bits say nothing changed and the composer may skip. */
    static boolean skip(Object changed, N.p_2 composer) {
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return true;
        }
        return false;
    }
}
