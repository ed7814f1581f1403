package app.ui;

/** A model name in the upgrade prompt: the current model (kind 7) or the one offered (kind 8). */
public final class ModelNameText implements I5.e_2 {
    public final String name;
    public final int kind;

    public ModelNameText(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        K.e4_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        return u5.z_2.a;
    }
}
