/*
 * Function reference that turns a ResultStatus, a message string and a l6.w_2 data object into a
 * result for the stored ConnectionRequest. The int given at construction lands in $tmp0 and does
 * two jobs. It picks the descriptor string passed to the super constructor, and in e it picks the
 * target: 0 and 1 call MiriEmailActions.toResult, while 2 and every other value call
 * BrowserSession.resultFor.
 */
package app.agent;

import app.talvalix.text.ConnectionRequest;
import app.talvalix.text.ResultStatus;

public final class ResultActionReference extends K5.j_2 implements kotlin.jvm.functions.Function3 {
    public final int $tmp0;
    public final ConnectionRequest side;

    public ResultActionReference(ConnectionRequest connectionRequest, int i) {
        // Only the values 2 and 3 select the invoke$lambda$111$result descriptor; every other
        // value, negative or above 3, selects invoke$result.
        super(3, K5.k_2.class, "result", (i == 2 || i == 3) ? "invoke$lambda$111$result(Ldev/dalmedor/core/ActionRequest;Ldev/dalmedor/core/ActionState;Ljava/lang/String;Lkotlinx/serialization/json/JsonObject;)Ldev/dalmedor/core/ActionResult;" : "invoke$result(Ldev/dalmedor/core/ActionRequest;Ldev/dalmedor/core/ActionState;Ljava/lang/String;Lkotlinx/serialization/json/JsonObject;)Ldev/dalmedor/core/ActionResult;", 0);
        this.$tmp0 = i;
        this.side = connectionRequest;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Every branch casts the three arguments to ResultStatus, String and l6.w_2, so a wrong
        // type throws ClassCastException. Each cast value is then passed to K5.l_2.e, labelled p0,
        // p1 and p2, before the call.
        switch (this.$tmp0) {
            case 0:
                ResultStatus resultStatus = (ResultStatus) first;
                String message = (String) second;
                l6.w_2 data = (l6.w_2) third;
                K5.l_2.e(resultStatus, "p0");
                K5.l_2.e(message, "p1");
                K5.l_2.e(data, "p2");
                return MiriEmailActions.toResult(this.side, resultStatus, message, data);
            case 1:
                ResultStatus resultStatus2 = (ResultStatus) first;
                String message2 = (String) second;
                l6.w_2 data2 = (l6.w_2) third;
                K5.l_2.e(resultStatus2, "p0");
                K5.l_2.e(message2, "p1");
                K5.l_2.e(data2, "p2");
                return MiriEmailActions.toResult(this.side, resultStatus2, message2, data2);
            case 2:
                ResultStatus resultStatus3 = (ResultStatus) first;
                String message3 = (String) second;
                l6.w_2 data3 = (l6.w_2) third;
                K5.l_2.e(resultStatus3, "p0");
                K5.l_2.e(message3, "p1");
                K5.l_2.e(data3, "p2");
                return BrowserSession.resultFor(this.side, resultStatus3, message3, data3);
            // Example: $tmp0 of 3, or of any value above 3, reaches this branch and calls
            // BrowserSession.resultFor with the stored request.
            default:
                ResultStatus resultStatus4 = (ResultStatus) first;
                String message4 = (String) second;
                l6.w_2 data4 = (l6.w_2) third;
                K5.l_2.e(resultStatus4, "p0");
                K5.l_2.e(message4, "p1");
                K5.l_2.e(data4, "p2");
                return BrowserSession.resultFor(this.side, resultStatus4, message4, data4);
        }
    }
}
