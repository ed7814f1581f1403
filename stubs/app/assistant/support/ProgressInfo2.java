// Stand-in for a library's progress event (renamed); members as its callers use them.
package app.assistant.support;

public class ProgressInfo2 {
}
