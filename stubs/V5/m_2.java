// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (renamed, build B; members as U5.m_2); constructor in R8's order
// (resumeMode, delegate).
package V5;

public class m_2 extends U5.m_2 {
    public m_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }
}
