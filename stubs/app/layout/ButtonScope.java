// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ButtonScope {
    public ButtonScope() {}
}
