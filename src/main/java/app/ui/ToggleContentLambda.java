/*
 * Content callback that draws an icon chosen from two MyDaySnapshot values, depending on
 * ActionCards.isExpanded applied to a shared state. When index is below count, it also calls
 * K.Z0_2.l with a remembered StateSetter handler and ProfilePreferences content built on that same
 * state.
 */
package app.ui;

import app.tasks.StateSetter;
import app.voice.MyDaySnapshot;

public final class ToggleContentLambda implements J5.e_2 {

    public final V.b_2 icon;
    public final MyDaySnapshot activeIcon;
    public final MyDaySnapshot inactiveIcon;
    public final int index;
    public final int count;
    public final N.c0_2 checkedState;

    public ToggleContentLambda(V.b_2 icon, MyDaySnapshot activeIcon, MyDaySnapshot inactiveIcon, int index, int count, N.c0_2 checkedState) {
        this.icon = icon;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.index = index;
        this.count = count;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        // When bits 0 and 1 of the second argument equal 2 and composer.x() is true, only
        // composer.K() runs and nothing is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            N.c0_2 checkedState = this.checkedState;
            MyDaySnapshot currentIcon;
            if (ActionCards.isExpanded(checkedState)) {
                currentIcon = activeIcon;
            } else {
                currentIcon = inactiveIcon;
            }

            // The value is cast to Boolean, so checkedState must hold one. A null value throws on
            // booleanValue.
            Boolean checked = (Boolean) checkedState.getValue();
            checked.booleanValue();
            this.icon.f(currentIcon, checked, composer, 0);
            // Only items whose index is below count get the extra call. For example, index 2 of
            // count 3 gets it, but index 3 of count 3 does not.
            if (index < count) {
                composer.Q(-1991320635);
                boolean changed = composer.f(checkedState);
                Object remembered = composer.G();
                // Reuse the remembered handler unless the state changed
                if (changed || remembered == N.l_2.a) {
                    remembered = new StateSetter(checkedState, 26);
                    composer.a0(remembered);
                }
                J5.a_2 onToggle = (J5.a_2) remembered;
                composer.p(false);
                K.Z0_2.l(onToggle, null,
                        false, null,
                        null, null, null,
                        null, null,
                        V.c_2.b(396665608, new ProfilePreferences(checkedState, 2), composer), composer,
                        805306368, 510);
            }
        }

        return u5.z_2.a;
    }
}
