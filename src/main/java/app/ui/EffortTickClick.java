package app.ui;

import java.util.List;

/** Click on the label of stop index under the effort slider: moves there and reports its effort. */
public final class EffortTickClick implements I5.a_2 {
    public final int index;
    public final List efforts;
    public final String effort;
    public final J5.c_2 onEffortChange;
    public final N.f0_2 position;

    public EffortTickClick(int index, List efforts, String effort, J5.c_2 onEffortChange, N.f0_2 position) {
        this.index = index;
        this.efforts = efforts;
        this.effort = effort;
        this.onEffortChange = onEffortChange;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        position.i((float) index);
        String chosen = (String) efforts.get(index);
        if (!chosen.equals(effort)) {
            onEffortChange.invoke(chosen);
        }
        return u5.z_2.a;
    }
}
