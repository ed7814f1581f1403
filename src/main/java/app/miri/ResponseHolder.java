package app.miri;

import app.voice.AudioBacklog;

/**
 * Holds a single AudioBacklog, fixed at construction.
 */
public final class ResponseHolder {
    public final AudioBacklog stream;

    public ResponseHolder(AudioBacklog audioBacklog) {
        this.stream = audioBacklog;
    }
}
