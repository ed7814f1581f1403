package app.voice;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument function chosen by kind. Kind 2 writes a (from, to) pair of hour stamps as
 * "HH:mm-HH:mm", the form of a forecast day's rain_hours ranges.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                u5.j_2 range = (u5.j_2) obj;
                return ForecastParser.timeFormatter.format((LocalDateTime) range.a) + "-"
                        + ForecastParser.timeFormatter.format((LocalDateTime) range.b);
            }
            default:
                throw new IllegalStateException("No function of kind " + this.kind);
        }
    }
}
