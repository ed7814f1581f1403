// Stand-in for androidx.work.Data (renamed): a = its values, from the real data.
package app.work;

public class WorkInput {
    public final java.util.Map<String, Object> a;
    public WorkInput(androidx.work.Data data) { this.a = data.getKeyValueMap(); }
}
