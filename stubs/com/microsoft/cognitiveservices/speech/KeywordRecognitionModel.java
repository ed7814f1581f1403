// Stand-in for com.microsoft.cognitiveservices.speech.KeywordRecognitionModel: names the model
// file; the keyword is the file name without its extension (no model is evaluated here).
package com.microsoft.cognitiveservices.speech;

import java.io.File;
import java.io.InputStream;

public final class KeywordRecognitionModel implements AutoCloseable {
    private final String path;
    private final String keyword;

    private KeywordRecognitionModel(String path, String keyword) {
        this.path = path;
        this.keyword = keyword;
    }

    public static KeywordRecognitionModel fromFile(String fileName) {
        if (fileName == null) throw new NullPointerException("fileName");
        if (!new File(fileName).isFile()) throw new IllegalArgumentException("File does not exist: " + fileName);
        String base = new File(fileName).getName();
        int dot = base.lastIndexOf('.');
        return new KeywordRecognitionModel(fileName, dot > 0 ? base.substring(0, dot) : base);
    }

    public static KeywordRecognitionModel fromStream(InputStream stream, String keyword, boolean isCompressed) {
        return new KeywordRecognitionModel(null, keyword);
    }

    public String getPath() { return path; }
    public String getKeyword() { return keyword; }

    @Override
    public void close() {}
}
