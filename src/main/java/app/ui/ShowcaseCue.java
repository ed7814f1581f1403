package app.ui;

/**
 * The sound cues of the voice showcase, in scene order. SoundEffects.renderEffect picks each
 * cue's sound by ordinal: the opening warp sweep, the gathering rain, the user's and Miri's line
 * bells, the landing and point notes, the collapse whoosh, the flash, the logo and the sparks.
 */
public enum ShowcaseCue {
    WARP,
    GATHER,
    USER_LINE,
    MIRI_LINE,
    LAND,
    POINT,
    COLLAPSE,
    FLASH,
    LOGO,
    SPARK;

    /** The cues in order, as Kotlin's entries list. */
    public static final enums.EnumList entries = new enums.EnumEntriesList(values());
}
