// Stand-in for a Compose type (renamed): the typography local that the screens read as K.m4_2; its default is
// the default typography (every style a default TextStyle), as the library's LocalTypography has one.
package K;

public class n4_2 {
    public static N.a1_2 a = new N.a1_2((kotlin.jvm.functions.Function0<K.m4_2>) K.m4_2::new);
    public n4_2() {}
}
