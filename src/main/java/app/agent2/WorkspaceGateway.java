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
        Set names = new java.util.LinkedHashSet();
        for (Object entry : listEntries()) {
            names.add(((ToolDefinition) entry).name);
        }
        return names;
    }

    default boolean isEnabled() {
        return false;
    }

    List listEntries();

    /** Default: as isKnown for the tool's name. */
    default boolean isAllowed(String request, JsonObject parameters) {
        return isKnown(request);
    }

    default boolean needsConfirmation(String request, JsonObject parameters) {
        return false;
    }

    default boolean hasEntry(String name) {
        return false;
    }

    default boolean isKnown(String name) {
        return false;
    }

    Object replyTo(String request, String parameter, JsonObject parameters, Continuation continuation);

    default Object readSnapshot(String snapshot, JsonObject parameters, Continuation continuation) {
        throw new UnsupportedOperationException(getClass().getName() + " runs no tools");
    }

    /** Suspend, as the Kotlin sources declare it. Default: the source is reset. */
    default Object refresh(Continuation continuation) {
        if (continuation instanceof ContinuationImpl) return refresh((ContinuationImpl) continuation);
        reset();
        return kotlin.Unit.INSTANCE;
    }

    /** The same, in the form the Java sources declare it. */
    default Object refresh(ContinuationImpl continuation) {
        reset();
        return kotlin.Unit.INSTANCE;
    }

    default void attachFile(File file, String name) {
    }

    void reset();

    default String getName() {
        return null;
    }
}
