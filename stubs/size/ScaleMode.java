// Stand-in for Coil's Scale (renamed).
package size;

public enum ScaleMode {
    FILL, FIT
}
