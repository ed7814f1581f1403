/*
 * One page of the intro tour: its kind, the string resource ids of its headline (text) and of its
 * explanation (subtitle), and its packed accent colour. IntroScreenKt.phrases lists the five pages.
 */
package app.ui;

public final class IntroStep {
    public final StepKind kind;
    /** String resource id of the headline; StepLabel and AnimatedGreeting resolve it. */
    public final int text;
    /** String resource id of the line under the headline. */
    public final int subtitle;
    /** Packed Compose colour of the page's accent and its continue button. */
    public final long color;

    public IntroStep(StepKind kind, int text, int subtitle, long color) {
        this.kind = kind;
        this.text = text;
        this.subtitle = subtitle;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntroStep)) return false;
        IntroStep that = (IntroStep) other;
        return this.kind == that.kind && this.text == that.text && this.subtitle == that.subtitle
                && this.color == that.color;
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode() * 31;
        result = (result + Integer.hashCode(text)) * 31;
        result = (result + Integer.hashCode(subtitle)) * 31;
        return result + Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "IntroStep(kind=" + kind + ", text=" + text + ", subtitle=" + subtitle + ", color=" + color + ")";
    }
}
