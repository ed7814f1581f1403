/*
 * Measures how long the session stays active using the shared holder startedAt, where 0 means no
 * start recorded. Each active run stamps the current time. The first inactive run after that
 * measures the span, may call ReviewPrompt.recordSession, and resets the holder to 0.
 */
package app.tasks;

import app.ui.AgentUiState;
import app.update.ReviewPrompt;

import dev.dalmedor.app.MainActivity;

/**
 * Remembers when the session was last active; once it stops after 90 seconds or more,
 * records it for the review prompt.
 */
public final class ScreenTimeTrackerJob extends B5.i_2 implements J5.e_2 {
    public final MainActivity context;
    public final N.c0_2 uiState;
    public final N.c0_2 startedAt;

    public ScreenTimeTrackerJob(MainActivity mainActivity, N.c0_2 uiStateHolder, N.c0_2 startedAtHolder, z5.c_2 continuation) {
        super(2, continuation);
        this.context = mainActivity;
        this.uiState = uiStateHolder;
        this.startedAt = startedAtHolder;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new ScreenTimeTrackerJob(this.context, this.uiState, this.startedAt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenTimeTrackerJob job = (ScreenTimeTrackerJob) create((V5.B_2) obj, (z5.c_2) obj2);
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        if (((AgentUiState) this.uiState.getValue()).session.isActive()) {
            // Every active run overwrites the stamp, so the span is measured from the last run
            // that saw the session active, not the first.
            this.startedAt.setValue(System.currentTimeMillis());
        } else if (((Number) this.startedAt.getValue()).longValue() > 0) {
            long currentTimeMillis = System.currentTimeMillis() - ((Number) this.startedAt.getValue()).longValue();
            MainActivity activity = this.context;
            // Example: stamp 1,000,000 and now 1,095,000 gives 95,000 ms, which is recorded;
            // 60,000 ms is not.
            if (currentTimeMillis >= 90000) {
                ReviewPrompt.recordSession(activity);
            }
            // Reset on both outcomes, so a stop is measured only once.
            this.startedAt.setValue(0L);
        }
        return u5.z_2.a;
    }
}
