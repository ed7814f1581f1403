package app.ui;

import app.agent.chat.ModelInfo;

/** Restart block of ModelPickerKt.timestampMenu (kind 7) and ModelPickerKt.effortSlider (kind 6). */
public final class RestartLambda implements I5.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object force) {
        N.p_2 composer = (N.p_2) composerObject;
        int flags = N.d_2.X(changed | 1);
        if (kind == 7) {
            ModelPickerKt.timestampMenu((notice.Announcement) first, (J5.a_2) second, (J5.a_2) third, composer, flags);
        } else {
            ModelPickerKt.effortSlider((ModelInfo) first, (String) second, (J5.c_2) third, composer, flags);
        }
        return u5.z_2.a;
    }
}
