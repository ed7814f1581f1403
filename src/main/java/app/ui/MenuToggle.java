package app.ui;

/** Opens (kind 0) or closes (kind 1) the add menu by writing its expanded holder. */
public final class MenuToggle implements I5.a_2 {
    public final N.c0_2 expanded;
    public final int kind;

    public MenuToggle(N.c0_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ModelPickerKt.setExpanded(expanded, kind == 0);
        return u5.z_2.a;
    }
}
