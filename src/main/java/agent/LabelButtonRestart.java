package agent;

import app.ui.WeatherScreens;

/**
 * Restart block of WeatherScreens.actionButton: holds the label and click handler it was drawn
 * with and draws the button again with the stored changed flags plus the forced bit 1.
 */
public final class LabelButtonRestart implements I5.e_2 {
    public final String label;
    public final J5.a_2 onClick;
    public final int changed;
    public final int kind;

    public LabelButtonRestart(String label, J5.a_2 onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        WeatherScreens.actionButton(this.label, this.onClick, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
