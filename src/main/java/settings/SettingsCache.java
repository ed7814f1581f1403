/*
 * Wraps one File that is used in two ways: as a directory whose JSON files are parsed into
 * WorkflowDefinition objects, and as a single settings file read back as a JSONObject.
 * listCachedSettings goes through listSettingsFiles and readSettingsFile, dropping each file that
 * fails, and filterByPackage narrows that list. The second constructor points the File at a fixed
 * settings file name inside the store's c directory. readCachedSettings returns null when that
 * file is missing or cannot be read.
 */
package settings;

import O3.h_2;

import app.agent2.QueryNormalizer;
import app.agent2.RoutineException;
import app.agent2.SortComparator;
import app.agent2.WorkflowDefinition;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import U3.c_2;

public final class SettingsCache {
    public final File file;

    public SettingsCache(File directory) {
        this.file = directory;
    }

    public SettingsCache(c_2 fileStore) {
        this(new File((File) (Object) fileStore.c, "com.crashlytics.settings.json"));
    }

    /**
     * Each run of characters outside a-z and 0-9 is removed rather than replaced, so "my app-2!"
     * becomes "myapp2". Input with no allowed characters gives an empty string.
     */
    public static String sanitizeName(String name) {
        Locale locale = Locale.ROOT;
        String lowerCase = B.b_2.l(locale, "ROOT", name, locale, "toLowerCase(...)");
        Pattern compile = Pattern.compile("[^a-z0-9]+");
        J5.l_2.d(compile, "compile(...)");
        String replaceAll = compile.matcher(lowerCase).replaceAll("");
        J5.l_2.d(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public static Object readSettingsFile(File file) {
        Object result;
        try {
            // The 262144-byte limit is checked before reading. File.length returns 0 for a missing
            // file, so a missing file passes this check.
            if (file.length() > 262144) {
                throw new RoutineException("workflow_invalid", file.getName() + " is larger than 262144 bytes.");
            }
            k6.l_2 element = k6.c_2.d.c(F5.m_2.A(file, R5.a_2.a));
            k6.w_2 jsonObject = element instanceof k6.w_2 ? (k6.w_2) element : null;
            if (jsonObject != null) {
                R5.m_2 pattern = WorkflowDefinition.ID_PATTERN;
                result = QueryNormalizer.parse(file.getName(), jsonObject, false);
            } else {
                throw new RoutineException("workflow_invalid", file.getName() + " is not a JSON object.");
            }
        } catch (Throwable th) {
            result = Z1.c_2.m(th);
        }
        return result;
    }

    public ArrayList listCachedSettings() {
        ArrayList arrayList = new ArrayList();
        // Files are read in listSettingsFiles order, and a failed file is skipped without any log
        // entry.
        for (File file : (Iterable<File>) listSettingsFiles()) {
            Object obj = null;
            Object result = readSettingsFile(file);
            if (!(result instanceof t5.l_2)) {
                obj = result;
            }
            WorkflowDefinition workflowDefinition = (WorkflowDefinition) obj;
            if (workflowDefinition != null) {
                arrayList.add(workflowDefinition);
            }
        }
        return arrayList;
    }

    public List listSettingsFiles() {
        List sorted;
        // listFiles returns null when the path is not a directory or cannot be read. In that case
        // u5.u_2.a is returned instead of a sorted list.
        File[] listFiles = this.file.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                // Only regular files go on to the two name checks against ".json" and ".".
                if (file.isFile()) {
                    String name = file.getName();
                    J5.l_2.d(name, "getName(...)");
                    if (R5.w_2.H(name, ".json", false)) {
                        String name2 = file.getName();
                        J5.l_2.d(name2, "getName(...)");
                        if (!R5.w_2.P(name2, ".", false)) {
                            arrayList.add(file);
                        }
                    }
                }
            }
            // The kept files are ordered with SortComparator(15) before they are returned.
            sorted = u5.m_2.C0(new SortComparator(15), arrayList);
        } else {
            sorted = null;
        }
        if (sorted == null) {
            return u5.u_2.a;
        }
        return sorted;
    }

    public ArrayList filterByPackage(String packageName) {
        J5.l_2.e(packageName, "packageName");
        List<WorkflowDefinition> listCachedSettings = listCachedSettings();
        ArrayList arrayList = new ArrayList();
        for (Object obj : listCachedSettings) {
            // Matching ignores case, so a definition with packageName com.Example matches the
            // argument com.example.
            if (((WorkflowDefinition) obj).packageName.equalsIgnoreCase(R5.p_2.E0(packageName).toString())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE, so these messages appear only
        // when the tag is enabled at that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = this.file;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String content = h_2.k(fileInputStream);
                jSONObject = new JSONObject(content);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            h_2.b(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }
}
