/*
 * Sends every call to one of twelve branches picked by kind. Most branches cast the incoming event
 * to the type they expect and store a value derived from it in the shared stateHolder. Cases 0 and
 * 8 do the same work, as do case 5 and the default branch. Every branch returns t5.z_2.a except
 * kind 7, which returns a new LifecycleStopResult.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class MultiActionHandler implements I5.c_2 {
    /**
     * Selects the branch in moduleAccess. Any value outside 0 to 10 falls to the default branch,
     * which expects a Boolean event.
     */
    public final int kind;

    public final N.b0_2 stateHolder;

    public MultiActionHandler(N.b0_2 stateHolder, int kind) {this.kind = kind; this.stateHolder = stateHolder;}

    /**
     * Each branch casts event to its own type, so an event of any other type ends in
     * ClassCastException.
     */
    @Override public final Object invoke(Object event) {  return   moduleAccess(event); }

    private Object moduleAccess(final Object event) {
        t5.z_2 unit = t5.z_2.a;
        N.b0_2 state = this.stateHolder;

        switch (kind) {
            case 0: {
                final v0.r_2 coordinates = (v0.r_2) event;
                J5.l_2.e(coordinates, "it");
                final long position = coordinates.V(0L);
                state.setValue(new f0.c_2(position));
                return unit;
            }

            case 1: {
                final String text = (String) event;
                J5.l_2.e(text, "it");
                state.setValue(text);
                return unit;
            }

            case 2: {
                final String text = (String) event;
                J5.l_2.e(text, "it");
                ToolCatalog tools = ToolCatalog.INSTANCE;
                state.setValue(text);
                return unit;
            }

            case 3: {
                J5.l_2.e((o2.f_2) event, "it");
                state.setValue(Boolean.TRUE);
                return unit;
            }

            case 4: {
                f0.c_2 offset = (f0.c_2) event;
                List entries = StateEntries.entries;
                ((I5.a_2) state.getValue()).invoke();
                return unit;
            }

            case 5: {
                Boolean p = (Boolean) event;
                // A null event makes this unboxing throw NullPointerException, and the default
                // branch behaves the same way.
                p.booleanValue();
                app.graphics.B_2 gradient = PlanScreens.gradientBrush;
                state.setValue(p);
                return unit;
            }

            case 6: {
                final String text = (String) event;
                J5.l_2.e(text, "it");
                state.setValue(R5.p_2.C0(1000, text));
                return unit;
            }

            case 7: {
                J5.l_2.e((F1.i_2) event, "$this$LifecycleStartEffect");
                state.setValue(SphereScreen.randomIndices(M5.e_2.a));
                return new LifecycleStopResult();
            }

            case 8: {
                final v0.r_2 coordinates = (v0.r_2) event;
                J5.l_2.e(coordinates, "it");
                final long position = coordinates.V(0L);
                state.setValue(new f0.c_2(position));
                return unit;
            }

            case 9: {
                // Builds a new S0.j_2 from the event's field a rather than storing the event
                // object itself.
                final long it_13 = ((S0.j_2) event).a;
                state.setValue(new S0.j_2(it_13));
                return unit;
            }

            case 10: {
                final v0.r_2 coordinates = (v0.r_2) event;
                J5.l_2.e(coordinates, "it");
                state.setValue(v0.Y_2.g(coordinates).t(coordinates, true));
                return unit;
            }

            default: {
                Boolean p = (Boolean) event;
                p.booleanValue();
                Set keys = app.tasks.OfferPages.keys;
                state.setValue(p);
                return unit;
            }
        }
    }
}
