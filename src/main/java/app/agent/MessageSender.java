/*
 * Forwards a call with a string, a ReportReason and another string to
 * MainViewModelCommandsKt.reportReply on the MainViewModel held in the inherited field a, then
 * returns unit.
 */
package app.agent;

import app.ui.ReportReason;

public final class MessageSender extends J5.j_2 implements kotlin.jvm.functions.Function3 {
    public MessageSender(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override // I5.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        ReportReason reportKind = (ReportReason) obj2;
        String str2 = (String) obj3;
        J5.l_2.e(str, "p0");
        J5.l_2.e(reportKind, "p1");
        J5.l_2.e(str2, "p2");
        // The receiver is cast on every call, so a receiver that is not a MainViewModel fails here
        // with ClassCastException.
        MainViewModel agentViewModel = (MainViewModel) this.a;
        agentViewModel.getClass();
        MainViewModelCommandsKt.reportReply(agentViewModel, str, reportKind, str2);
        return t5.z_2.a;
    }
}
