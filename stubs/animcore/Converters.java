// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class Converters {
    public static animcore.ValueConverter FLOAT = new animcore.ValueConverter();
    public Converters() {}
}
