/*
 * Decorator over another WorkspaceGateway. readSnapshot and replyTo first ask screenOnlyResult,
 * which returns a fixed refusal for the five listed tool names while screenOnlyFlag yields true,
 * and null otherwise, so the call goes to inner. All other methods forward unchanged, so
 * listEntries and isAllowed report whatever inner reports, blocked tools included.
 */
package app.miri;

import app.agent.AgentRuntimeFunction;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import input.ExceptionUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Screen-only mode: wraps another tool set and blocks `read_ui`, `act_and_observe` and the node
 * tools (tap_node, set_text, scroll_node) while the flag is on. The flag is read on every call;
 * everything else goes to the inner tool set.
 */
public final class ScreenOnlyToolSet implements WorkspaceGateway {

    /**
     * Names are matched exactly; e.g. with the flag on, "tap_node" is refused while "tap" goes
     * through.
     */
    public static final Set screenOnlyTools = u5.E.i0(new String[]{"read_ui", "act_and_observe", "tap_node", "set_text", "scroll_node"});
    public final WorkspaceGateway inner;
    /**
     * Its invoke result is cast to Boolean, so it must return a non-null Boolean.
     */
    public final AgentRuntimeFunction screenOnlyFlag;

    public ScreenOnlyToolSet(WorkspaceGateway inner, AgentRuntimeFunction screenOnlyFlag) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        this.inner = inner;
        this.screenOnlyFlag = screenOnlyFlag;
    }

    @Override
    public final Object readSnapshot(String toolName, JsonObject arguments, Continuation irregularAppState) {
        ToolResult blocked = screenOnlyResult(toolName);
        // Returns the refusal instead of calling inner, so inner never sees a blocked call.
        return blocked != null ? blocked : this.inner.readSnapshot(toolName, arguments, irregularAppState);
    }

    @Override
    public final List listEntries() {
        return this.inner.listEntries();
    }

    @Override
    public final boolean isAllowed(String name, JsonObject arguments) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        return this.inner.isAllowed(name, arguments);
    }

    @Override
    public final Set filePaths() {
        return this.inner.filePaths();
    }

    @Override
    public final Object replyTo(String invocationId, String name, JsonObject arguments, Continuation irregularAppState) {
        ToolResult blocked = screenOnlyResult(name);
        // invocationId reaches inner only when the call is not blocked.
        return blocked != null ? blocked : this.inner.replyTo(invocationId, name, arguments, irregularAppState);
    }

    @Override
    public final boolean isKnown(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.inner.isKnown(name);
    }

    /**
     * Only arguments is checked for null; httpMethod goes to inner as it is.
     */
    @Override
    public final boolean needsConfirmation(String httpMethod, JsonObject arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        return this.inner.needsConfirmation(httpMethod, arguments);
    }

    /**
     * refresh, reset and attachFile pass straight through, so the wrapper keeps no run state of
     * its own.
     */
    @Override
    public final Object refresh(ContinuationImpl continuationBase) {
        return this.inner.refresh(continuationBase);
    }

    @Override
    public final boolean hasEntry(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.inner.hasEntry(name);
    }

    @Override
    public final void attachFile(File workspace, String runId) {
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(workspace, "workspace");
        this.inner.attachFile(workspace, runId);
    }

    @Override
    public final void reset() {
        this.inner.reset();
    }

    @Override
    public final String getName() {
        return this.inner.getName();
    }

    @Override
    public final boolean isEnabled() {
        return this.inner.isEnabled();
    }

    public final ToolResult screenOnlyResult(String toolName) {
        // The flag is invoked before the name check and on each call, so switching it off takes
        // effect on the next call without rebuilding the wrapper; the refusal text names the
        // blocked tool, e.g. "Screen-only mode: read_ui is off. ...".
        return ((Boolean) this.screenOnlyFlag.invoke()).booleanValue() && screenOnlyTools.contains(toolName) ? new ToolResult(ExceptionUtil.concat("Screen-only mode: ", toolName, " is off. See the screen with screenshot and act with tap(x, y), swipe, type_text, key, open_app or open_intent, at points of the last screenshot's image."), null, false, null, 10) : null;
    }
}
