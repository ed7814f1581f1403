package app.agent3;

import B.ExceptionUtil;
import J5.Intrinsics;
import O3.StringBuilders;

/**
 * A song found at a music provider: the id that opens it, its title and its channel.
 */
public final class MiriSong {

    /** The id passed back to open the result. */
    public final String videoId;

    /** The name it reads as. */
    public final String title;

    /** Who it is by. */
    public final String channel;

    public MiriSong(String videoId, String title, String channel) {
        this.videoId = videoId;
        this.title = title;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriSong)) {
            return false;
        }
        MiriSong song = (MiriSong) other;
        // All three fields are checked, so the same videoId under another title counts as a
        // different song.
        if (!Intrinsics.a(videoId, song.videoId)) {
            return false;
        }
        if (!Intrinsics.a(title, song.title)) {
            return false;
        }
        if (!Intrinsics.a(channel, song.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are hashed without a null check, so each must be non-null before a song
        // goes into a set or is used as a map key.
        int result = ExceptionUtil.a(videoId.hashCode() * 31, 31, title);
        return channel.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.p(new StringBuilder("MiriSong(videoId=").append(videoId).append(", title=").append(title)
                .append(", channel="), channel, ")");
    }
}
