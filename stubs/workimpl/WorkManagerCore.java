// Stand-in for androidx.work.impl.WorkManagerImpl (renamed): hands on to the real one; workDatabase,
// trackers and workTaskExecutor as ConstraintTrackingWorker reads them.
package workimpl;

public class WorkManagerCore {
    public final androidx.work.impl.WorkManagerImpl impl;
    public final Database workDatabase;
    public final trackers.ConstraintTrackers trackers;
    public final TaskExecutor workTaskExecutor;

    public WorkManagerCore(androidx.work.impl.WorkManagerImpl impl, android.content.Context context) {
        this.impl = impl;
        this.workDatabase = new Database(impl.getWorkDatabase());
        this.trackers = new trackers.ConstraintTrackers(impl.getTrackers());
        this.workTaskExecutor = new TaskExecutor(impl.getWorkTaskExecutor());
    }

    public static WorkManagerCore getInstance(android.content.Context context) {
        return new WorkManagerCore(androidx.work.impl.WorkManagerImpl.getInstance(context), context);
    }

    public static final class Database {
        public final androidx.work.impl.WorkDatabase db;
        Database(androidx.work.impl.WorkDatabase db) { this.db = db; }
        public model.WorkSpecQueries workSpecDao() { return new model.WorkSpecQueries(db.workSpecDao()); }
    }

    public static final class TaskExecutor {
        public final coroutines.TaskDispatcher taskCoroutineDispatcher;
        TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor executor) {
            this.taskCoroutineDispatcher = new coroutines.TaskDispatcher(
                    kotlinx.coroutines.ExecutorsKt.from(executor.getSerialTaskExecutor()));
        }
    }
}
