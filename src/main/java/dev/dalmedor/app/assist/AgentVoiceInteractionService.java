/*
 * Publishes the running voice interaction service in a static field from onReady until onShutdown.
 */
package dev.dalmedor.app.assist;

public final class AgentVoiceInteractionService extends android.service.voice.VoiceInteractionService {

    public static volatile AgentVoiceInteractionService instance;

    public void onReady() {
        super.onReady();
        instance = this;
    }

    public void onShutdown() {
        // A newer instance that became ready keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onShutdown();
    }
}
