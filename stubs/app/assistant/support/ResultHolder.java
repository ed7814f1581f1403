// Stand-in for a Compose type (renamed); members as its callers use them.
package app.assistant.support;

public class ResultHolder {
    public java.lang.Object continuation;
    public ResultHolder() {}
}
