/*
 * Stores the arguments of one WeatherUiKt.weatherIcon call and replays them when invoked with a
 * composer, after setting bit 0 of the stored flags.
 */
package app.ui;

import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import lang.Unit;

/* Restartable call of WeatherUiKt.weatherIcon with the captured arguments. */
public final class RecomposeBlock implements Function2 {
    public final WeatherIconKind state;
    public final boolean enabled;
    public final float weight;
    public final int changedBits;

    public RecomposeBlock(WeatherIconKind state, boolean enabled, float weight, int changedBits) {
        this.state = state;
        this.enabled = enabled;
        this.weight = weight;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // changedBits of 4 become 5 before updateChangedFlags; state, enabled and weight are
        // passed as stored.
        int changed = Composables.updateChangedFlags(this.changedBits | 1);
        WeatherUiKt.weatherIcon(this.state, this.enabled, this.weight, composer, changed);
        return Unit.INSTANCE;
    }
}
