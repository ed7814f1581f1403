package app.ui;

/** The choice card's close button shows the same close icon as the dialogs' close buttons. */
public abstract class TokenDefaults {
    public static final V.b_2 iconContent = DialogSingletons.closeButtonContent;
}
