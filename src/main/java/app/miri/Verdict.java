package app.miri;

/**
 * Verdicts of the turn checks. The unfinished-turn tool answers by ordinal: KEEP_WORKING (0),
 * NOTHING_NEW (1) and REPORT (2). The voice judge decides whether a spoken reply leaves the turn
 * OPEN, the agent still WORKING, the conversation at its END, or the talk DONE (only thanks or an
 * acknowledgement left).
 */
public enum Verdict {
    KEEP_WORKING,
    NOTHING_NEW,
    REPORT,
    OPEN,
    WORKING,
    END,
    DONE
}
