/*
 * Dispatches a two-argument call by kind. Kinds 0 and 1 both forward a string and a continuation
 * to PlaceResolver.resolveInput, kind 2 goes to PlaceResolver.lookupPlace, and kind 3 goes to
 * WeatherClient.fetchForecast. Kind 4 computes a Boolean from an item and an index, and every
 * other kind forwards to y0.s_2.f.
 */
package app.tasks;

import app.voice.PlaceResolver;
import app.voice.WeatherClient;

public final class FunctionAdapter extends J5.j_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass gets i before i2, then the class, the object and the two strings, in an
        // order different from this constructor's parameters.
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String input = (String) obj;
                z5.c_2 continuation = (z5.c_2) obj2;
                return ((PlaceResolver) this.b).resolveInput(input, continuation);
            }
            case 1: {
                String input = (String) obj;
                z5.c_2 continuation = (z5.c_2) obj2;
                return ((PlaceResolver) this.b).resolveInput(input, continuation);
            }
            case 2: {
                String input = (String) obj;
                z5.c_2 continuation = (z5.c_2) obj2;
                return ((PlaceResolver) this.b).resolveArea(input, continuation);
            }
            case 3: {
                String input = (String) obj;
                z5.c_2 continuation = (z5.c_2) obj2;
                return ((WeatherClient) this.b).fetchForecast(input, continuation);
            }
            case 4: {
                i6.g_2 item = (i6.g_2) obj;
                int index = ((Number) obj2).intValue();
                K5.l_2.e(item, "p0");
                m6.j_2 receiver = (m6.j_2) this.b;
                // True only when item.l(index) is false and item.k(index).i() is true; when
                // l(index) is true, k(index) is never called.
                boolean visible = !item.l(index) && item.k(index).i();
                // The flag is written into the receiver before being returned, so the caller and
                // the receiver see the same value.
                receiver.b = visible;
                return Boolean.valueOf(visible);
            }
            default:
                return y0.s_2.f((y0.s_2) this.b, (e0.b_2) obj, (f0.d_2) obj2);
        }
    }
}
