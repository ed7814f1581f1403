// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class ButtonSpec extends app.vector.ImageVector {
    public ButtonSpec() {}
}
