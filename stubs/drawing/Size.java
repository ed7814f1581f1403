// Stand-in for a Compose type (renamed); members as its callers use them.
package drawing;

public class Size {
    public long packedSize;
    public Size() {}
}
