package L4;

/**
 * One-string lambdas of the app, merged by kind. Kind 19 frames a spoken example with the showcase
 * greeting: the greeting's %s (or %1$s) takes the example, else the example follows it after a comma.
 */
public final class i_2 implements I5.c_2 {
    public final String text;
    public final int kind;

    public i_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 19: {
                String example = String.valueOf(arg);
                if (this.text.contains("%1$s")) {
                    return this.text.replace("%1$s", example);
                }
                if (this.text.contains("%s")) {
                    return this.text.replace("%s", example);
                }
                return this.text.isEmpty() ? example : this.text + ", " + example;
            }
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
