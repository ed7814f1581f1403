// Stand-in for a library's model handed to a host listener (renamed); members as its callers use them.
package app.ui;

public class ViewModel {
}
