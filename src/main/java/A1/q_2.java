/*
 * R8-merged Runnable lambda of the app (case 17: the dictation stop timeout). RecognizerAction
 * posts it 4000 ms after stopListening; if the recognizer has not delivered its last results by
 * then (releaseRecognizer removes it when it has), the session ends with the text it holds.
 */
package A1;

import app.audio.SpeechRecognizerController;

public final class q_2 implements Runnable {
    public final Object a;
    public final int b;

    public q_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 17:
                ((SpeechRecognizerController) this.a).stop(true);
                return;
            default:
                throw new IllegalStateException("q_2: no case " + this.b);
        }
    }
}
