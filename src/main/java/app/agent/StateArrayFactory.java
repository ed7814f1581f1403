/*
 * Creates an empty Browsing array whose length matches the flows array, so three flows give three
 * null slots.
 */
package app.agent;

import app.agent3.Browsing;

public final class StateArrayFactory implements I5.a_2 {
    public final X5.f_2[] flows;

    public StateArrayFactory(final X5.f_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        return new Browsing[this.flows.length];
    }
}
