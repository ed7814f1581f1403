/*
 * Re-invokes WeatherUiKt.hourlyList as a two-argument function of a Composer and an Integer, using
 * the report, enabled flag and change flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeHandler implements Function2 {
    public final int classId;
    public final WeatherCardData owner;
    public final boolean enabled;
    public final int flags;

    public RecomposeHandler(WeatherCardData weatherReport, boolean enabled, int flags, int classId) {
        this.classId = classId;
        this.owner = weatherReport;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.classId;
        boolean enabled = this.enabled;
        int changed = this.flags;
        WeatherCardData weatherReport = this.owner;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Both branches make the same call, so classId does not change the result; the flags go
        // through N.d_2.X with bit 0 set, and the Integer is only unboxed, which throws if it is
        // null.
        switch (kind) {
            case 0:
                WeatherUiKt.hourlyList(weatherReport, enabled, composer, N.d_2.X(changed | 1));
                break;
            default:
                WeatherUiKt.hourlyList(weatherReport, enabled, composer, N.d_2.X(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
