// Stand-in for androidx.work.impl.model.WorkSpec (renamed): wraps the real work spec.
package model;

public class WorkSpecRecord {
    public final androidx.work.impl.model.WorkSpec spec;
    public WorkSpecRecord(androidx.work.impl.model.WorkSpec spec) { this.spec = spec; }
}
