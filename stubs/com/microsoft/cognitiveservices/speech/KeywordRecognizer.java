// Stand-in for com.microsoft.cognitiveservices.speech.KeywordRecognizer. No speech model runs:
// while a recognition is active it pulls the audio stream (as the SDK does) and hears a keyword
// only when the start or a test hands one in with hear(...). A stream that ends (read returns 0)
// or stopRecognitionAsync ends the recognition as Canceled.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class KeywordRecognizer implements AutoCloseable {
    private static final List<KeywordRecognizer> ACTIVE = new ArrayList<>();

    private final AudioConfig audioConfig;
    private CompletableFuture<KeywordRecognitionResult> pending;
    private KeywordRecognitionModel model;
    private Thread puller;
    private boolean closed;

    public KeywordRecognizer(AudioConfig audioConfig) {
        this.audioConfig = audioConfig;
    }

    public AudioConfig getAudioConfig() { return audioConfig; }

    public synchronized Future<KeywordRecognitionResult> recognizeOnceAsync(KeywordRecognitionModel model) {
        if (closed) throw new IllegalStateException("recognizer is closed");
        if (pending != null && !pending.isDone()) throw new IllegalStateException("recognition already running");
        CompletableFuture<KeywordRecognitionResult> f = new CompletableFuture<>();
        pending = f;
        this.model = model;
        synchronized (ACTIVE) { ACTIVE.add(this); }
        if (audioConfig != null && audioConfig.stream != null) {
            byte[] buf = new byte[3200];
            puller = new Thread(() -> {
                try {
                    while (!f.isDone()) {
                        int n = audioConfig.stream.read(buf);
                        if (n <= 0) {
                            finish(f, new KeywordRecognitionResult(ResultReason.Canceled, null));
                            return;
                        }
                    }
                } catch (Exception e) {
                    finish(f, new KeywordRecognitionResult(ResultReason.Canceled, null));
                }
            }, "keyword-audio");
            puller.setDaemon(true);
            puller.start();
        }
        return f;
    }

    public Future<Void> stopRecognitionAsync() {
        CompletableFuture<KeywordRecognitionResult> f;
        synchronized (this) { f = pending; }
        if (f != null) finish(f, new KeywordRecognitionResult(ResultReason.Canceled, null));
        return CompletableFuture.completedFuture(null);
    }

    private void finish(CompletableFuture<KeywordRecognitionResult> f, KeywordRecognitionResult r) {
        synchronized (ACTIVE) { ACTIVE.remove(this); }
        f.complete(r);
    }

    /** Hands in a heard keyword to this recognizer; false when no recognition is running. */
    public boolean hearKeyword(String text) {
        CompletableFuture<KeywordRecognitionResult> f;
        KeywordRecognitionModel m;
        synchronized (this) { f = pending; m = model; }
        if (f == null || f.isDone()) return false;
        finish(f, new KeywordRecognitionResult(ResultReason.RecognizedKeyword, text != null ? text : (m != null ? m.getKeyword() : "")));
        return true;
    }

    /** Hands in a heard keyword to every running recognition; returns how many heard it. */
    public static int hear(String text) {
        List<KeywordRecognizer> now;
        synchronized (ACTIVE) { now = new ArrayList<>(ACTIVE); }
        int n = 0;
        for (KeywordRecognizer r : now) if (r.hearKeyword(text)) n++;
        return n;
    }

    @Override
    public void close() {
        stopRecognitionAsync();
        synchronized (this) { closed = true; }
    }
}
