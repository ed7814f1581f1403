package app.voice;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BriefingStore {

    public final SharedPreferences prefs;
    public final String salt;

    public BriefingStore(Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("briefing_comparison", 0);
        this.prefs = sharedPreferences;
        String string = sharedPreferences.getString("salt", null);
        if (string == null) {
            string = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("salt", string).apply();
        }
        this.salt = string;
    }

    /* Salted SHA-256 cut to 16 bytes, Base64 without padding or line breaks. */
    public final String hash(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = (this.salt + "\u0000" + str).getBytes(S5.a_2.a);
            byte[] digest = instance.digest(bytes);
            byte[] copyOf = Arrays.copyOf(digest, 16);
            String encodeToString = Base64.encodeToString(copyOf, 3);
            return encodeToString;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final BriefingRecord load(String user, String day) {
        SharedPreferences sharedPreferences = this.prefs;
        if (!Intrinsics.areEqual(sharedPreferences.getString("owner", null), hash(user + "/" + day))) {
            return null;
        }
        long at = sharedPreferences.getLong("at", 0L);
        // Times in the future are not trusted.
        if (at > 0L && at <= System.currentTimeMillis()) {
            Set defaultItems = v5.w_2.a;
            Set<String> items = sharedPreferences.getStringSet("items", defaultItems);
            return new BriefingRecord(at, items != null ? items : defaultItems, day);
        }
        return null;
    }

    public final void save(String user, String day, BriefingRecord record) {
        this.prefs.edit().putString("owner", hash(user + "/" + day)).putLong("at", record.at).putStringSet("items", record.items).apply();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
