/*
 * Immutable set of criteria for locating a UI element. It holds optional resourceId, text,
 * contentDescription, className and packageName strings, plus an exact flag, an index, and
 * clickable, scrollable and scrollIntoView flags. describe renders the set criteria as short text,
 * and toArguments turns them into a JsonObject. Both skip null strings, false flags, and an index
 * of 0 or less, and both rename className and packageName to "class" and "package". Only
 * toArguments includes scrollIntoView. Equality and hashing cover all ten fields.
 */
package app.agent2;

import hashing.HashCodes;
import json.JsonBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import support.HashCombiner;

public final class WorkflowSelector {
    public final boolean clickable;
    public final String className;
    public final String contentDescription;
    public final boolean exact;
    /**
     * A value of 0 or below counts as unset; only a positive index appears in describe or
     * toArguments.
     */
    public final int index;
    public final String packageName;
    public final boolean scrollIntoView;
    public final boolean scrollable;
    public final String resourceId;
    public final String text;

    /**
     * Arguments are positional in field order: the five strings, then exact, index, clickable,
     * scrollable and scrollIntoView. Nothing is null-checked, and a null string means that
     * criterion is absent.
     */
    public WorkflowSelector(String str, String str2, String str3, String str4, String str5, boolean z, int i, boolean z2, boolean z3, boolean z4) {
        this.resourceId = str;
        this.text = str2;
        this.contentDescription = str3;
        this.className = str4;
        this.packageName = str5;
        this.exact = z;
        this.index = i;
        this.clickable = z2;
        this.scrollable = z3;
        this.scrollIntoView = z4;
    }

    /**
     * Adds one part per set criterion in a fixed order and passes ", " as the separator to the
     * final call. For example, resourceId "ok_btn", text "OK", index 2 and clickable give the
     * parts resourceId=ok_btn, text="OK", index=2 and clickable, in that order. scrollIntoView is
     * never included.
     */
    public final String describe() {
        v5.b_2 stringListBuilderNewStringList = LazyFactory.newStringList();
        String str = this.resourceId;
        if (str != null) {
            stringListBuilderNewStringList.add("resourceId=".concat(str));
        }
        String str2 = this.text;
        if (str2 != null) {
            // text and contentDescription are wrapped in double quotes, while resourceId, class
            // and package are not.
            stringListBuilderNewStringList.add("text=\"" + str2 + "\"");
        }
        String str3 = this.contentDescription;
        if (str3 != null) {
            stringListBuilderNewStringList.add("contentDescription=\"" + str3 + "\"");
        }
        String str4 = this.className;
        if (str4 != null) {
            stringListBuilderNewStringList.add("class=".concat(str4));
        }
        String str5 = this.packageName;
        if (str5 != null) {
            stringListBuilderNewStringList.add("package=".concat(str5));
        }
        if (this.exact) {
            stringListBuilderNewStringList.add("exact");
        }
        int i = this.index;
        // An index of 0 or a negative index adds nothing.
        if (i > 0) {
            stringListBuilderNewStringList.add("index=" + i);
        }
        if (this.clickable) {
            stringListBuilderNewStringList.add("clickable");
        }
        if (this.scrollable) {
            stringListBuilderNewStringList.add("scrollable");
        }
        return u5.m_2.o0(LazyFactory.toList(stringListBuilderNewStringList), ", ", null, null, null, 62);
    }

    /**
     * Builds a JsonObject that has a key only for each set criterion. For example, text "OK",
     * exact and index 2 give {"text":"OK","exact":true,"index":2}. False flags are left out
     * entirely rather than written as false.
     */
    public final JsonObject toArguments() {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        String str = this.resourceId;
        if (str != null) {
            JsonBuilderHelper.putString(jsonObjectBuilder, "resourceId", str);
        }
        String str2 = this.text;
        if (str2 != null) {
            JsonBuilderHelper.putString(jsonObjectBuilder, "text", str2);
        }
        String str3 = this.contentDescription;
        if (str3 != null) {
            JsonBuilderHelper.putString(jsonObjectBuilder, "contentDescription", str3);
        }
        String str4 = this.className;
        if (str4 != null) {
            // The key is "class" rather than className, and the package key below is likewise
            // "package".
            JsonBuilderHelper.putString(jsonObjectBuilder, "class", str4);
        }
        String str5 = this.packageName;
        if (str5 != null) {
            JsonBuilderHelper.putString(jsonObjectBuilder, "package", str5);
        }
        if (this.exact) {
            JsonBuilderHelper.putBoolean(jsonObjectBuilder, "exact", Boolean.TRUE);
        }
        int i = this.index;
        if (i > 0) {
            JsonBuilderHelper.putInt(jsonObjectBuilder, "index", i);
        }
        if (this.clickable) {
            JsonBuilderHelper.putBoolean(jsonObjectBuilder, "clickable", Boolean.TRUE);
        }
        if (this.scrollable) {
            JsonBuilderHelper.putBoolean(jsonObjectBuilder, "scrollable", Boolean.TRUE);
        }
        // scrollIntoView appears here but not in describe.
        if (this.scrollIntoView) {
            JsonBuilderHelper.putBoolean(jsonObjectBuilder, "scrollIntoView", Boolean.TRUE);
        }
        return jsonObjectBuilder.build();
    }

    /**
     * Null strings contribute 0. All ten fields feed the hash, matching equals, with 31 passed to
     * the helpers as the multiplier.
     */
    public final int hashCode() {
        String str = this.resourceId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.text;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contentDescription;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.className;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.packageName;
        return Boolean.hashCode(this.scrollIntoView) + HashCombiner.combineHash(HashCombiner.combineHash(HashCodes.combineInt(this.index, HashCombiner.combineHash((hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.exact), 31), 31, this.clickable), 31, this.scrollable);
    }

    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("WorkflowSelector(resourceId=").append(this.resourceId).append(", text=").append(this.text)
                .append(", contentDescription=").append(this.contentDescription).append(", className=").append(this.className).append(", packageName=")
                .append(this.packageName).append(", exact=").append(this.exact).append(", index=").append(this.index).append(", clickable=").append(this.clickable)
                .append(", scrollable=").append(this.scrollable).append(", scrollIntoView="), this.scrollIntoView, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowSelector)) {
            return false;
        }
        WorkflowSelector workflowSelector = (WorkflowSelector) other;
        return Intrinsics.areEqual(this.resourceId, workflowSelector.resourceId) && Intrinsics.areEqual(this.text, workflowSelector.text) && Intrinsics.areEqual(this.contentDescription, workflowSelector.contentDescription) && Intrinsics.areEqual(this.className, workflowSelector.className) && Intrinsics.areEqual(this.packageName, workflowSelector.packageName) && this.exact == workflowSelector.exact && this.index == workflowSelector.index && this.clickable == workflowSelector.clickable && this.scrollable == workflowSelector.scrollable && this.scrollIntoView == workflowSelector.scrollIntoView;
    }
}
