package app.agent2;

import java.io.File;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

/**
 * Methods taking a Continuation are Kotlin suspend functions. Each returns its result, or the
 * coroutine suspension marker when the call suspends. The defaults are the ones the Kotlin
 * implementers leave out (their bodies stand in app.agent.notify.AgentNotifications).
 */
public interface WorkspaceGateway {
    /** Default: the names of the offered tools. */
    default Set filePaths() {
        if (Names.overrides(this, "allowedKeys")) return allowedKeys();
        Set names = new java.util.LinkedHashSet();
        for (Object entry : listEntries()) {
            names.add(((ToolDefinition) entry).name);
        }
        return names;
    }

    default boolean isEnabled() {
        return Names.overrides(this, "isReady") && isReady();
    }

    List listEntries();

    /** Default: as isKnown for the tool's name. */
    default boolean isAllowed(String request, JsonObject parameters) {
        return isKnown(request);
    }

    default boolean needsConfirmation(String request, JsonObject parameters) {
        if (Names.overrides(this, "isPermitted")) return isPermitted(request, parameters);
        return false;
    }

    default boolean hasEntry(String name) {
        return false;
    }

    default boolean isKnown(String name) {
        if (Names.overrides(this, "isApproved")) return isApproved(name);
        return false;
    }

    Object replyTo(String request, String parameter, JsonObject parameters, Continuation continuation);

    default Object readSnapshot(String snapshot, JsonObject parameters, Continuation continuation) {
        if (Names.overrides(this, "executeTool")) return executeTool(snapshot, parameters, continuation);
        throw new UnsupportedOperationException(getClass().getName() + " runs no tools");
    }

    /** Runs a tool by name; by default the same call as readSnapshot. */
    default Object executeTool(String name, JsonObject arguments, Continuation continuation) {
        return readSnapshot(name, arguments, continuation);
    }

    /** Suspend. Default: the source is reset. */
    default Object refresh(Continuation continuation) {
        if (continuation instanceof ContinuationImpl) return refresh((ContinuationImpl) continuation);
        if (Names.overrides(this, "loadState")) return loadState(continuation);
        reset();
        return kotlin.Unit.INSTANCE;
    }

    /** The same, in the form the Java sources declare it. */
    default Object refresh(ContinuationImpl continuation) {
        if (Names.overrides(this, "loadState")) return loadState(continuation);
        reset();
        return kotlin.Unit.INSTANCE;
    }

    default void attachFile(File file, String name) {
        if (Names.overrides(this, "saveFile")) saveFile(file, name);
    }

    void reset();

    default String getName() {
        return Names.overrides(this, "currentId") ? currentId() : null;
    }

    // The same source under the member names other files use. Each pair answers through the
    // member the source implements (a source implements one name of each pair).

    default boolean isApproved(String name) {
        return Names.overrides(this, "isKnown") && isKnown(name);
    }

    default boolean isPermitted(String name, JsonObject arguments) {
        return Names.overrides(this, "needsConfirmation") && needsConfirmation(name, arguments);
    }

    default Set allowedKeys() {
        return filePaths();
    }

    default boolean isReady() {
        return Names.overrides(this, "isEnabled") && isEnabled();
    }

    default void saveFile(File workspace, String runId) {
        if (Names.overrides(this, "attachFile")) attachFile(workspace, runId);
    }

    default String currentId() {
        return Names.overrides(this, "getName") ? getName() : null;
    }

    /** Suspend: the same as refresh. */
    default Object loadState(Continuation continuation) {
        if (Names.overrides(this, "refresh")) return refresh(continuation);
        reset();
        return kotlin.Unit.INSTANCE;
    }

    /** Whether a source's class implements a member itself rather than taking this interface's default. */
    final class Names {
        private static final java.util.concurrent.ConcurrentHashMap<String, Boolean> found = new java.util.concurrent.ConcurrentHashMap<>();

        static boolean overrides(WorkspaceGateway source, String member) {
            Class<?> type = source.getClass();
            return found.computeIfAbsent(type.getName() + '#' + member, key -> {
                for (java.lang.reflect.Method method : type.getMethods()) {
                    if (method.getName().equals(member) && !method.isBridge() && method.getDeclaringClass() != WorkspaceGateway.class) {
                        return true;
                    }
                }
                return false;
            });
        }
    }
}
