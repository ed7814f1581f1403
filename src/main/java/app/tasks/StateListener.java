/*
 * Receives every playback change of a briefing player as a phase and a state (see
 * BriefingPlayer.emitState).
 */
package app.tasks;

import app.voice.BriefingPlayerState;
import app.voice.PlaybackPhase;

public interface StateListener {
    void invoke(PlaybackPhase phase, BriefingPlayerState state);
}
