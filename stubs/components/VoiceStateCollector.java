// Stand-in for com.google.firebase.components.RestrictedComponentContainer.RestrictedPublisher (renamed): the
// publisher a component gets; it publishes nothing here.
package components;

public final class VoiceStateCollector implements events.Interop {
    public VoiceStateCollector() {
    }
}
