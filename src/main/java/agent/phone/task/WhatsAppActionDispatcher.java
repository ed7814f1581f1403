/*
 * Four-argument function that passes a tool call on to the WhatsAppController taken from the
 * inherited field b. A tool named miri_web_task goes to runWebTask with the first argument and the
 * JSON object. Every other tool goes to execute, which also receives the tool name. The last
 * argument is adapted into the continuation that both methods take.
 */
package agent.phone.task;

public final class WhatsAppActionDispatcher extends J5.j_2 implements kotlin.jvm.functions.Function4 {
    public WhatsAppActionDispatcher(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String tool = (String) obj2;
        kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) obj3;
        y5.c_2 continuation = (y5.c_2) kstub.ContinuationAdapter.adapt(obj4);
        WhatsAppController whatsAppController = (WhatsAppController) this.b;
        whatsAppController.getClass();
        if (J5.l_2.a(tool, "miri_web_task")) {
            return whatsAppController.runWebTask(str, jsonObject, continuation);
        }
        return whatsAppController.execute(str, tool, jsonObject, continuation);
    }
}
