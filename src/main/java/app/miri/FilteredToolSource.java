/*
 * Wraps a LearningDelegate as a workspace gateway that lets only five listed tools run directly.
 * Calls to replyTo and readSnapshot with any other tool name get a ToolResult pointing to
 * miri_app_task and never reach the delegate. Everything else is passed through, partly to the
 * LearningDelegate and partly to its inner delegate (listing, refresh, name, enabled flag and file
 * paths).
 */
package app.miri;

import app.agent3.LearningDelegate;
import app.util.CollectionUtils;

public final class FilteredToolSource implements app.agent2.WorkspaceGateway {
    public static final java.util.Set ALLOWED_TOOLS;
    public final LearningDelegate delegate;
    public final java.util.ArrayList toolNames;

    static {
        // Membership in this set is the only test appTaskRedirect applies; adding a name here lets
        // that tool reach the delegate.
        ALLOWED_TOOLS = u5.E.i0(new java.lang.String[]{"read_ui", "screenshot", "open_intent", "resolve_intent", "device_status"});
    }

    public FilteredToolSource(LearningDelegate learningDelegate) {
        this.delegate = learningDelegate;
        // Taken once when the wrapper is built; listEntries always returns this same field.
        this.toolNames = CollectionUtils.toCollection(learningDelegate.delegate.listEntries());
    }

    // Tools outside the allowed set are answered with a hint to use miri_app_task.
    public static app.agent2.ToolResult appTaskRedirect(String str) {
        // Null means allowed and tells callers to forward the call. Example: "screenshot" gives
        // null, while "calendar_add" gives the text "calendar_add is done inside an app through
        // miri_app_task.".
        if (ALLOWED_TOOLS.contains(str)) {
            return null;
        }
        return new app.agent2.ToolResult(str + " is done inside an app through miri_app_task.", null, false, null, 10);
    }

    @Override
    public boolean isAllowed(String str, kotlinx.serialization.json.JsonObject jsonObject) {
        J5.l_2.e(str, "name");
        J5.l_2.e(jsonObject, "arguments");
        return this.delegate.isAllowed(str, jsonObject);
    }

    @Override
    public boolean isKnown(String str) {
        J5.l_2.e(str, "name");
        return this.delegate.isKnown(str);
    }

    @Override
    public boolean needsConfirmation(String str, kotlinx.serialization.json.JsonObject jsonObject) {
        J5.l_2.e(jsonObject, "arguments");
        return this.delegate.needsConfirmation(str, jsonObject);
    }

    @Override
    public boolean hasEntry(String str) {
        J5.l_2.e(str, "name");
        return this.delegate.hasEntry(str);
    }

    @Override
    public java.util.List listEntries() {
        return this.toolNames;
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public java.lang.Object replyTo(String str, String name, kotlinx.serialization.json.JsonObject jsonObject, kotlin.coroutines.Continuation continuation) {
        // The tool name checked here is the second argument; str is passed to the delegate
        // unchanged.
        app.agent2.ToolResult toolResult = appTaskRedirect(name);
        return toolResult == null ? this.delegate.replyTo(str, name, jsonObject, continuation) : toolResult;
    }

    @Override
    public java.lang.Object refresh(kotlin.coroutines.Continuation continuation) {
        // refresh, getName, isEnabled and filePaths go to the inner delegate, not to the
        // LearningDelegate.
        return this.delegate.delegate.refresh(continuation);
    }

    @Override
    public void attachFile(java.io.File file, String str) {
        J5.l_2.e(str, "runId");
        J5.l_2.e(file, "workspace");
        this.delegate.attachFile(file, str);
    }

    @Override
    public String getName() {
        return this.delegate.delegate.getName();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.delegate.isEnabled();
    }

    @Override
    public java.util.Set filePaths() {
        return u5.m_2.l0((Iterable) this.delegate.delegate.filePaths(), (Iterable) ALLOWED_TOOLS);
    }

    @Override
    public java.lang.Object readSnapshot(String str, kotlinx.serialization.json.JsonObject jsonObject, kotlin.coroutines.Continuation continuation) {
        // Unlike replyTo, the name checked here is the first argument.
        app.agent2.ToolResult toolResult = appTaskRedirect(str);
        return toolResult == null ? this.delegate.readSnapshot(str, jsonObject, continuation) : toolResult;
    }
}
