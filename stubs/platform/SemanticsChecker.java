// Stand-in for a Compose type (renamed); members as its callers use them.
package platform;

public class SemanticsChecker {
    public boolean checkScheduled;
    public platform.FrameTicker view;
    public SemanticsChecker() {}
    public void checkForSemanticsChanges() { }
}
