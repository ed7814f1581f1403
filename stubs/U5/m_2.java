// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (renamed); constructor in R8's order
// (resumeMode, delegate).
package U5;

public class m_2 extends kotlinx.coroutines.CancellableContinuationImpl {
    public m_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
