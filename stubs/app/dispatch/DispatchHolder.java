// Stand-in for a Compose type (renamed); members as its callers use them.
package app.dispatch;

public class DispatchHolder {
    public java.lang.Object value;
    public DispatchHolder() {}
}
