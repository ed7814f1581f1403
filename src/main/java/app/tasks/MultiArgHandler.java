/*
 * Runs one of four two-argument operations chosen by caseIndex, with the meaning of captured
 * depending on the case. Cases 0 to 2 cast captured to AppComponent: they format a string
 * resource, trigger a spoken call reply, or place the overlay window. The default case casts
 * captured to Z5.A_2 and acts as a fold step over coroutine context elements, counting those that
 * match the context in captured.b and throwing when an emission comes from another coroutine.
 */
package app.tasks;

import java.util.Arrays;

import app.overlay.OverlayController;
import app.talvalix.text.ResultStatus;
import app.voice.WindowPositioner;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiArgHandler implements Function2 {
    public final int caseIndex;
    /**
     * Its type varies by case: AppComponent for cases 0 to 2, Z5.A_2 for the default.
     */
    public final Object captured;

    public MultiArgHandler(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                Object[] objArr = (Object[]) obj2;
                Intrinsics.checkNotNullParameter(objArr, "args");
                // Arrays.copyOf passes the arguments as a new array of the same length to the
                // Android getString(int, Object...) formatter.
                String string = ((AgentRuntime) this.captured).application.getString(iIntValue, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                String str = (String) obj;
                ResultStatus resultStatus = (ResultStatus) obj2;
                Intrinsics.checkNotNullParameter(str, "name");
                Intrinsics.checkNotNullParameter(resultStatus, "state");
                // Only the "miri_call" name in the COMPLETED or HANDED_OFF state triggers a reply;
                // any other name or state returns Unit with no effect.
                if (!str.equals("miri_call") || !v5.l_2.f0(new ResultStatus[]{ResultStatus.COMPLETED, ResultStatus.HANDED_OFF}).contains(resultStatus)) {
                    return Unit.INSTANCE;
                }
                ((app.miri.AndroidAutoWatcher) ((AgentRuntime) this.captured).lazyOverlay.getValue()).tryStartSync(app.miri.SyncRequest.CALL);
                return Unit.INSTANCE;
            case 2:
                int iIntValue2 = ((Integer) obj).intValue();
                int iIntValue3 = ((Integer) obj2).intValue();
                OverlayController overlayController = ((AgentRuntime) this.captured).overlayController;
                // The two Integer arguments go unchanged into the WindowPositioner that the
                // overlay controller places.
                overlayController.place(new WindowPositioner(overlayController, iIntValue2, iIntValue3, 1));
                return Unit.INSTANCE;
            default:
                int iIntValue4 = ((Integer) obj).intValue();
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = contextElement.getKey();
                CoroutineContext.Element contextElement2 = ((Z5.A_2) this.captured).b.get(key);
                // For this one key, both elements are compared as V5.g0_2 jobs instead of by plain
                // identity.
                if (key == V5.y_2.b) {
                    V5.g0_2 job = (V5.g0_2) contextElement2;
                    V5.g0_2 job2 = (V5.g0_2) contextElement;
                    // Walk up the parent chain until the collector's job or a non-scope job is reached
                    while (true) {
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        if (job2 == job || !(job2 instanceof a6.q_2)) {
                            break;
                        }
                        V5.p_2 childHandle = (V5.p_2) V5.s0_2.b.get((a6.q_2) job2);
                        job2 = childHandle != null ? childHandle.getParent() : null;
                    }
                    // Reaching anything other than the collector's job means the emitting
                    // coroutine is not the collector's, so the invariant error is thrown.
                    if (job2 != job) {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb.append(job2);
                        sb.append(", expected child of ");
                        sb.append(job);
                        sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // When both jobs are null the walk ends at null and the count stays the same;
                    // a non-null match adds one, for example 2 becomes 3.
                    return job != null ? Integer.valueOf(iIntValue4 + 1) : Integer.valueOf(iIntValue4);
                }
                // Any other element that is not the same object as the collector's yields
                // Integer.MIN_VALUE instead of a count; for example accumulator 2 with a matching
                // element returns 3.
                if (contextElement != contextElement2) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(iIntValue4 + 1);
        }
    }
}
