// Stand-in for com.google.android.datatransport.Priority (renamed).
package app.init;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
