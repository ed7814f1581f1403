// Stand-in for a Compose type (renamed); members as its callers use them.
package input;

public class TextInputCommand {
    public static java.lang.Object ShowKeyboard;
    public TextInputCommand() {}
    public int ordinal() { return 0; }
}
