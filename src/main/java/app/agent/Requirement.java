package app.agent;

/**
 * How much a setup item matters. The requirements banner lists every item that is not OPTIONAL
 * and not DONE, and counts only the REQUIRED ones as blocking.
 */
public enum Requirement {
    REQUIRED,
    RECOMMENDED,
    OPTIONAL
}
