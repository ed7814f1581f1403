/*
 * Realtime event pairing a thread id with one chunk of output audio. Equality and hashing use both
 * fields.
 */
package app.agent2;

/**
 * Audio output for a realtime thread.
 */
public final class OutputAudio implements RealtimeEvent {
    public final String threadId;
    public final RealtimeAudioChunk audio;

    public OutputAudio(String threadId, RealtimeAudioChunk audio) {
        this.threadId = threadId;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutputAudio)) {
            return false;
        }
        OutputAudio other = (OutputAudio) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        // Delegates to the chunk's own equals, so audio matching follows RealtimeAudioChunk's
        // rules.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(audio, other.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is threadId.hashCode() * 31 plus the chunk's hash, so both fields must be
        // non-null here.
        int result = threadId.hashCode() * 31;
        return audio.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OutputAudio(threadId=" + threadId + ", audio=" + audio + ")";
    }
}
