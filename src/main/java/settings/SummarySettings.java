/*
 * The summary settings the detail card shows: the chosen detail level.
 */
package settings;

public final class SummarySettings {
    public final DetailLevel detailLevel;

    public SummarySettings(DetailLevel detailLevel) {
        this.detailLevel = detailLevel;
    }
}
