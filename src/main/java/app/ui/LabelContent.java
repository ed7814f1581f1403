/*
 * Draws a button or card label either from fixed text or, by kind, from a boolean held in an
 * N.b0_2 state. In d a non-null text takes priority, and the kind is then ignored. Otherwise kinds
 * 0 to 2 pick between two label ids on the flag's value, and any other kind draws a switch row
 * whose change handler wraps the same flag. The constructors differ in which of flag and text they
 * set, and the string one leaves flag null.
 */
package app.ui;

public final class LabelContent implements I5.f_2 {
    /**
     * The kind branches read this on every draw, so a change to the state shows on the next call.
     * It is null when the object was built from text.
     */
    public final /* synthetic */ N.b0_2 flag;
    public final /* synthetic */ int kind;

    public /* synthetic */ LabelContent(N.b0_2 mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
        this.text = null;
    }

    /** The two fixed labels WelcomeSlots keeps as slots 3 and 4 (no screen reads them): kinds 0 and 1 over a state that stays false. */
    public static final LabelContent primary = new LabelContent(new N.StateImpl(Boolean.FALSE), 0);
    public static final LabelContent secondary = new LabelContent(new N.StateImpl(Boolean.FALSE), 1);

    /** A button label given as text (kinds 2, 4 and 8 of the text form): the row shows that text. */
    public final String text;

    /**
     * Callers must pass non-null text here. The flag is left null, and a null text sends d into
     * the kind branches, which read the flag.
     */
    public LabelContent(String text, int i) {
        this(null, i, text);
    }

    private LabelContent(N.b0_2 mutableState, int i, String text) {
        this.kind = i;
        this.flag = mutableState;
        this.text = text;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // When text is set, p1 is never cast and kind plays no part. Only the 17/16 bit test on p3
        // and composer.x() decide between K() and drawing the text.
        if (this.text != null) {
            N.p_2 textComposer = (N.p_2) p2;
            if ((((Number) p3).intValue() & 17) == 16 && textComposer.x()) {
                textComposer.K();
            } else {
                K.e4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
            }
            return t5.z_2.a;
        }
        // The starting value is 2 and becomes 4 when composer.f(scope) is true, which gives the
        // same bits as the inverted form in ButtonContent2.
        int changedBit = 2;
        t5.z_2 unit = t5.z_2.a;
        N.b0_2 flag = this.flag;
        switch (this.kind) {
            case 0: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$TextButton");
                // Kinds 0 to 2 add no change bit and test (flags & 17) against 16. A true flag
                // picks the first id and a false flag picks the second.
                if ((intValue & 17) != 16 || !composer.x()) {
                    int labelId;
                    if (((Boolean) flag.getValue()).booleanValue()) {
                        labelId = 2131755295;
                    } else {
                        labelId = 2131755294;
                    }
                    K.f4_2.b(q6.b_2.K(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.K();
                }
                return unit;
            }
            case 1: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.x()) {
                    int labelId;
                    if (((Boolean) flag.getValue()).booleanValue()) {
                        labelId = 2131755233;
                    } else {
                        labelId = 2131755243;
                    }
                    K.f4_2.b(q6.b_2.K(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.K();
                }
                return unit;
            }
            case 2: {
                s.m0_2 scope = (s.m0_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.x()) {
                    l0.f_2 icon = L5.a_2.s();
                    Z.n_2 companion = Z.n_2.a;
                    // Kind 2 places a 16-unit icon from L5.a_2.s() and a 6-unit gap before the
                    // text.
                    K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 16), 0L, composer, 432, 8);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 6));
                    // Starts from the id for a true flag and switches to 2131756194 only when the
                    // flag is false.
                    int labelId = 2131756193;
                    if (!((Boolean) flag.getValue()).booleanValue()) {
                        labelId = 2131756194;
                    }
                    K.f4_2.b(q6.b_2.K(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.K();
                }
                return unit;
            }
            default: {
                s.x_2 scope = (s.x_2) p1;
                N.p_2 composer = (N.p_2) p2;
                int intValue = ((Number) p3).intValue();
                J5.l_2.e(scope, "$this$DetailCard");
                if ((intValue & 6) == 0) {
                    if (composer.f(scope)) {
                        changedBit = 4;
                    }
                    intValue |= changedBit;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    String title = q6.b_2.K(2131756314, composer);
                    String subtitle = q6.b_2.K(2131756312, composer);
                    boolean booleanValue = ((Boolean) flag.getValue()).booleanValue();
                    // The handler is rebuilt only when composer.f(flag) is true or composer.G()
                    // returns N.l_2.a. Otherwise the object stored earlier through composer.a0 is
                    // reused.
                    composer.Q(-1893480237);
                    boolean changed = composer.f(flag);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == N.l_2.a) {
                        rememberedValue = new MultiActionHandler(flag, 11);
                        composer.a0(rememberedValue);
                    }
                    I5.c_2 onChange = (I5.c_2) rememberedValue;
                    composer.p(false);
                    // The row shows the flag value read above and hands changes to
                    // MultiActionHandler(flag, 11). Only bits 2, 4 and 8 of the flags are
                    // forwarded.
                    PermissionScreens.switchRow(scope, title, subtitle, booleanValue, onChange, composer, intValue & 14);
                }
                return unit;
            }
        }
    }
}
