// Stand-in for a Compose type (renamed); members as its callers use them.
package modifier;

public interface Modifier2 {

}
