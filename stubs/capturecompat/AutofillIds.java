// Stand-in for androidx.core AutofillIdCompat / View.getAutofillId (renamed).
package capturecompat;

public final class AutofillIds {
    private AutofillIds() {}
    public static android.view.autofill.AutofillId toAutofillId(android.view.View view) {
        return view == null ? null : view.getAutofillId();
    }
}
