/*
 * Packs many small no-argument callbacks into one class, each bound to a single N.c0_2 state
 * holder and chosen by kind. Kind 0 reads the held number as a float. Every other kind writes
 * null, TRUE, FALSE or the negation of a Boolean, then returns u5.z_2.a.
 */
package app.tasks;

import app.ui.ActionCards;
import app.ui.PermissionScreens;

import java.util.List;

/**
 * Only the kind number decides what happens, so each kind must be paired with a holder of the
 * matching value type: a Number for 0, a Boolean for the negating kinds, and a nullable holder for
 * the null-writing kinds.
 */
public final class StateSetter implements J5.a_2 {
    public final int kind;
    public final N.c0_2 state;

    public StateSetter(N.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        u5.z_2 unit = u5.z_2.a;
        N.c0_2 mutableState = state;
        switch (kind) {
            case 0:
                // This is the only kind that returns a value instead of writing. It throws if the
                // held value is not a Number.
                return ((Number) mutableState.getValue()).floatValue();
            case 1:
                // Kinds 1, 27 and 28 clear the holder to null, and so does the default.
                mutableState.setValue(null);
                return unit;
            case 2:
                // Kinds 2, 4, 6, 9, 17 and 21 all set TRUE, and kinds 3, 5, 7, 8, 10 to 15, 18,
                // 22, 23 and 24 all set FALSE. Kinds in the same group behave identically.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                {
                    List permissions = PermissionScreens.SETUP_PERMISSION_KINDS;
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    List permissions = PermissionScreens.SETUP_PERMISSION_KINDS;
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 13:
                {
                    List permissions = PermissionScreens.SETUP_PERMISSION_KINDS;
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Kinds 16, 19, 20 and 25 read the current value and store its negation, so true
                // becomes false and false becomes true. A null or non-Boolean value throws
                // instead.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 20:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 26:
                // Kind 26 stores the negation of ActionCards.isExpanded for this holder instead of
                // casting the held value itself.
                mutableState.setValue(!ActionCards.isExpanded(mutableState));
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                // Kinds above 28 and negative kinds also land here and clear the holder to null
                // without error.
                mutableState.setValue(null);
                return unit;
        }
    }
}
