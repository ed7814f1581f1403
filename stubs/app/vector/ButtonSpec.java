// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class ButtonSpec extends vector.ButtonSpec {
    public ButtonSpec() {}
}
