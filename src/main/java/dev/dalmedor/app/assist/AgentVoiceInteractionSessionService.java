/*
 * Minimal session factory: the args bundle is ignored and no session is cached, so each call
 * builds an independent AgentVoiceSession bound to this service.
 */
package dev.dalmedor.app.assist;

import assist.AssistantSession;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

/**
 * Session service for the voice interaction role: hands back a new [AgentVoiceSession] for every request to
 * `onNewSession`.
 */
public final class AgentVoiceInteractionSessionService extends VoiceInteractionSessionService {
    @Override public final VoiceInteractionSession onNewSession(Bundle args) {
        return new AssistantSession(this);
    }
}
