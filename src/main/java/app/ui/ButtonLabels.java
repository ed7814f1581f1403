package app.ui;

/**
 * Button contents of the wake-word offer page (WeatherScreens.settingsScreen): the label of the
 * second choice (listen only while driving) and of the close button.
 */
public final class ButtonLabels {
    public static final V.b_2 primaryLabel = new V.b_2(-1867211431, new Label(dev.dalmedor.app.R.string.miri_wake_word_driving_status), false);
    public static final V.b_2 closeLabel = new V.b_2(1154097585, new Label(2131756324), false);

    private ButtonLabels() {
    }

    /** A button's row content: one text from a string resource. */
    static final class Label implements I5.f_2 {
        final int textId;

        Label(int textId) {
            this.textId = textId;
        }

        @Override
        public final Object d(Object scope, Object composerObject, Object changedObject) {
            N.p_2 composer = (N.p_2) composerObject;
            if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
                composer.K();
            } else {
                K.e4_2.b(S3.u0.W(this.textId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
