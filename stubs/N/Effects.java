// Part of the Compose stand-in: remembered effects. DisposableEffect/LaunchedEffect/SideEffect records are
// started after the frame that remembered them and disposed when their group leaves the composition.
package N;

import java.util.ArrayList;
import java.util.List;

public final class Effects {
    /** A value with remembered/forgotten callbacks (RememberObserver). */
    public interface Observer {
        void onRemembered();
        void onForgotten();
    }

    private static final List<Runnable> pending = new ArrayList<>();

    static void remembered(Object v) { if (v instanceof Observer) pending.add(((Observer) v)::onRemembered); }
    static void forget(Object v) { if (v instanceof Observer) ((Observer) v).onForgotten(); }
    static void sideEffect(Runnable r) { pending.add(r); }

    static void runPending() {
        List<Runnable> now = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : now) r.run();
    }

    /** DisposableEffect: effect(scope) returns a disposable result called when forgotten or re-keyed. */
    static final class Disposable implements Observer {
        final kotlin.jvm.functions.Function1<Object, ?> effect;
        Object result;
        Disposable(kotlin.jvm.functions.Function1<Object, ?> effect) { this.effect = effect; }
        public void onRemembered() { result = effect.invoke(new N.I()); }
        public void onForgotten() {
            if (result instanceof N.H) ((N.H) result).dispose();
            else if (result instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) result).invoke();
        }
    }

    /** LaunchedEffect: runs the suspend block in a coroutine on the main dispatcher; cancelled when forgotten. */
    static final class Launched implements Observer {
        final kotlin.jvm.functions.Function2<Object, Object, ?> block;
        kotlinx.coroutines.Job job;
        Launched(kotlin.jvm.functions.Function2<Object, Object, ?> block) { this.block = block; }
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Coroutines.context());
            // The launch stand-in's coroutine carries the renamed scope names the Java blocks cast their receiver to.
            job = U5.StandaloneJob.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, U5.Bridge.scoped(block), 0);
        }
        public void onForgotten() { if (job != null) job.cancel(null); }
    }

    /** The scope of rememberCoroutineScope: cancelled when forgotten. */
    static final class ScopeHolder implements Observer {
        final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Coroutines.context());
        public void onRemembered() {}
        public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); }
    }

    /** Where effects run: Dispatchers.Main if Android's main looper is there, else Unconfined. */
    static final class Coroutines {
        static kotlin.coroutines.CoroutineContext context() {
            kotlin.coroutines.CoroutineContext d;
            try { kotlinx.coroutines.MainCoroutineDispatcher m = kotlinx.coroutines.Dispatchers.getMain(); m.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE); d = m; }
            catch (Throwable t) { d = kotlinx.coroutines.Dispatchers.getUnconfined(); }
            return d.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        }
    }
}
