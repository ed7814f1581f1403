package app.agent2;

/**
 * One recorded action of a web trace (serial name dev.dalmedor.core.WebTraceAction): what was
 * done (action) on which element (role, label, resourceId, occurrence), with what input (text,
 * submit, direction, url), the page before and after, the outcome, whether the page stayed
 * unchanged and how long it took. WebTraceActionSerializer converts it; the decoder calls the
 * seen-mask constructor, which applies a default to every field not read.
 */
public final class Step {
    public static final WebTraceActionCompanion Companion = new WebTraceActionCompanion();

    public final String action;
    public final String role;
    public final String label;
    public final String resourceId;
    public final int occurrence;
    public final String valueBefore;
    public final String text;
    public final Boolean submit;
    public final String direction;
    public final String url;
    public final String urlBefore;
    public final String urlAfter;
    public final String outcome;
    public final boolean unchanged;
    public final long ms;

    /** Used by the generated serializer; bits in seen mark which fields were read. */
    public Step(int seen, String action, String role, String label, String resourceId, int occurrence, String valueBefore, String text, Boolean submit, String direction, String url, String urlBefore, String urlAfter, String outcome, boolean unchanged, long ms) {
        // 4097 is bit 1 (action) plus bit 4096 (outcome), the two required fields.
        if (4097 != (seen & 4097)) {
            j6.b0_2.i(seen, 4097, WebTraceActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
        this.role = (seen & 2) == 0 ? null : role;
        this.label = (seen & 4) == 0 ? null : label;
        this.resourceId = (seen & 8) == 0 ? null : resourceId;
        this.occurrence = (seen & 16) == 0 ? 0 : occurrence;
        this.valueBefore = (seen & 32) == 0 ? null : valueBefore;
        this.text = (seen & 64) == 0 ? null : text;
        this.submit = (seen & 128) == 0 ? null : submit;
        this.direction = (seen & 256) == 0 ? null : direction;
        this.url = (seen & 512) == 0 ? null : url;
        this.urlBefore = (seen & 1024) == 0 ? null : urlBefore;
        this.urlAfter = (seen & 2048) == 0 ? null : urlAfter;
        this.outcome = outcome;
        this.unchanged = (seen & 8192) == 0 ? false : unchanged;
        this.ms = (seen & 16384) == 0 ? 0L : ms;
    }

    public final String getAction() { return this.action; }
    public final String getRole() { return this.role; }
    public final String getLabel() { return this.label; }
    public final String getResourceId() { return this.resourceId; }
    public final int getOccurrence() { return this.occurrence; }
    public final String getValueBefore() { return this.valueBefore; }
    public final String getText() { return this.text; }
    public final Boolean getSubmit() { return this.submit; }
    public final String getDirection() { return this.direction; }
    public final String getUrl() { return this.url; }
    public final String getUrlBefore() { return this.urlBefore; }
    public final String getUrlAfter() { return this.urlAfter; }
    public final String getOutcome() { return this.outcome; }
    public final boolean getUnchanged() { return this.unchanged; }
    public final long getMs() { return this.ms; }
}
