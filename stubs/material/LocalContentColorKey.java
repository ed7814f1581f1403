// Stand-in for androidx.compose.material3's LocalColorScheme (invented name): the colour scheme local that
// MaterialTheme provides (K.h0_2.a), under both names its callers read.
package material;

public class LocalContentColorKey {
    public static java.lang.Object LOCAL = K.h0_2.a;
    public static java.lang.Object key = LOCAL;
    public LocalContentColorKey() {}
}
