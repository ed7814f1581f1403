// Stand-in for the datastore-preferences edit lambda (renamed; PreferencesKt.edit's updateData block): it copies the
// current Preferences to MutablePreferences, runs the caller's transform on the copy and gives the copy back.
package z1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements J5.e_2 {
    public final J5.e_2 a;
    public Object b;
    private androidx.datastore.preferences.core.MutablePreferences copy;

    public c_2(J5.e_2 transform, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.a = transform;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        c_2 block = new c_2(a, completion);
        block.b = value;
        return block;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return ((c_2) create(preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (copy == null) {
            copy = ((androidx.datastore.preferences.core.Preferences) b).toMutablePreferences();
            Object r = a.invoke(copy, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return copy;
    }
}
