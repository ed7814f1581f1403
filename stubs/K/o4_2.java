// Stand-in for material3 TypographyKt (renamed): a = LocalTypography, whose default is Typography().
package K;

public class o4_2 {
    public static N.Y0_2 a = new N.Y0_2((kotlin.jvm.functions.Function0<K.n4>) K.n4::new);
    public o4_2() {}
}
