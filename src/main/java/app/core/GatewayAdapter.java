/*
 * The program's tool-source interface (app.agent2.WorkspaceGateway) over two plain members: the tool
 * definitions a source offers and a call that runs one of them. app.core.ToolSourceBase, the base
 * of the runtime's own tool sources, extends this.
 */
package app.core;

import app.agent2.ToolDefinition;
import app.agent2.WorkspaceGateway;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public abstract class GatewayAdapter implements WorkspaceGateway {
    /** Files handed to the source, by name. */
    private final Map<String, File> attached = new LinkedHashMap<>();

    public abstract List<ToolDefinition> tools();

    /** Runs the named tool (a suspend function): its result text, or null when there is no such tool. */
    public abstract Object callTool(String name, JsonObject arguments, Continuation continuation);

    public final boolean offers(String name) {
        for (ToolDefinition tool : tools()) {
            if (tool.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set filePaths() {
        synchronized (attached) {
            return new java.util.LinkedHashSet<>(attached.keySet());
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public List listEntries() {
        return tools();
    }

    @Override
    public boolean isAllowed(String request, JsonObject parameters) {
        return offers(request);
    }

    @Override
    public boolean needsConfirmation(String request, JsonObject parameters) {
        return false;
    }

    @Override
    public boolean hasEntry(String name) {
        return offers(name);
    }

    @Override
    public boolean isKnown(String name) {
        return offers(name);
    }

    /** request is the tool's name; parameter (the call id) is not needed. */
    @Override
    public Object replyTo(String request, String parameter, JsonObject parameters, Continuation continuation) {
        return callTool(request, parameters, continuation);
    }

    /** A snapshot is read by running the tool of that name. */
    @Override
    public Object readSnapshot(String snapshot, JsonObject parameters, Continuation continuation) {
        return callTool(snapshot, parameters, continuation);
    }

    @Override
    public Object refresh(ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void attachFile(File file, String name) {
        synchronized (attached) {
            attached.put(name, file);
        }
    }

    @Override
    public void reset() {
        synchronized (attached) {
            attached.clear();
        }
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
