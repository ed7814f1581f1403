package app.ui;

/** Click on a filter chip: hands the chip's label to the toggle callback (the "all" chip hands null). */
public final class ChipClickAction implements J5.a_2 {
    public final J5.c_2 onToggle;
    public final boolean allChip;
    public final String label;

    public ChipClickAction(J5.c_2 onToggle, boolean allChip, String label) {
        this.onToggle = onToggle;
        this.allChip = allChip;
        this.label = label;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(allChip ? null : label);
        return u5.z_2.a;
    }
}
