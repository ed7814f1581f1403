/*
 * Fixed-age policy: e picks recent or candidate by comparing now with the age limit, and d always
 * returns older. i reports the limit and k reports 0.
 */
package settings;

import m.s_2;
import m.t0_2;

public final class ExpiryPolicy implements t0_2 {
    public final int maxAgeSeconds;

    public ExpiryPolicy(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public s_2 d(long now, s_2 recent, s_2 candidate, s_2 older) {
        return older;
    }

    @Override
    public s_2 e(long now, s_2 recent, s_2 candidate, s_2 older) {
        // The limit is maxAgeSeconds times 1,000,000, computed as a long. A value of 5 gives
        // 5,000,000, and 3000 gives 3,000,000,000, which would not fit in an int.
        return now < this.maxAgeSeconds * 1000000L ? recent : candidate;
    }

    @Override
    public int i() {
        return this.maxAgeSeconds;
    }

    @Override
    public int k() {
        return 0;
    }
}
