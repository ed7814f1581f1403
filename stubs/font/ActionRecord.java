// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class ActionRecord {
    public java.util.ArrayList axes;
    public ActionRecord() {}
}
