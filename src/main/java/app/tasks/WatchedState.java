/*
 * Holds four pieces of watched state (run, voice, a remote flag and browsing) as one immutable
 * value with field-by-field equality. Two instances are equal only when all four fields match, and
 * hashCode folds all four in, so adding or changing a field means updating equals, hashCode and
 * toString together.
 */
package app.tasks;

import app.agent3.Browsing;
import app.run.ConnectionState;
import app.talvalix.text.RetryFlag;
import app.util.HashMix;

import kotlin.jvm.internal.Intrinsics;

public final class WatchedState {
    public final Browsing browsing;
    public final boolean remote;
    public final RetryFlag run;
    public final ConnectionState voice;

    public WatchedState(RetryFlag retryFlag, ConnectionState connectionState, boolean z, Browsing browsingState) {
        // Null is rejected for the three object fields; only the boolean cannot be null.
        Intrinsics.checkNotNullParameter(retryFlag, "run");
        Intrinsics.checkNotNullParameter(connectionState, "voice");
        Intrinsics.checkNotNullParameter(browsingState, "browsing");
        this.run = retryFlag;
        this.voice = connectionState;
        this.remote = z;
        this.browsing = browsingState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchedState)) {
            return false;
        }
        WatchedState watchedState = (WatchedState) obj;
        return Intrinsics.areEqual(this.run, watchedState.run) && Intrinsics.areEqual(this.voice, watchedState.voice) && this.remote == watchedState.remote && Intrinsics.areEqual(this.browsing, watchedState.browsing);
    }

    public final int hashCode() {
        // Combines run and voice with the usual multiply-by-31 chain, mixes in remote through
        // HashMix, and adds browsing last, matching the four fields equals compares.
        return this.browsing.hashCode() + HashMix.mix((this.voice.hashCode() + (this.run.hashCode() * 31)) * 31, 31, this.remote);
    }

    public final String toString() {
        return "Watched(run=" + this.run + ", voice=" + this.voice + ", remote=" + this.remote + ", browsing=" + this.browsing + ")";
    }
}
