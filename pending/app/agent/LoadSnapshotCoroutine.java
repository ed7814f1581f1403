/*
 * Coroutine body that looks up a key in the SnapshotStore cache and returns v5.A_2.C applied to
 * the entry. When the lookup gives null it returns v5.v_2.a instead. create keeps the store and
 * key in a fresh instance, and invoke returns whatever invokeSuspend yields.
 */
package app.agent;

import java.util.Map;

public final class LoadSnapshotCoroutine extends B5.i_2 implements J5.e_2 {
    public final String $key;
    public final SnapshotStore this$0;

    public LoadSnapshotCoroutine(SnapshotStore snapshotStore, String key, z5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = snapshotStore;
        this.$key = key;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        return new LoadSnapshotCoroutine(this.this$0, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSnapshotCoroutine) create((V5.B_2) scope, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        // The cached value is cast to Map, so an entry of another type throws ClassCastException
        // here. A null from cache.get goes to the fallback below.
        Map map = (Map) this.this$0.cache.get(this.$key);
        Map copy;
        if (map != null) {
            copy = v5.A_2.C(map);
        } else {
            copy = null;
        }
        // Missing snapshot yields an empty map
        return copy == null ? v5.v_2.a : copy;
    }
}
