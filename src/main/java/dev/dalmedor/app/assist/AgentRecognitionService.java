/*
 * A speech recognition service that recognises nothing: starting to listen reports an error at
 * once, while cancel and stop do nothing.
 */
package dev.dalmedor.app.assist;

public final class AgentRecognitionService extends android.speech.RecognitionService {
    public void onCancel(android.speech.RecognitionService.Callback callback) {
    }

    public void onStartListening(android.content.Intent intent, android.speech.RecognitionService.Callback callback) {
        // Every request is refused with a client error.
        try {
            if (callback != null) {
                callback.error(5);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onStopListening(android.speech.RecognitionService.Callback callback) {
    }

    /**
     * Rethrows any throwable, including the checked RemoteException that callback.error may throw,
     * without declaring or wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
