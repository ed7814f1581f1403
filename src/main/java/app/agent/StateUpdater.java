/*
 * A zero-argument action bound to one MutableState, with kind choosing what invoke does to it:
 * read it as a float, clear it to null, set it to true or false, flip a boolean, or expand it
 * through ModelSheetKt.setExpanded. The kind is fixed at construction. Only the two read kinds
 * return a value; each other kind returns Unit and acts only by side effect. A state holding a
 * type that does not match its kind fails with a cast or null-pointer exception.
 */
package app.agent;

import app.node.MutableState;
import app.ui.ModelSheetKt;
import app.ui.PermissionScreensKt;
import core.Unit;
import functions.Function0;

import java.util.List;

public final class StateUpdater implements I5.a_2 {
    /**
     * Kinds 0 to 28 have their own branch; any other value reaches the default, which needs the
     * state to be an N.b0_2.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave alike, unboxing the stored Number into a Float; a null
                // value throws NullPointerException.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 2:
                // Kinds 2, 26, 27 and 28 clear the state to null.
                mutableState.setValue(null);
                return unit;
            case 3:
                // TRUE is written by kinds 3, 5, 7, 10, 18 and 22; every other set branch writes
                // FALSE.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                List list = PermissionScreensKt.permissionTypes;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                List list2 = PermissionScreensKt.permissionTypes;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                List list3 = PermissionScreensKt.permissionTypes;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Kinds 17, 20 and 21 toggle by reading and writing back the negation, so true
                // becomes false and a second call restores true; a null value throws
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                // The state is cast to N.b0_2 and set expanded, so any other MutableState throws
                // ClassCastException here.
                ModelSheetKt.setExpanded((N.b0_2) mutableState, true);
                return unit;
        }
    }
}
