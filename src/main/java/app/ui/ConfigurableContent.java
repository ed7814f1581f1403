/*
 * Holds everything one model-option row needs and replays it into ModelPickerKt.modelOption each
 * time invoke is called with a composer. The second invoke argument is only cast to Integer and
 * otherwise ignored. The flags passed on are always derived from the stored value.
 */
package app.ui;

import e0.o_2;
import r.k_2;

public final class ConfigurableContent implements I5.e_2 {
    public final String title;
    public final I5.c_2 onSelect;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final k_2 shape;
    public final o_2 colors;
    public final int flags;

    public ConfigurableContent(String title, I5.c_2 onSelect, boolean enabled, boolean selected, String subtitle, k_2 shape, o_2 colors, int flags) {
        this.title = title;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.selected = selected;
        this.subtitle = subtitle;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting the lowest bit first means the stored flags are never passed through unchanged,
        // even when they are zero.
        int flags = N.d_2.X(this.flags | 1);
        ModelPickerKt.modelOption(title, onSelect, enabled, selected, subtitle, shape, colors, (N.p_2) composer, flags);
        return t5.z_2.a;
    }
}
