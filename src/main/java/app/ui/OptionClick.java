package app.ui;

/**
 * The click of one answer button on the choice card: hands the answer to onSelect. Kind 0 is the
 * button in the row, kind 1 the one in the column; both do the same.
 */
public final class OptionClick implements I5.a_2 {
    public final int kind;
    public final String option;
    public final I5.c_2 onSelect;

    public OptionClick(int kind, String option, I5.c_2 onSelect) {
        this.kind = kind;
        this.option = option;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.option);
        return t5.z_2.a;
    }
}
