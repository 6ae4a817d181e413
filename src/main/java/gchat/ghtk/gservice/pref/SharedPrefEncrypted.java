/*
 * Wraps an EncryptedSharedPreferences file named "moshop_shared" behind a lazily created
 * singleton. Keys and values are encrypted with a master key built under the default alias using
 * the AES256_GCM scheme. Every key goes through Utils.getMd5 before it reaches the file, so
 * callers use plain names while the file holds their hashes. If building the key or opening the
 * file throws, sharedPreferences stays null and every method does nothing; getValueFromKey then
 * returns the caller's default.
 */
package gchat.ghtk.gservice.pref;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.utils.Utils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public class SharedPrefEncrypted {
    private SharedPreferences sharedPreferences;
    private static final String SHARED_PREF_NAME = "moshop_shared";
    private static SharedPrefEncrypted instance;
    /**
     * The first call builds the key and opens the file. Later calls return the cached instance
     * even when that construction failed and left the preferences null.
     */
    public static SharedPrefEncrypted getInstance(){
        if(instance==null){
            instance = new SharedPrefEncrypted();
        }
        return instance;
    }

    private SharedPrefEncrypted() {
        try {
            // Relies on GchatApplicationContext.getInstance() returning an instance at the moment
            // the singleton is first created.
            MasterKey masterKey = new MasterKey.Builder(
                    GchatApplicationContext.getInstance().getApplicationContext(), MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            // AES256_SIV is deterministic, so the same hashed name always encrypts to the same
            // stored entry name and lookups can find it again; values use AES256_GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                    GchatApplicationContext.getInstance().getApplicationContext(),
                    SHARED_PREF_NAME,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    public void saveValueToKey(String key, String value) {
        if(sharedPreferences != null) {
            try {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(Utils.getMd5(key), value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * All pairs go through one editor and a single commit. An exception before commit is reached
     * leaves nothing from the batch written.
     */
    public void saveValueToKey(HashMap<String, String> dataMap){
        if(sharedPreferences != null) {
            try {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (Map.Entry mapElement : dataMap.entrySet()) {
                    String key = (String) mapElement.getKey();
                    String value = (String) mapElement.getValue();
                    editor.putString(Utils.getMd5(key), value);
                }
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The class has no matching boolean getter; getValueFromKey reads strings only.
     */
    public void saveValueToKey(String key, boolean value) {
        if(sharedPreferences != null) {
            try {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(Utils.getMd5(key), value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public String getValueFromKey(String key, String defaultValue) {
        // The key is hashed exactly as on write, so a plain name finds the entry stored under its
        // hash; with no file it returns defaultValue.
        return sharedPreferences != null ? sharedPreferences.getString(Utils.getMd5(key), defaultValue) : defaultValue;
    }

        public void remove(String key) {
        if(sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(Utils.getMd5(key));
            // Unlike the saves, this uses apply: the in-memory removal is visible to reads at
            // once, while the disk write happens in the background.
            editor.apply();
        }
    }

}
