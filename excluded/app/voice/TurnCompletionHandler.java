/*
 * Handles the end of a tool call in a turn, taking the turn, the tool name, its JSON arguments and
 * a WebTaskResult, and always returning Unit.INSTANCE. It acts only for tools listed in
 * ToolNames.wholeRequestTools whose "whole_request" argument is true. It then gets a ResultStatus
 * from the result payload. For COMPLETED or HANDED_OFF it claims the tracker's current FetchTask
 * once and passes it to LaunchCoroutine on the tracker's scope.
 */
package app.voice;

import android.os.SystemClock;

import java.util.Set;

import kotlin.jvm.functions.Function4;
import K5.Intrinsics;
import V5.D_2;
import a1.d_2;
import l6.JsonObject;
import l6.JsonPrimitive;
import l6.c_2;
import l6.m_2;
import storage.FileSaver;
import app.talvalix.text.ResultStatus;
import tools.ToolNames;
import app.talvalix.text.WebTaskResult;
import u5.Failure;
import kotlin.Unit;

public final class TurnCompletionHandler implements Function4 {
    /**
     * Shared tracker whose currentTask is only read while holding tracker.lock.
     */
    public final TaskTracker tracker;

    public TurnCompletionHandler(TaskTracker taskTracker) {
        this.tracker = taskTracker;
    }

    @Override
    public final Object invoke(Object rawTurn, Object rawName, Object rawArguments, Object rawResult) {
        Object statusResult;
        String turn = (String) rawTurn;
        String name = (String) rawName;
        JsonObject arguments = (JsonObject) rawArguments;
        WebTaskResult result = (WebTaskResult) rawResult;
        TaskTracker tracker = this.tracker;
        Intrinsics.e(turn, "turn");
        Intrinsics.e(name, "name");
        Intrinsics.e(arguments, "arguments");
        Intrinsics.e(result, "result");
        tracker.getClass();
        Boolean wholeRequest = null;
        // If the tool is not listed, or the argument is missing or not a JsonPrimitive,
        // wholeRequest stays null and nothing further happens.
        if (ToolNames.wholeRequestTools.contains(name)) {
            Object wholeRequestValue = arguments.get("whole_request");
            JsonPrimitive jsonPrimitive = wholeRequestValue instanceof JsonPrimitive ? (JsonPrimitive) wholeRequestValue : null;
            if (jsonPrimitive != null) {
                wholeRequest = m_2.e(jsonPrimitive);
            }
        }
        // Comparing with Boolean.TRUE treats both null and false as "not a whole request".
        if (Intrinsics.areEqual(wholeRequest, Boolean.TRUE)) {
            Set set = TaskTracker.names;
            // Any throwable from the status lookup is caught, and a Failure result is then turned
            // into a null status below.
            try {
                statusResult = ResultStatus.valueOf(FileSaver.put("state", m_2.j(c_2.d.c(result.payload))));
            } catch (Throwable th) {
                statusResult = d_2.h(th);
            }
            ResultStatus resultStatus = (ResultStatus) (statusResult instanceof Failure ? null : statusResult);
            boolean finished = true;
            // A null or any other status leaves finished false, so the task is left untouched.
            if (resultStatus != ResultStatus.COMPLETED && resultStatus != ResultStatus.HANDED_OFF) {
                finished = false;
            }
            if (finished) {
                FetchTask fetchTask;
                synchronized (tracker.lock) {
                    fetchTask = tracker.currentTask;
                }
                if (fetchTask != null) {
                    // Only a recent, non-retryable task for this same turn is resolved
                    fetchTask = Intrinsics.areEqual(fetchTask.resolvedUrl, turn) && !fetchTask.retryable && SystemClock.elapsedRealtime() - fetchTask.timestamp < 60000L ? fetchTask : null;
                    if (fetchTask != null) {
                        boolean alreadyResolved;
                        // Reading and setting resolved under the task's own lock makes this a
                        // single test-and-set, so two concurrent completions launch work for a
                        // task at most once.
                        synchronized (fetchTask) {
                            alreadyResolved = fetchTask.resolved;
                            fetchTask.resolved = true;
                        }
                        if (alreadyResolved) {
                            return Unit.INSTANCE;
                        }
                        D_2.y(tracker.scope, null, null, new LaunchCoroutine(tracker, fetchTask, turn, name, result, null), 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
