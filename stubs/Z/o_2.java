// Stand-in for Compose's Modifier.Element (renamed): one element of a modifier chain.
package Z;

public interface o_2 {
}
