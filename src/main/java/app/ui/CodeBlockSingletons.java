package app.ui;

/** Composable singleton of the code block header (ScreenContent kind 3): the copy button's label. */
public abstract class CodeBlockSingletons {
    public static final V.b_2 copyLabel = TextRows.label(-1358190003, "Copy");
}
