/*
 * Defines the backend a chat session relies on. It covers listing sessions, loading state,
 * readiness, blocked and live queries, file approval with a digest, image generation, sending
 * messages, permission checks, a status text and clearing everything.
 */
package app.talvalix.text;

import java.io.File;
import java.util.List;
import java.util.Set;

public interface SessionStore {
    List listSessions();

    Object loadState(B5.c_2 continuation);

    Set blockedIds();

    boolean isReady(String sessionId);

    boolean isLive();

    /** Records approval of a file together with its digest. */
    void approveFile(File file, String digest);

    Object generateImage(String sessionId, String prompt, l6.w_2 payload, z5.c_2 continuation);

    Object sendMessage(String sessionId, l6.w_2 payload, z5.c_2 continuation);

    boolean canSend(String sessionId, l6.w_2 payload);

    boolean isAllowed(String sessionId, l6.w_2 payload);

    boolean isEnabled(String sessionId);

    String backendStatus();

    void clearAll();
}
