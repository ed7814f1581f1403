/*
 * Holds one AudioChunkBuffer, given at construction, in the final field stream.
 */
package app.miri;

import app.audio.AudioChunkBuffer;

public final class ResponseHolder {
    public final AudioChunkBuffer stream;

    public ResponseHolder(AudioChunkBuffer audioBacklog) {
        this.stream = audioBacklog;
    }
}
