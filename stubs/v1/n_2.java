// Stand-in for androidx.datastore.core.Message (renamed; internal to datastore-core): a read or
// update request queued to the store's SimpleActor. No members are called on it.
package v1;

public abstract class n_2 {
}
