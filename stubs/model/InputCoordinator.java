// Stand-in for a Compose type (renamed); members as its callers use them.
package model;

public class InputCoordinator {
    public java.lang.Object primary;
    public java.lang.Object secondary;
    public java.lang.Object tertiary;
    public InputCoordinator() {}
}
