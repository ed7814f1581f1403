// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (renamed): the real class; constructor in
// R8's order (resumeMode, delegate); s = initCancellability, r = getResult, u = invokeOnCancellation,
// w = isActive, B(onCancellation) = resume(Unit, onCancellation).
package U5;

import kotlin.jvm.functions.Function1;

public class m_2 extends kotlinx.coroutines.CancellableContinuationImpl {
    public m_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void s() { initCancellability(); }

    public final Object r() { return getResult(); }

    public final void u(Function1 handler) { invokeOnCancellation(handler); }

    public final boolean w() { return isActive(); }

    @SuppressWarnings("unchecked")
    public final void B(Function1 onCancellation) { resume(kotlin.Unit.INSTANCE, onCancellation); }
}
