/*
 * Immutable value for one knowledge entry of an app. It holds where the entry applies
 * (packageName, screen, selector), what it does and its intent, a list of fallback strings, a hint
 * and a lastVerified number. KnowledgeLoader.load fills screen and does with empty strings and
 * lastVerified with 0 when the file omits them. equals, hashCode and toString cover all eight
 * fields.
 */
package app.agent2;

import input.ExceptionUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.HashCombiner;

public final class KnowledgeRecord {
    public final String does;
    public final List fallbacks;
    public final String hint;
    public final String intent;
    public final long lastVerified;
    public final String packageName;
    public final String screen;
    public final String selector;

    /**
     * Only fallbacks is checked for null here. hashCode calls packageName.hashCode() directly, so
     * packageName must also be non-null before hashing.
     */
    public KnowledgeRecord(String packageName, String screen, String selector, String does, String intent, List fallbacks, String hint, long lastVerified) {
        Intrinsics.checkNotNullParameter(fallbacks, "fallbacks");
        this.packageName = packageName;
        this.screen = screen;
        this.selector = selector;
        this.does = does;
        this.intent = intent;
        this.fallbacks = fallbacks;
        this.hint = hint;
        this.lastVerified = lastVerified;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeRecord)) {
            return false;
        }
        KnowledgeRecord knowledgeRecord = (KnowledgeRecord) obj;
        if (!Intrinsics.areEqual(this.packageName, knowledgeRecord.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, knowledgeRecord.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selector, knowledgeRecord.selector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.does, knowledgeRecord.does)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, knowledgeRecord.intent)) {
            return false;
        }
        // Intrinsics.areEqual delegates to List.equals, so the order and duplicates of fallback
        // entries affect equality.
        if (!Intrinsics.areEqual(this.fallbacks, knowledgeRecord.fallbacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, knowledgeRecord.hint)) {
            return false;
        }
        return this.lastVerified == knowledgeRecord.lastVerified;
    }

    /**
     * Folds the fields in equals order with multiplier 31. screen, selector and does pass through
     * ExceptionUtil.combineHash, intent counts 0 when null, and fallbacks passes through
     * HashCombiner.combineListHash. hint counts 0 when null, and lastVerified's Long.hashCode is
     * added last with no multiplier.
     */
    public int hashCode() {
        int hash = ExceptionUtil.combineHash(ExceptionUtil.combineHash(ExceptionUtil.combineHash(this.packageName.hashCode() * 31, 31, this.screen), 31, this.selector), 31, this.does);
        String intent = this.intent;
        int withFallbacks = HashCombiner.combineListHash(this.fallbacks, (hash + (intent == null ? 0 : intent.hashCode())) * 31, 31);
        String hint = this.hint;
        int hintHash = hint != null ? hint.hashCode() : 0;
        return Long.hashCode(this.lastVerified) + ((withFallbacks + hintHash) * 31);
    }

    public String toString() {
        // Prints under the name Record, and the fallbacks list prints through its own toString.
        StringBuilder sb = new StringBuilder("Record(packageName=");
        sb.append(this.packageName);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", selector=");
        sb.append(this.selector);
        sb.append(", does=");
        sb.append(this.does);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", fallbacks=");
        sb.append(this.fallbacks);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", lastVerified=");
        return ExceptionUtil.appendLongAndClose(this.lastVerified, ")", sb);
    }
}
