package app.settings;

import java.util.List;

import app.agent2.Routine;
import app.ui.AgentUiActions;
import app.ui.PairedDevice;

/**
 * One-argument callbacks of the setup screens: kind 1 switches a paired device on or off as a car,
 * kind 3 enables or disables a routine, kind 2 opens a setup step (adds it to the saved step list).
 */
public final class IndexedCallback implements J5.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((AgentUiActions) this.first).onCarDeviceChanged.invoke(((PairedDevice) this.second).address, value);
                break;
            case 3:
                ((AgentUiActions) this.first).onRoutineEnabledChanged.invoke(((Routine) this.second).id, value);
                break;
            default: {
                List requested = (List) this.first;
                StringBuilder out = new StringBuilder();
                for (Object step : requested) {
                    out.append(((Enum) step).name()).append(',');
                }
                out.append(((Enum) value).name());
                ((N.c0_2) this.second).setValue(out.toString());
                break;
            }
        }
        return u5.z_2.a;
    }
}
