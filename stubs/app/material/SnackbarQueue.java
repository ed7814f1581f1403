// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class SnackbarQueue extends K.J3_2 {
    public SnackbarQueue() {}
}
