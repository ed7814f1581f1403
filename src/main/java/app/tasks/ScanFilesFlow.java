/*
 * Produces, for one root directory, a chain of ChatMessage entries. The root and G5.l_2.TOP_DOWN
 * go to G5.k_2 with a mode-0 FileTreeEntryMapper and Integer.MAX_VALUE. The result is wrapped by
 * R5.i_2 and R5.m_2.W with 500, and R5.m_2.X maps each entry through a mode-1 FileTreeEntryMapper.
 */
package app.tasks;

import accessibility.UiEvent;

import java.io.File;

public final class ScanFilesFlow extends B5.i_2 implements J5.e_2 {
    public final File root;

    public ScanFilesFlow(File file, z5.c_2 continuation) {
        super(2, continuation);
        this.root = file;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // Only the root is carried over, so each run works on a fresh object bound to the new
        // continuation.
        return new ScanFilesFlow(this.root, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanFilesFlow) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        File file = this.root;
        return R5.m_2.X(R5.m_2.U(R5.m_2.W(new R5.i_2(new G5.k_2(file, G5.l_2.TOP_DOWN, new FileTreeEntryMapper(file, 0), Integer.MAX_VALUE), true, new UiEvent(2)), 500), new FileTreeEntryMapper(file, 1)));
    }
}
