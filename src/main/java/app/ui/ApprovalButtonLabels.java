package app.ui;

/** The labels of the approval card's two buttons (SettingsContent case 4), built once. */
public abstract class ApprovalButtonLabels {
    public static final V.b_2 approveLabel = new V.b_2(-1436420511, new LabelContent2("Approve", 0), false);
    public static final V.b_2 denyLabel = new V.b_2(-1436420512, new LabelContent2("Deny", 0), false);
}
