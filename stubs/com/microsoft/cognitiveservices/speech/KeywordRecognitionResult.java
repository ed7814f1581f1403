// Stand-in for com.microsoft.cognitiveservices.speech.KeywordRecognitionResult.
package com.microsoft.cognitiveservices.speech;

import java.util.UUID;

public final class KeywordRecognitionResult implements AutoCloseable {
    private final ResultReason reason;
    private final String text;
    private final String resultId = UUID.randomUUID().toString();

    public KeywordRecognitionResult(ResultReason reason, String text) {
        this.reason = reason;
        this.text = text;
    }

    public ResultReason getReason() { return reason; }
    public String getText() { return text; }
    public String getResultId() { return resultId; }

    @Override
    public void close() {}
}
