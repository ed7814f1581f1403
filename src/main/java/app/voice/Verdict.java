package app.voice;

/**
 * What the unfinished-task tool tells the model, by ordinal: keep working (0), nothing new was
 * tried (1), or report now (2).
 */
public enum Verdict {
    KEEP_WORKING,
    NOTHING_NEW,
    REPORT
}
