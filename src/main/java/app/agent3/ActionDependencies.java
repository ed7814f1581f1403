package app.agent3;

import app.agent2.ActionRequest;
import app.agent2.ActionResult;
import app.agent2.ActionState;

import java.util.LinkedHashMap;

/**
 * What one tool action's run needs (ActionRunnable kind 9): the native action run (ServiceContext,
 * whose journal, timings, context, execute, process and bindService it uses) under this name, with
 * the action's id (the run id) and its run guard.
 */
public final class ActionDependencies extends ServiceContext {
    public final String actionId;
    public final Object guard;

    public ActionDependencies(android.content.Context context, String runId, app.miri.NativeActionHandler actionGateway,
                              ServiceContext.MusicCatalog catalog, kotlin.jvm.functions.Function2 executor, Object guard) {
        super(context, runId, actionGateway, catalog, executor);
        this.actionId = runId;
        this.guard = guard;
    }

    /** The journal entry of request in state with summary, with no data. */
    public static ActionResult journalEntry(ActionRequest request, ActionState state, String summary) {
        return new ActionResult(request.id, state, summary, new k6.w_2(new LinkedHashMap()));
    }

    /** The result of request in state with summary and the tool's data (a real JsonObject as the stand-in). */
    public static ActionResult result(ActionRequest request, ActionState state, String summary, kotlinx.serialization.json.JsonObject data) {
        return new ActionResult(request.id, state, summary, json.JsonBridge.objectFromReal(data));
    }
}
