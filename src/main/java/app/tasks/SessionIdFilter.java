/*
 * Tests one RetryFlag against a fixed session id and yields TRUE unless the flag is set and
 * carries that id.
 */
package app.tasks;

import app.talvalix.text.RetryFlag;

public final class SessionIdFilter extends B5.i_2 implements J5.e_2 {
    /**
     * create fills this with the RetryFlag under test, and invokeSuspend reads it back.
     */
    public Object value;
    public final String str;

    public SessionIdFilter(String str, z5.c_2 continuation) {
        super(2, continuation);
        this.str = str;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        SessionIdFilter sessionIdFilter = new SessionIdFilter(str, continuation);
        sessionIdFilter.value = obj;
        return sessionIdFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SessionIdFilter) create((RetryFlag) obj, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        RetryFlag retryFlag = (RetryFlag) value;
        boolean keep = false;
        // An unset flag yields TRUE whatever its sessionId. A set flag yields TRUE only when
        // K5.l_2.a returns false for its sessionId and str; otherwise the result is FALSE.
        if (!retryFlag.isSet() || !K5.l_2.a(retryFlag.sessionId, str)) {
            keep = true;
        }
        return Boolean.valueOf(keep);
    }
}
