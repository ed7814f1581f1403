package app.wp;

import app.agent2.Counter;

/**
 * Kind 4: keeps a route while its stops (current) do not exceed its replays (max).
 */
public final class WpActivity implements I5.c_2 {
    public final int kind;

    public WpActivity(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Counter route = (Counter) obj;
        J5.l_2.e(route, "it");
        return Boolean.valueOf(route.current <= route.max);
    }
}
