package app.ui;

/** Progress provider of phaseStatus's progress bar: the runtime's progress fraction. */
public final class ProgressValue implements J5.a_2 {
    public final float value;

    public ProgressValue(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
