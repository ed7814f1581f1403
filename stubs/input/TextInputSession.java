// Stand-in for a Compose type (renamed); members as its callers use them.
package input;

public class TextInputSession {
    public vector.ObjectVector commands;
    public model.InputCoordinator inputHost;
    public java.lang.Object pendingFlush;
    public TextInputSession() {}
}
