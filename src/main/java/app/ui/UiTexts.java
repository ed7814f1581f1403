package app.ui;

/** Text pieces of the status panels. */
public abstract class UiTexts {

    /** A message banner: the message, and under it its detail when there is one. */
    public static final void MessageBanner(int changed, N.p_2 composer, String message, String detail) {
        composer.S(-1530461170);
        K.f4_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K.n4) composer.k(K.o4_2.a)).i, composer, 0, 0, 65534);
        if (detail != null) {
            K.f4_2.b(detail, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.n4) composer.k(K.o4_2.a)).l, composer, 0, 0, 65530);
        }
        composer.r();
    }
}
