package state;

import java.util.List;

/**
 * onValueChangeFinished of the effort slider: snaps the position to the nearest stop and reports
 * that stop's effort through onEffortChange when it differs from the current effort.
 */
public final class EffortCommit implements I5.a_2 {
    public final List efforts;
    public final N.f0_2 position;
    public final String effort;
    public final J5.c_2 onEffortChange;
    public final int kind;

    public EffortCommit(List efforts, N.f0_2 position, String effort, J5.c_2 onEffortChange, int kind) {
        this.efforts = efforts;
        this.position = position;
        this.effort = effort;
        this.onEffortChange = onEffortChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = Math.round(position.h());
        index = Math.max(0, Math.min(index, efforts.size() - 1));
        position.i((float) index);
        String chosen = (String) efforts.get(index);
        if (!chosen.equals(effort)) {
            onEffortChange.invoke(chosen);
        }
        return u5.z_2.a;
    }
}
