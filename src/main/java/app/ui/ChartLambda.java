/*
 * Holds the arguments of one temperatureBar call and replays them whenever it is invoked with a
 * composer, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartLambda implements Function2 {
    public final Integer start;
    public final Integer end;
    public final int max;
    public final int min;
    public final Z.q_2 modifier;
    public final int changed;

    public ChartLambda(Integer start, Integer end, int max, int min, Z.q_2 modifier, int changed) {
        this.start = start;
        this.end = end;
        this.max = max;
        this.min = min;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        // The composer argument is cast to N.p_2, and the stored changed flags get their lowest
        // bit set before N.d_2.X receives them; start and end stay nullable Integers.
        WeatherUiKt.temperatureBar(start, end, max, min, modifier, (N.p_2) composer, N.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
