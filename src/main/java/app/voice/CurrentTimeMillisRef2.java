package app.voice;

public final class CurrentTimeMillisRef2 extends K5.j_2 implements J5.a_2 {
    // Function reference to System.currentTimeMillis().
    public static final CurrentTimeMillisRef2 INSTANCE = new CurrentTimeMillisRef2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
