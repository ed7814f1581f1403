// Stand-in for kotlinx.coroutines.internal.ContextScope (renamed, build B).
package a6;

public class c_2 extends Z5.c_2 {
    public c_2(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
