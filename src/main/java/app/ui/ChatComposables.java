package app.ui;

/** The chat list's fixed item bodies (ChatListContent). */
public final class ChatComposables {
    /** The item shown while the chat's messages load: a progress indicator. */
    public static final V.b_2 LOADING_MESSAGES = new V.b_2(-1054316424,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                N.Emit.leaf(composer, "CircularProgressIndicator", null, null);
                return t5.z_2.a;
            }, false);

    private ChatComposables() {
    }
}
