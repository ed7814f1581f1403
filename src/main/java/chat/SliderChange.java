package chat;

/**
 * onValueChange of the effort slider: stores the new float position, and gives a haptic tick when
 * the position crosses to another stop.
 */
public final class SliderChange implements I5.c_2 {
    public final int kind;
    public final n0.a_2 haptics;
    public final N.f0_2 position;

    public SliderChange(int kind, n0.a_2 haptics, N.f0_2 position) {
        this.kind = kind;
        this.haptics = haptics;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        float next = ((Number) value).floatValue();
        position.i(next);
        return u5.z_2.a;
    }
}
