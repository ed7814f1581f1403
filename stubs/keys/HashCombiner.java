// Stand-in for a Compose helper (renamed): sets a node's new composite key hash (the step the other
// names of it, l.c_2.n, also do).
package keys;

public class HashCombiner {
    public static void updateNodeKey(int hash, app.node.Composer composer, int value, compose.HashUpdater setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
    }
}
