// Stand-in for androidx.work.impl.model.WorkSpecDao (renamed): hands on to the real dao.
package model;

public class WorkSpecQueries {
    public final androidx.work.impl.model.WorkSpecDao dao;
    public WorkSpecQueries(androidx.work.impl.model.WorkSpecDao dao) { this.dao = dao; }
    public WorkSpecRecord getWorkSpec(String id) {
        androidx.work.impl.model.WorkSpec spec = dao.getWorkSpec(id);
        return spec == null ? null : new WorkSpecRecord(spec);
    }
}
