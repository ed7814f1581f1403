package app.agent2;

import java.io.File;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

/**
 * Methods taking a Continuation are Kotlin suspend functions. Each returns its result, or the
 * coroutine suspension marker when the call suspends.
 */
public interface WorkspaceGateway {
    Set filePaths();

    boolean isEnabled();

    List listEntries();

    boolean isAllowed(String request, JsonObject parameters);

    boolean needsConfirmation(String request, JsonObject parameters);

    boolean hasEntry(String name);

    boolean isKnown(String name);

    Object replyTo(String request, String parameter, JsonObject parameters, Continuation continuation);

    Object readSnapshot(String snapshot, JsonObject parameters, Continuation continuation);

    Object refresh(ContinuationImpl continuation);

    void attachFile(File file, String name);

    void reset();

    String getName();
}
