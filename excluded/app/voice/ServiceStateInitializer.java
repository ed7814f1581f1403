/*
 * Deferred work tied to one MiriWakeWordService. Index 0 reads "paused" and "locked" from the
 * service's settings prefs, each false when never stored. It writes them into the paused and
 * locked state holders in that order and returns unit.
 */
package app.voice;

import dev.dalmedor.app.miri.MiriWakeWordService;

/* Index 0 loads the stored paused and locked flags into the service; any other index creates a WakeWordStateCollector. */
public final class ServiceStateInitializer implements J5.a_2 {

    public final int index;
    public final MiriWakeWordService service;

    public ServiceStateInitializer(final MiriWakeWordService service, final int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        final MiriWakeWordService self = this.service;
        final int index = this.index;
        if (index != 0) {
            final Y5.V_2 silenced = MiriWakeWordService.micSilenced;
            return new WakeWordStateCollector(self);
        }
        final Y5.V_2 paused = self.paused;
        // Reading through settings() inside invoke picks up the prefs as they are when invoke
        // runs, not at construction.
        final Boolean b = self.settings().prefs.getBoolean("paused", false);
        paused.k(null, b);
        final Boolean b2 = self.settings().prefs.getBoolean("locked", false);
        final Y5.V_2 locked = self.locked;
        locked.k(null, b2);
        return u5.z_2.a;
    }
}
