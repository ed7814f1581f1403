/*
 * Coroutine body of arity 2. create builds a fresh instance for each call, and invoke runs that
 * instance with u5.z_2.a as the resumed value. invokeSuspend first passes its input to a1.d_2.o.
 */
package app.voice;

public final class ContentPhaseContent extends B5.i_2 implements J5.e_2 {
    public ContentPhaseContent(int arity, z5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new ContentPhaseContent(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ContentPhaseContent) create(obj, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.d_2.o(obj);
        throw null;
    }
}
