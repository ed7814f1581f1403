package app.ui;

/** A button or card body that is one text, read from the string resources when it is drawn. */
final class ResourceLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, J5.e_2 {
    final int resource;

    ResourceLabel(int resource) {
        this.resource = resource;
    }

    static V.b_2 of(int key, int resource) {
        return new V.b_2(key, new ResourceLabel(resource), true);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        K.f4_2.b(q6.b_2.K(this.resource, (N.p_2) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (N.p_2) composer, 0, 0, 131070);
        return t5.z_2.a;
    }
}
