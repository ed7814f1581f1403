package app.registry;

import app.checkout.DayPeriod;
import java.util.List;

/**
 * Kind 1: turns a route match (route, steps, count) into an app.agent2.Choice with the values;
 * the work is app.checkout.DayPeriod kind 1, which this name hands on to.
 */
public final class InsRegistry implements I5.c_2 {
    public final int kind;
    public final List values;

    public InsRegistry(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        return new DayPeriod(this.kind, this.values).invoke(obj);
    }
}
