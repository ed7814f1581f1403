/*
 * Own class: the collector that the flow adapters of app.tasks and app.voice (CollectorLauncher,
 * SuspendingFlowAdapter, FlowAdapter) put in front of each downstream collector. mode is fixed by
 * the adapter: 0, 1 and 8 come from CollectorLauncher and go through b; 2 to 5 go through generate;
 * 6 and 7 through summarize. Every path hands the value on to the downstream collector and reports
 * the unit value once the downstream has taken it. Mode 3 (a read-only state flow) drops a repeat of
 * the value it forwarded last, as a state flow's readers never see one value twice.
 */
package app.tasks;

import app.voice.ContinuationL4;
import app.voice.DelegatingContinuation;
import app.voice.SourceSuspendContinuation;
import app.voice.SummaryContinuation;
import app.voice.ToolCallContinuation;
import app.voice.UpdateSuspendContinuation;
import kotlin.ResultKt;

public final class SummaryGenerator implements Y5.g_2 {
    private static final Object NONE = new Object();

    public final kotlinx.coroutines.flow.FlowCollector downstream;
    public final int mode;
    private Object last = NONE;

    public SummaryGenerator(kotlinx.coroutines.flow.FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    /** emit: each mode goes through its own step method and frame. */
    @Override
    public final Object b(Object value, z5.c_2 continuation) {
        switch (this.mode) {
            case 2:
            case 3:
            case 4:
            case 5:
                return generate(value, continuation);
            case 6:
            case 7:
                return summarize(value, continuation);
            case 0: {
                CollectContinuation frame;
                if (continuation instanceof CollectContinuation) {
                    frame = (CollectContinuation) continuation;
                    int i = frame.state;
                    if ((i & Integer.MIN_VALUE) != 0) {
                        frame.state = i - Integer.MIN_VALUE;
                    } else {
                        frame = new CollectContinuation(this, continuation);
                    }
                } else {
                    frame = new CollectContinuation(this, continuation);
                }
                Object result = frame.result;
                if (frame.state == 0) {
                    ResultKt.throwOnFailure(result);
                    frame.state = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.state == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
            case 1: {
                FlowCollectContinuation frame;
                if (continuation instanceof FlowCollectContinuation) {
                    frame = (FlowCollectContinuation) continuation;
                    int i = frame.state;
                    if ((i & Integer.MIN_VALUE) != 0) {
                        frame.state = i - Integer.MIN_VALUE;
                    } else {
                        frame = new FlowCollectContinuation(this, continuation);
                    }
                } else {
                    frame = new FlowCollectContinuation(this, continuation);
                }
                Object result = frame.result;
                if (frame.state == 0) {
                    ResultKt.throwOnFailure(result);
                    frame.state = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.state == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
            default: {
                ToolCallContinuation frame;
                if (continuation instanceof ToolCallContinuation) {
                    frame = (ToolCallContinuation) continuation;
                    int i = frame.labelState;
                    if ((i & Integer.MIN_VALUE) != 0) {
                        frame.labelState = i - Integer.MIN_VALUE;
                    } else {
                        frame = new ToolCallContinuation(this, continuation);
                    }
                } else {
                    frame = new ToolCallContinuation(this, continuation);
                }
                Object result = frame.input;
                if (frame.labelState == 0) {
                    ResultKt.throwOnFailure(result);
                    frame.labelState = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.labelState == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
        }
    }

    /** Step of modes 2 to 5; each mode has its own frame class. */
    public final Object generate(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 2: {
                ContinuationL4 frame;
                if (continuation instanceof ContinuationL4 && (((ContinuationL4) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (ContinuationL4) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new ContinuationL4(this, U5.Bridge.z5(continuation));
                }
                if (frame.label == 0) {
                    ResultKt.throwOnFailure(frame.result);
                    frame.label = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.label == 1) {
                    ResultKt.throwOnFailure(frame.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
            case 3: {
                DelegatingContinuation frame;
                if (continuation instanceof DelegatingContinuation && (((DelegatingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (DelegatingContinuation) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new DelegatingContinuation(this, continuation);
                }
                if (frame.label == 0) {
                    ResultKt.throwOnFailure(frame.result);
                    // A state flow's readers never see one value twice in a row.
                    if (this.last != NONE && K5.l_2.a(this.last, value)) {
                        return u5.z_2.a;
                    }
                    this.last = value;
                    frame.label = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.label == 1) {
                    ResultKt.throwOnFailure(frame.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
            case 4: {
                SourceSuspendContinuation frame;
                if (continuation instanceof SourceSuspendContinuation && (((SourceSuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
                    frame = (SourceSuspendContinuation) continuation;
                    frame.state -= Integer.MIN_VALUE;
                } else {
                    frame = new SourceSuspendContinuation(this, continuation);
                }
                if (frame.state == 0) {
                    ResultKt.throwOnFailure(frame.result);
                    frame.state = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.state == 1) {
                    ResultKt.throwOnFailure(frame.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
            default: {
                UpdateSuspendContinuation frame;
                if (continuation instanceof UpdateSuspendContinuation && (((UpdateSuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
                    frame = (UpdateSuspendContinuation) continuation;
                    frame.state -= Integer.MIN_VALUE;
                } else {
                    frame = new UpdateSuspendContinuation(this, continuation);
                }
                if (frame.state == 0) {
                    ResultKt.throwOnFailure(frame.result);
                    frame.state = 1;
                    if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                        return A5.a_2.COROUTINE_SUSPENDED;
                    }
                } else if (frame.state == 1) {
                    ResultKt.throwOnFailure(frame.result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return u5.z_2.a;
            }
        }
    }

    /** Step of modes 6 and 7. */
    public final Object summarize(Object value, kotlin.coroutines.Continuation continuation) {
        SummaryContinuation frame;
        if (continuation instanceof SummaryContinuation && (((SummaryContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (SummaryContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new SummaryContinuation(this, U5.Bridge.z5(continuation));
        }
        if (frame.resumeState == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.resumeState = 1;
            if (this.downstream.emit(value, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.resumeState == 1) {
            ResultKt.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return u5.z_2.a;
    }
}
