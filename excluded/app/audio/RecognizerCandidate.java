/*
 * Value naming a component by package name and class name.
 */
package app.audio;

public final class RecognizerCandidate {

    public final String packageName;
    public final String className;

    public RecognizerCandidate(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    public String toString() {
        return "RecognizerCandidate(packageName=" + this.packageName + ", className=" + this.className + ")";
    }

    /**
     * Two candidates are equal only when both the package name and the class name match, compared
     * through K5.l_2.a.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognizerCandidate)) {
            return false;
        }
        RecognizerCandidate other = (RecognizerCandidate) obj;
        return K5.l_2.a(this.packageName, other.packageName)
                && K5.l_2.a(this.className, other.className);
    }

    /**
     * The hash is className plus 31 times packageName, consistent with equals.
     */
    public int hashCode() {
        return this.className.hashCode() + this.packageName.hashCode() * 31;
    }
}
