package app.ui;

import java.util.List;

/** Restart block of ModelPickerKt.attachmentList (kind 0 from the empty-list return, 1 otherwise). */
public final class ListPanelContent implements I5.e_2 {
    public final List list;
    public final J5.c_2 onRemove;
    public final int changed;
    public final int kind;

    public ListPanelContent(List list, J5.c_2 onRemove, int changed, int kind) {
        this.list = list;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ModelPickerKt.attachmentList(list, onRemove, (N.p_2) composer, N.d_2.X(changed | 1));
        return u5.z_2.a;
    }
}
