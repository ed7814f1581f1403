// Stand-in for a Compose type (renamed): changelist Operations (int/object argument stacks) and, via
// signature(), the operation's argument counts and names.
package ops;

public class ActionProgress {
    public int[] intArgs = new int[16];
    public int intBase;
    public Object[] objectArgs = new Object[16];
    public int objectBase;
    public int pushedInts;
    public int pushedObjects;
    public int intCount;
    public int objectCount;
    public ActionProgress() {}
    public ops.ActionProgress signature() { return this; }
    public String intArgName(int index) { return "IntParameter(" + index + ")"; }
    public String objectArgName(int index) { return "ObjectParameter(" + index + ")"; }
}
