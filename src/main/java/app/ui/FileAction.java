package app.ui;

/**
 * Click handler of the image viewer's optional actions (kinds 4 and 5): hands the shown image's path
 * to the action's handler.
 */
public final class FileAction implements I5.a_2 {
    public final int kind;
    public final String path;
    public final I5.c_2 handler;

    public FileAction(int kind, String path, I5.c_2 handler) {
        this.kind = kind;
        this.path = path;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.path);
        return t5.z_2.a;
    }
}
