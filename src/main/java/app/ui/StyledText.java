package app.ui;

/**
 * Initial-value provider of the remembered extra-access flags in setupContent (11) and
 * advancedContent (10): a new mutable state holding false.
 */
public final class StyledText implements J5.a_2 {
    public final int tag;

    public StyledText(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return N.d_2.O(Boolean.FALSE, null);
    }
}
