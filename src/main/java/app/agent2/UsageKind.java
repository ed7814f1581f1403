package app.agent2;

/**
 * What a usage window measures. StatusText.windowLabel switches on the ordinal: kinds 0 to 6
 * have a fixed label, 7 to 9 a counted label (plural of UsageWindow.count), and CUSTOM shows the
 * window's own label.
 */
public enum UsageKind {
    SESSION,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    VOICE,
    TOTAL,
    MESSAGES,
    TASKS,
    MINUTES,
    CUSTOM
}
