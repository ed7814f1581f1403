/*
 * Suspend function of one string that ignores that string and yields the captured headline and
 * source as a one-element list holding a single pair. invoke casts its arguments, builds a fresh
 * copy through create with the caller's continuation, and runs its body at once. The body has no
 * suspension point.
 */
package app.voice;

import app.talvalix.text.CollectionsHelper;

/* Suspend lambda that returns its two captured strings as a one-element list holding one pair. */
public final class HeadlinePairLambda extends B5.i_2 implements J5.e_2 {
    public final String headline;
    public final String source;

    public HeadlinePairLambda(String str, String str2, z5.c_2 continuation) {
        super(2, continuation);
        this.headline = str;
        this.source = str2;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new HeadlinePairLambda(this.headline, this.source, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((HeadlinePairLambda) create((String) str, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutine_suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return CollectionsHelper.singletonList(new u5.j_2(this.headline, this.source));
    }
}
