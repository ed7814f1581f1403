/*
 * Immutable snapshot of the run state, voice state, remote flag and browsing state; two snapshots
 * compare equal only when all four parts match.
 */
package app.agent;

import app.agent2.RunState;
import app.agent2.VoiceState;
import app.agent3.Browsing;
import app.common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Watched {
    public final RunState run;
    public final VoiceState voice;
    public final boolean remote;
    public final Browsing browsing;

    /**
     * The three object parts are required to be non-null, and remote is a primitive flag.
     */
    public Watched(RunState run, VoiceState voice, boolean remote, Browsing browsing) {
        Intrinsics.checkNotNullParameter(run, "run");
        Intrinsics.checkNotNullParameter(voice, "voice");
        Intrinsics.checkNotNullParameter(browsing, "browsing");
        this.run = run;
        this.voice = voice;
        this.remote = remote;
        this.browsing = browsing;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Watched)) {
                return false;
            }
            Watched watched = (Watched) obj;
            if (!Intrinsics.areEqual(this.run, watched.run) || !Intrinsics.areEqual(this.voice, watched.voice) || this.remote != watched.remote || !Intrinsics.areEqual(this.browsing, watched.browsing)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds run, voice, remote and browsing in that order with multiplier 31, covering the
        // same four fields that equals compares.
        return this.browsing.hashCode() + HashCombiner.combine((this.voice.hashCode() + (this.run.hashCode() * 31)) * 31, 31, this.remote);
    }

    public final String toString() {
        return "Watched(run=" + this.run + ", voice=" + this.voice + ", remote=" + this.remote + ", browsing=" + this.browsing + ")";
    }
}
