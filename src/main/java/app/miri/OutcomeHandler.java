/*
 * Turns a three-string callback of session, answer and outcome into work on a
 * VoiceTaskCoordinator's scope. The kind given at construction picks the work: 0 builds a
 * ForecastSaver, any other value builds a CallForwarder, each holding the coordinator and the
 * three strings. The callback then returns Unit.
 */
package app.miri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeHandler implements I5.f_2 {
    /**
     * 0 selects ForecastSaver; every other value, not only 1, falls to the default branch.
     */
    public final int kind;

    public final VoiceTaskCoordinator owner;

    public OutcomeHandler(VoiceTaskCoordinator coordinator, int i) {
        this.kind = i;
        this.owner = coordinator;
    }

    // Both kinds launch a job on the coordinator's scope; they differ only in the job they start.
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                String session = (String) obj;
                String answer = (String) obj2;
                String outcome = (String) obj3;
                // All three arguments must be non-null; a null throws before any work is created.
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(answer, "answer");
                Intrinsics.checkNotNullParameter(outcome, "outcome");
                VoiceTaskCoordinator owner = this.owner;
                U5.D_2.y(owner.scope, null, null, new ForecastSaver(owner, session, answer, outcome), 3);
                return Unit.INSTANCE;
            }
            default: {
                String session = (String) obj;
                String answer = (String) obj2;
                String outcome = (String) obj3;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(answer, "answer");
                Intrinsics.checkNotNullParameter(outcome, "outcome");
                VoiceTaskCoordinator owner2 = this.owner;
                U5.D_2.y(owner2.scope, null, null, new CallForwarder(owner2, session, answer, outcome), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
