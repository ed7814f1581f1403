/*
 * Card content of the summary detail choices: one button per (DetailLevel, label) pair, the
 * chosen level's label marked, and a click hands that level to onSelect. variant is kept as the
 * caller gives it.
 */
package settings;

import java.util.List;

public final class c0_2 implements J5.f_2 {
    public final List levels;
    public final SummarySettings settings;
    public final J5.c_2 onSelect;
    public final int variant;

    public c0_2(List levels, SummarySettings settings, J5.c_2 onSelect, int variant) {
        this.levels = levels;
        this.settings = settings;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object e(Object receiver, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            for (Object item : this.levels) {
                u5.j_2 pair = (u5.j_2) item;
                final DetailLevel level = (DetailLevel) pair.a;
                String label = (String) pair.b;
                // The chosen level's label is marked so the current choice can be read.
                String text = level == this.settings.detailLevel ? "✓ " + label : label;
                final J5.c_2 select = this.onSelect;
                J5.a_2 onClick = new J5.a_2() {
                    @Override
                    public Object invoke() {
                        return select.invoke(level);
                    }
                };
                app.ui.WeatherScreens.actionButton(text, onClick, composer, 0);
            }
        }
        return u5.z_2.a;
    }
}
