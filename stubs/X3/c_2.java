// Stand-in for Firebase Crashlytics Settings (renamed): the app settings handed to the send-reports
// continuation; only its type is used.
package X3;

public class c_2 {
}
