// Stand-in for a renamed kotlin.jvm.functions.Function1 (an R8-merged lambda type used as Coil's
// AsyncImagePainter.DefaultTransform); extends the real interface.
package i6;

public interface i_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
