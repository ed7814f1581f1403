// Stand-in for a Compose type (renamed); members as its callers use them.
package ops;

public class ActionProgress {
    public java.lang.Object intArgs;
    public java.lang.Object intBase;
    public java.lang.Object objectArgs;
    public java.lang.Object objectBase;
    public int pushedInts;
    public int pushedObjects;
    public ActionProgress() {}
    public ops.ActionProgress signature() { return this; }
}
