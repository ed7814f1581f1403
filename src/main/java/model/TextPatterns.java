package model;

/**
 * Shared text patterns of the setup screens, compiled once on first use.
 */
public final class TextPatterns {
    /** Runs of white space. */
    public static final S5.m_2 pattern = new S5.m_2("\\s+");

    private TextPatterns() {
    }
}
