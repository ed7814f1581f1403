/*
 * Describes one briefing run: its playback phase, a map of source settings, an optional snapshot,
 * whether it came from a car, a session id, the player state and an optional earlier time.
 * Instances are immutable. copyWith$default derives the next state from the previous one, and the
 * short constructor builds a starting state with a fresh player and no snapshot or session.
 * allSourcesOff tells a run whose every source is OFF apart from one with no sources at all.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import app.collections.DefaultValues;
import app.hash.HashMix;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BriefingRun {
    public final BriefingPlayerState player;
    public final Long previousAt;
    public final PlaybackPhase phase;
    public final Map sources;
    public final MyDaySnapshot snapshot;
    public final boolean fromCar;
    public final String sessionId;

    public BriefingRun(PlaybackPhase playbackPhase, Map map, MyDaySnapshot myDaySnapshot, boolean z, String str, BriefingPlayerState briefingPlayerState, Long l) {
        this.phase = playbackPhase;
        this.sources = map;
        this.snapshot = myDaySnapshot;
        this.fromCar = z;
        this.sessionId = str;
        this.player = briefingPlayerState;
        this.previousAt = l;
    }

    /**
     * Returns false for an empty map, so a run with no sources does not count as all off.
     * Otherwise it returns false as soon as one setting is not OFF. Values are cast to
     * SourceSetting, so the map must hold only those.
     */
    public final boolean allSourcesOff() {
        Map map = this.sources;
        if (!map.isEmpty()) {
            Collection collectionValues = map.values();
            if (!(collectionValues instanceof Collection) || !collectionValues.isEmpty()) {
                Iterator it = collectionValues.iterator();
                while (it.hasNext()) {
                    if (((ReportStatus) it.next()).state != ReportState.OFF) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriefingRun)) {
            return false;
        }
        BriefingRun briefingRun = (BriefingRun) other;
        return this.phase == briefingRun.phase && Intrinsics.areEqual(this.sources, briefingRun.sources) && Intrinsics.areEqual(this.snapshot, briefingRun.snapshot) && this.fromCar == briefingRun.fromCar && Intrinsics.areEqual(this.sessionId, briefingRun.sessionId) && Intrinsics.areEqual(this.player, briefingRun.player) && Intrinsics.areEqual(this.previousAt, briefingRun.previousAt);
    }

    public final int hashCode() {
        // snapshot, sessionId and previousAt may be null and then count as 0; phase, sources and
        // player are dereferenced and must not be null.
        int iHashCode = (this.sources.hashCode() + (this.phase.hashCode() * 31)) * 31;
        MyDaySnapshot myDaySnapshot = this.snapshot;
        int iMix = HashMix.mix((iHashCode + (myDaySnapshot == null ? 0 : myDaySnapshot.hashCode())) * 31, 31, this.fromCar);
        String str = this.sessionId;
        int iHashCode2 = (this.player.hashCode() + ((iMix + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        Long l = this.previousAt;
        return iHashCode2 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "BriefingRun(phase=" + this.phase + ", sources=" + this.sources + ", snapshot=" + this.snapshot + ", fromCar=" + this.fromCar + ", sessionId=" + this.sessionId + ", player=" + this.player + ", previousAt=" + this.previousAt + ")";
    }

    // Bits of i mark the arguments that take their default value.
    public BriefingRun(PlaybackPhase playbackPhase, LinkedHashMap map, boolean z, Long l, int i) {
        // Example: i = 1 | 2 gives phase GATHERING and an empty map while z and l are used as
        // passed. Whatever the bits, snapshot and sessionId are null and the player is a new
        // BriefingPlayerState.
        this((i & 1) != 0 ? PlaybackPhase.GATHERING : playbackPhase, (i & 2) != 0 ? DefaultValues.EMPTY_MAP : map, null, (i & 8) != 0 ? false : z, null, new BriefingPlayerState(127, null), (i & 64) != 0 ? null : l);
    }

    // Bits of i mark the arguments that keep the value of briefingRun.
    public static BriefingRun copyWith$default(BriefingRun briefingRun, PlaybackPhase playbackPhase, Map map, MyDaySnapshot myDaySnapshot, String str, BriefingPlayerState briefingPlayerState, int i) {
        if ((i & 1) != 0) {
            playbackPhase = briefingRun.phase;
        }
        if ((i & 2) != 0) {
            map = briefingRun.sources;
        }
        if ((i & 4) != 0) {
            myDaySnapshot = briefingRun.snapshot;
        }
        if ((i & 16) != 0) {
            str = briefingRun.sessionId;
        }
        if ((i & 32) != 0) {
            briefingPlayerState = briefingRun.player;
        }
        return new BriefingRun(playbackPhase, map, myDaySnapshot, briefingRun.fromCar, str, briefingPlayerState, briefingRun.previousAt);
    }
}
