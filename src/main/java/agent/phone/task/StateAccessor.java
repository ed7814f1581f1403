/*
 * Zero-argument accessor over a WhatsAppController; kind, fixed in the constructor, picks the
 * value returned. Kind 0 gives the feature flag combined with isPaired, which is skipped when the
 * flag is off. Kind 1 gives the allowed flag, kind 2 the calls flag, and any other kind a phone
 * state built from the granted permissions. Kinds 0 to 2 read the store's state again on every
 * call.
 */
package agent.phone.task;

public final class StateAccessor implements I5.a_2 {
    public final int kind;
    public final WhatsAppController controller;

    public StateAccessor(WhatsAppController whatsAppController, int i) {
        this.kind = i;
        this.controller = whatsAppController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WhatsAppController whatsAppController = this.controller;
                return ((WhatsAppPhoneState) ((X5.V_2) whatsAppController.store.stateFlowV).getValue()).feature && whatsAppController.isPaired();
            case 1:
                return ((WhatsAppPhoneState) ((X5.V_2) this.controller.store.stateFlowV).getValue()).allowed;
            case 2:
                return ((WhatsAppPhoneState) ((X5.V_2) this.controller.store.stateFlowV).getValue()).calls;
            default:
                return WhatsAppController.buildPhoneState(this.controller.grantedPermissions());
        }
    }
}
