/*
 * An immutable palette of twenty-nine colors stored as long values, with field-by-field equality,
 * hashing and a readable dump. equals compares each field through ColorBrush.areEqual and stops at
 * the first difference. hashCode folds the fields in constructor order with a multiplier of 31,
 * and toString prints them in that same order through ColorBrush.colorToString. The class can be
 * subclassed, but all three of these overrides are final.
 */
package app.ui;

import app.graphics.ColorBrush;
import strings.StringBuilders;
import util.HashCombiner;

public class MiriColors {
    /**
     * The fields are declared alphabetically. The constructor, equals, hashCode and toString
     * instead use a grouped order that starts with sheetFill and ends with voiceMiriInk. A new
     * field has to be added to all four, at the matching position in each.
     */
    public final long attachmentFill;
    public final long attention;
    public final long border;
    public final long borderStrong;
    public final long codeAction;
    public final long codeFill;
    public final long codeHeader;
    public final long codeHeaderInk;
    public final long codeInk;
    public final long disabledFill;
    public final long disabledInk;
    public final long faintInk;
    public final long inverseFill;
    public final long inverseInk;
    public final long mutedInk;
    public final long optionFill;
    public final long quotaFree;
    public final long quotaFull;
    public final long quotaWarn;
    public final long ready;
    public final long sheetFill;
    public final long skills;
    public final long softInk;
    public final long tileFill;
    public final long tileInk;
    public final long voiceHighlight;
    public final long voiceMiriInk;
    public final long voiceStage;
    public final long working;

    /**
     * All twenty-nine parameters are long and positional, so transposing two compiles silently and
     * swaps those colors. Each value goes to the field of the same name.
     */
    public MiriColors(long sheetFill, long disabledFill, long disabledInk, long tileFill, long tileInk, long mutedInk, long faintInk, long softInk, long border, long borderStrong, long optionFill, long attachmentFill, long codeFill, long codeHeader, long codeHeaderInk, long codeInk, long codeAction, long inverseFill, long inverseInk, long ready, long working, long attention, long skills, long quotaFree, long quotaWarn, long quotaFull, long voiceStage, long voiceHighlight, long voiceMiriInk) {
        this.sheetFill = sheetFill;
        this.disabledFill = disabledFill;
        this.disabledInk = disabledInk;
        this.tileFill = tileFill;
        this.tileInk = tileInk;
        this.mutedInk = mutedInk;
        this.faintInk = faintInk;
        this.softInk = softInk;
        this.border = border;
        this.borderStrong = borderStrong;
        this.optionFill = optionFill;
        this.attachmentFill = attachmentFill;
        this.codeFill = codeFill;
        this.codeHeader = codeHeader;
        this.codeHeaderInk = codeHeaderInk;
        this.codeInk = codeInk;
        this.codeAction = codeAction;
        this.inverseFill = inverseFill;
        this.inverseInk = inverseInk;
        this.ready = ready;
        this.working = working;
        this.attention = attention;
        this.skills = skills;
        this.quotaFree = quotaFree;
        this.quotaWarn = quotaWarn;
        this.quotaFull = quotaFull;
        this.voiceStage = voiceStage;
        this.voiceHighlight = voiceHighlight;
        this.voiceMiriInk = voiceMiriInk;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first. Any other object that is not a MiriColors, null included,
        // is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriColors)) {
            return false;
        }
        MiriColors miriColors = (MiriColors) other;
        // Every field is checked in constructor order, and the first mismatch returns false. A
        // field left out of this chain would let two palettes that differ only in that color
        // compare equal.
        if (!ColorBrush.areEqual(this.sheetFill, miriColors.sheetFill) || !ColorBrush.areEqual(this.disabledFill, miriColors.disabledFill) || !ColorBrush.areEqual(this.disabledInk, miriColors.disabledInk) || !ColorBrush.areEqual(this.tileFill, miriColors.tileFill) || !ColorBrush.areEqual(this.tileInk, miriColors.tileInk) || !ColorBrush.areEqual(this.mutedInk, miriColors.mutedInk) || !ColorBrush.areEqual(this.faintInk, miriColors.faintInk) || !ColorBrush.areEqual(this.softInk, miriColors.softInk) || !ColorBrush.areEqual(this.border, miriColors.border) || !ColorBrush.areEqual(this.borderStrong, miriColors.borderStrong) || !ColorBrush.areEqual(this.optionFill, miriColors.optionFill) || !ColorBrush.areEqual(this.attachmentFill, miriColors.attachmentFill) || !ColorBrush.areEqual(this.codeFill, miriColors.codeFill) || !ColorBrush.areEqual(this.codeHeader, miriColors.codeHeader) || !ColorBrush.areEqual(this.codeHeaderInk, miriColors.codeHeaderInk) || !ColorBrush.areEqual(this.codeInk, miriColors.codeInk) || !ColorBrush.areEqual(this.codeAction, miriColors.codeAction) || !ColorBrush.areEqual(this.inverseFill, miriColors.inverseFill) || !ColorBrush.areEqual(this.inverseInk, miriColors.inverseInk) || !ColorBrush.areEqual(this.ready, miriColors.ready) || !ColorBrush.areEqual(this.working, miriColors.working) || !ColorBrush.areEqual(this.attention, miriColors.attention) || !ColorBrush.areEqual(this.skills, miriColors.skills) || !ColorBrush.areEqual(this.quotaFree, miriColors.quotaFree) || !ColorBrush.areEqual(this.quotaWarn, miriColors.quotaWarn) || !ColorBrush.areEqual(this.quotaFull, miriColors.quotaFull) || !ColorBrush.areEqual(this.voiceStage, miriColors.voiceStage) || !ColorBrush.areEqual(this.voiceHighlight, miriColors.voiceHighlight) || !ColorBrush.areEqual(this.voiceMiriInk, miriColors.voiceMiriInk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorBrush.hashSeed;
        // Starts from sheetFill's hash times 31. Each combineLong call then folds the next field
        // into the running hash with multiplier 31, following the constructor order, so reordering
        // these lines changes every hash value.
        int hash = Long.hashCode(this.sheetFill) * 31;
        hash = HashCombiner.combineLong(this.disabledFill, hash, 31);
        hash = HashCombiner.combineLong(this.disabledInk, hash, 31);
        hash = HashCombiner.combineLong(this.tileFill, hash, 31);
        hash = HashCombiner.combineLong(this.tileInk, hash, 31);
        hash = HashCombiner.combineLong(this.mutedInk, hash, 31);
        hash = HashCombiner.combineLong(this.faintInk, hash, 31);
        hash = HashCombiner.combineLong(this.softInk, hash, 31);
        hash = HashCombiner.combineLong(this.border, hash, 31);
        hash = HashCombiner.combineLong(this.borderStrong, hash, 31);
        hash = HashCombiner.combineLong(this.optionFill, hash, 31);
        hash = HashCombiner.combineLong(this.attachmentFill, hash, 31);
        hash = HashCombiner.combineLong(this.codeFill, hash, 31);
        hash = HashCombiner.combineLong(this.codeHeader, hash, 31);
        hash = HashCombiner.combineLong(this.codeHeaderInk, hash, 31);
        hash = HashCombiner.combineLong(this.codeInk, hash, 31);
        hash = HashCombiner.combineLong(this.codeAction, hash, 31);
        hash = HashCombiner.combineLong(this.inverseFill, hash, 31);
        hash = HashCombiner.combineLong(this.inverseInk, hash, 31);
        hash = HashCombiner.combineLong(this.ready, hash, 31);
        hash = HashCombiner.combineLong(this.working, hash, 31);
        hash = HashCombiner.combineLong(this.attention, hash, 31);
        hash = HashCombiner.combineLong(this.skills, hash, 31);
        hash = HashCombiner.combineLong(this.quotaFree, hash, 31);
        // quotaWarn is folded inline as (quotaWarn's hash plus the running hash) times 31 instead
        // of through combineLong. Its position still matters, because the result depends on order.
        hash = (Long.hashCode(this.quotaWarn) + hash) * 31;
        hash = HashCombiner.combineLong(this.quotaFull, hash, 31);
        hash = HashCombiner.combineLong(this.voiceStage, hash, 31);
        hash = HashCombiner.combineLong(this.voiceHighlight, hash, 31);
        // The last field is added without a trailing multiply, so the result is the running hash
        // plus voiceMiriInk's hash. With a running value of 62 and a last hash of 3, the method
        // returns 65.
        return Long.hashCode(this.voiceMiriInk) + hash;
    }

    @Override
    public final String toString() {
        // startBuilder takes a label, a value, a label, a value and the next label, and each
        // appendSegments call continues the same alternation. The result reads
        // MiriColors(sheetFill=…, disabledFill=…, … voiceMiriInk=…), with each color formatted by
        // colorToString.
        StringBuilder sbStartBuilder = HashCombiner.startBuilder("MiriColors(sheetFill=", ColorBrush.colorToString(this.sheetFill), ", disabledFill=", ColorBrush.colorToString(this.disabledFill), ", disabledInk=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.disabledInk), ", tileFill=", ColorBrush.colorToString(this.tileFill), ", tileInk=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.tileInk), ", mutedInk=", ColorBrush.colorToString(this.mutedInk), ", faintInk=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.faintInk), ", softInk=", ColorBrush.colorToString(this.softInk), ", border=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.border), ", borderStrong=", ColorBrush.colorToString(this.borderStrong), ", optionFill=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.optionFill), ", attachmentFill=", ColorBrush.colorToString(this.attachmentFill), ", codeFill=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.codeFill), ", codeHeader=", ColorBrush.colorToString(this.codeHeader), ", codeHeaderInk=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.codeHeaderInk), ", codeInk=", ColorBrush.colorToString(this.codeInk), ", codeAction=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.codeAction), ", inverseFill=", ColorBrush.colorToString(this.inverseFill), ", inverseInk=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.inverseInk), ", ready=", ColorBrush.colorToString(this.ready), ", working=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.working), ", attention=", ColorBrush.colorToString(this.attention), ", skills=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.skills), ", quotaFree=", ColorBrush.colorToString(this.quotaFree), ", quotaWarn=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.quotaWarn), ", quotaFull=", ColorBrush.colorToString(this.quotaFull), ", voiceStage=");
        StringBuilders.appendSegments(sbStartBuilder, ColorBrush.colorToString(this.voiceStage), ", voiceHighlight=", ColorBrush.colorToString(this.voiceHighlight), ", voiceMiriInk=");
        // Closes with the last color's text and a parenthesis.
        return StringBuilders.finishBuilder(sbStartBuilder, ColorBrush.colorToString(this.voiceMiriInk), ")");
    }
}
