/*
 * Value type for one song, identified by videoId, title and channel, with equality and hashing
 * over all three fields.
 */
package app.agent;

import kotlin.jvm.internal.Intrinsics;

public final class MiriSong {
    public final String channel;
    public final String title;
    public final String videoId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriSong)) {
            return false;
        }
        MiriSong miriSong = (MiriSong) other;
        // Fields are compared null-safely, so two songs with null fields can still be equal.
        if (!Intrinsics.areEqual(this.videoId, miriSong.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, miriSong.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.channel, miriSong.channel)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null whenever a song is
        // hashed or put in a hash-based collection.
        return (((this.videoId.hashCode() * 31) + this.title.hashCode()) * 31) + this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "MiriSong(videoId=" + this.videoId + ", title=" + this.title + ", channel=" + this.channel + ")";
    }

    public MiriSong(String videoId, String title, String channel) {
        this.videoId = videoId;
        this.title = title;
        this.channel = channel;
    }
}
