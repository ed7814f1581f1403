package app.ui;

/**
 * The composable bodies TokenTable, ThemeTokens, TransitionDefaults, ComposableLambdaCache, LambdaConstants and WeatherKeys hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class MemoryStore extends EmptyComposableBody {
    public static final MemoryStore baseContent = new MemoryStore(0);
    public static final MemoryStore constantsBlock = new MemoryStore(1);
    public static final MemoryStore lambda9Body = new MemoryStore(2);
    public static final MemoryStore lambdaCache3Block = new MemoryStore(3);
    public static final MemoryStore lambdaCache4Block = new MemoryStore(4);
    public static final MemoryStore lambdaCache5Block = new MemoryStore(5);
    public static final MemoryStore lambdaCache6Block = new MemoryStore(6);
    public static final MemoryStore springContent = new MemoryStore(7);
    public static final MemoryStore tableContent1 = new MemoryStore(8);
    public static final MemoryStore tableContent10 = new MemoryStore(9);
    public static final MemoryStore tableContent11 = new MemoryStore(10);
    public static final MemoryStore tableContent12 = new MemoryStore(11);
    public static final MemoryStore tableContent13 = new MemoryStore(12);
    public static final MemoryStore tableContent14 = new MemoryStore(13);
    public static final MemoryStore tableContent15 = new MemoryStore(14);
    public static final MemoryStore tableContent16 = new MemoryStore(15);
    public static final MemoryStore tableContent19 = new MemoryStore(16);
    public static final MemoryStore tableContent5 = new MemoryStore(17);
    public static final MemoryStore tableContent6 = new MemoryStore(18);
    public static final MemoryStore tableContent7 = new MemoryStore(19);
    public static final MemoryStore tableContent8 = new MemoryStore(20);
    public static final MemoryStore tableContent9 = new MemoryStore(21);
    public static final MemoryStore themeContent0 = new MemoryStore(22);
    public static final MemoryStore themeContent4 = new MemoryStore(23);

    /** Which body this is. */
    public final int kind;

    public MemoryStore(int kind) {
        super(-1357700000 + kind);
        this.kind = kind;
    }
}
