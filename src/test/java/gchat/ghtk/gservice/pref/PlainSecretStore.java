package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

/**
 * Robolectric has no AndroidKeyStore, so the app's EncryptedSharedPreferences never opens and the
 * signed-in account cannot be stored: tests that need a signed-in shop give the secret store a plain
 * preferences file and take it away (emptied) afterwards.
 */
public final class PlainSecretStore {
    private PlainSecretStore() {
    }

    public static void open(Context context) throws Exception {
        set(context.getSharedPreferences("secret_store_test", Context.MODE_PRIVATE));
    }

    public static void close(Context context) throws Exception {
        context.getSharedPreferences("secret_store_test", Context.MODE_PRIVATE).edit().clear().commit();
        set(null);
    }

    private static void set(SharedPreferences preferences) throws Exception {
        Field field = SharedPrefEncrypted.class.getDeclaredField("sharedPreferences");
        field.setAccessible(true);
        field.set(SharedPrefEncrypted.getInstance(), preferences);
    }
}
