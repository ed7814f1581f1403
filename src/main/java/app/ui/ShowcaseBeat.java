/*
 * Describes one timed showcase cue: which cue, a note index, a pitch, a stereo pan, an optional
 * pan target and a swirl flag. Equality, hashing and the string form cover all six fields. The
 * constructor takes a bitmask that lets callers leave optional arguments at zero, null or false.
 */
package app.ui;

import app.common.IntHashing;
import app.core.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseBeat {
    public final ShowcaseCue cue;
    public final int note;
    public final int pitch;
    public final float pan;
    public final Float panTo;
    public final boolean swirl;

    /**
     * Bit 1 is never read because cue has no default. Example: 38 is 32 + 4 + 2, so note, pitch
     * and swirl take their defaults while pan and panTo keep the passed values.
     */
    public ShowcaseBeat(ShowcaseCue cue, int note, int pitch, float pan, Float panTo, boolean swirl, int defaults) {
        // Bits in defaults mark the arguments that take their default values.
        int noteValue = (defaults & 2) != 0 ? 0 : note;
        int pitchValue = (defaults & 4) != 0 ? 0 : pitch;
        float panValue = (defaults & 8) != 0 ? 0.0F : pan;
        Float panToValue = (defaults & 0x10) != 0 ? null : panTo;
        boolean swirlValue = (defaults & 0x20) != 0 ? false : swirl;
        this.cue = cue;
        this.note = noteValue;
        this.pitch = pitchValue;
        this.pan = panValue;
        this.panTo = panToValue;
        this.swirl = swirlValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowcaseBeat)) return false;
            ShowcaseBeat that = (ShowcaseBeat) other;
            if (cue != that.cue) return false;
            if (note != that.note) return false;
            if (pitch != that.pitch) return false;
            // Float.compare counts NaN as equal to NaN and keeps 0.0 and -0.0 distinct, so
            // equality agrees with the float's hash.
            if (Float.compare(pan, that.pan) != 0) return false;
            if (!Intrinsics.areEqual(panTo, that.panTo)) return false;
            if (swirl != that.swirl) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so equal beats hash alike; a
        // null panTo contributes 0.
        int cue_hash = cue.hashCode() * 31;
        int note_hash = IntHashing.combine(note, cue_hash, 31);
        int pitch_hash = IntHashing.combine(pitch, note_hash, 31);
        int pan_hash = HashCombiner.combineFloat(pan, pitch_hash, 31);
        Float panTo_value = panTo;
        int panTo_hash = (pan_hash + (panTo_value == null ? 0 : panTo_value.hashCode())) * 31;
        return Boolean.hashCode(swirl) + panTo_hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowcaseBeat(cue=");
        sb.append(cue);
        sb.append(", note=");
        sb.append(note);
        sb.append(", pitch=");
        sb.append(pitch);
        sb.append(", pan=");
        sb.append(pan);
        sb.append(", panTo=");
        sb.append(panTo);
        sb.append(", swirl=");
        sb.append(swirl);
        sb.append(")");
        return sb.toString();
    }
}
