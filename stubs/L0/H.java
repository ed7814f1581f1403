// Stand-in for a Compose text type (renamed); only named as a parameter type by its callers.
package L0;

public class H {
    public H() {}
}
