// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class AlignmentAdapter {
    public AlignmentAdapter() {}
    public AlignmentAdapter(int p0, int p1) {}
}
