// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class ControlMode {
    public ControlMode() {}
}
