/*
 * Builds enum switch tables once, in a static initializer. Each array is sized to its enum's
 * constant count and maps an ordinal to a case number starting at 1; 0 marks slots never set. Each
 * assignment sits in its own try, so a NoSuchFieldError leaves that slot at 0 instead of failing
 * class initialization.
 */
package app.voice;

import app.talvalix.text.EntryType;
import app.talvalix.text.EntryTypeCompanion;

import java.time.DayOfWeek;

/** Ordinal lookup tables used by switches over enums. */
public abstract class ProfilePreferences {
    public static final int[] $SwitchMap$app$voice$LengthStyle;

    static {
        // Positions 0, 1 and 2 map to cases 1, 2 and 3; the LengthStyle.SHORT reads only reference
        // the enum.
        int[] styleMap = new int[LengthStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LengthStyle style = LengthStyle.SHORT;
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LengthStyle style = LengthStyle.SHORT;
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] dayMap = new int[DayOfWeek.values().length];
        try {
            dayMap[DayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.TUESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.THURSDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.FRIDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.SATURDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The published table maps LengthStyle ordinals 0, 1 and 2 to cases 1, 2 and 3.
        $SwitchMap$app$voice$LengthStyle = styleMap;
        // EntryType ordinals 4, 5, 6, 2 and 3 map to cases 1 to 5; every other ordinal stays 0.
        int[] entryTypeMap = new int[EntryType.values().length];
        try {
            entryTypeMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            entryTypeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            entryTypeMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            entryTypeMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            entryTypeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
