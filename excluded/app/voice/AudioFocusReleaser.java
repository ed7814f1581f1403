/*
 * A function object that gives up an audio focus request and may then launch a FrameTicker for the
 * stored session on the owner's scope.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import results.ResultUtils;

import android.media.AudioFocusRequest;

public final class AudioFocusReleaser implements Function0 {
    public final AudioFocusRequest focusRequest;
    public final boolean shouldNotify;
    public final AudioSessionOwner owner;
    public final long sessionId;

    public AudioFocusReleaser(AudioFocusRequest request, boolean notify, AudioSessionOwner owner, long id) {
        this.focusRequest = request;
        this.shouldNotify = notify;
        this.owner = owner;
        this.sessionId = id;
    }

    @Override
    public final Object invoke() {
        AudioFocusRequest req = this.focusRequest;
        AudioSessionOwner owner = this.owner;
        if (req != null) {
            // A failure to abandon focus is caught and discarded, so the notify step still runs.
            try {
                owner.audioManager.abandonAudioFocusRequest((AudioFocusRequest)req);
            } catch (Throwable t) {
                ResultUtils.createFailure(t);
            }
        }
        // Skipped when notify is false; otherwise the stored session id is handed to the
        // FrameTicker.
        if (this.shouldNotify) {
            Z5.c_2 scope = owner.scope;
            b6.e_2 defaultScheduler = U5.M_2.a;
            long id = this.sessionId;
            U5.D_2.y(scope, b6.d_2.c, null, new FrameTicker(owner, id, null), 2);
        }
        return Unit.INSTANCE;
    }
}
