/*
 * R8-merged callback class; kind 16 is a Play services OnSuccessListener that hands the task's
 * result to the wrapped one-argument function (AgentApplication: the FCM token to its handler).
 */
package F2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class b_2 implements OnSuccessListener<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        ((Function1<Object, Object>) this.target).invoke(result);
    }
}
