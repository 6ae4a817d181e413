/*
 * Stores call state (caller flag, room, audio, speaker and video toggles, and a call time) in the
 * private SharedPreferences file "Pref". init must run first, because it stores the Context in a
 * static field that every accessor reads through getPreference. Any accessor called before init
 * throws NullPointerException, and getInstance returns null until then. Each save opens its own
 * editor and commits synchronously, ignoring the success flag that commit returns.
 */
package gcall.ghtk.vn;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefWrapper {

    public static final String MY_PREFERENCES = "Pref";
    /**
     * Shared by every instance and replaced on each init; getPreference resolves the preferences
     * file from it on every call.
     */
    private static Context mContext;
    private static PrefWrapper sInstance;
    public static final String KEY_IS_CALLER = "is_caller";
    public static final String KEY_ROOM = "room";
    public static final String KEY_AUDIO = "call_audio";
    public static final String KEY_SPEAKER = "call_speaker";
    public static final String KEY_VIDEO = "call_video";
    public static final String KEY_CURRENT_TIME = "current_time";

    private PrefWrapper(Context context) {
        mContext = context;
    }

    public static SharedPreferences getPreference() {
        return mContext.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new PrefWrapper(context);
    }

    public static PrefWrapper getInstance() {
        return sInstance;
    }

    /**
     * commit writes to disk on the calling thread before it returns.
     */
    public void saveIsCaller(boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(KEY_IS_CALLER, value);
        editor.commit();
    }

    /**
     * False when the key has never been saved.
     */
    public boolean isCaller() {
        Boolean result = getPreference().getBoolean(KEY_IS_CALLER, false);
        return result != null && result.booleanValue();
    }

    /**
     * Null when no room is stored, including after removeRoom.
     */
    public String getRoom() {
        return getPreference().getString(KEY_ROOM, null);
    }

    public void saveRoom(String serverHost) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(KEY_ROOM, serverHost);
        editor.commit();
    }

    public void saveAudioSettings(boolean audio) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(KEY_AUDIO, audio);
        editor.commit();
    }
    
    public void saveSpeakerSettings(boolean audio) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(KEY_SPEAKER, audio);
        editor.commit();
    }

    public void saveVideoSettings(boolean audio) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(KEY_VIDEO, audio);
        editor.commit();
    }

    public boolean getAudioSettings() {
        return getPreference().getBoolean(KEY_AUDIO, false);
    }
    
    public boolean getVideoSettings() {
        return getPreference().getBoolean(KEY_VIDEO, false);
    }
    
    public boolean getSpeakerSettings() {
        return getPreference().getBoolean(KEY_SPEAKER, false);
    }
    
    public void removeRoom() {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.remove(KEY_ROOM);
        editor.commit();
    }

    public void saveCurrentTime(long current) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putLong(KEY_CURRENT_TIME, current);
        editor.commit();
    }

    /**
     * Returns 0 when no time has been saved.
     */
    public long getCurrentTimeCall() {
        return getPreference().getLong(KEY_CURRENT_TIME, 0);
    }

    /**
     * Clears only the three media toggles in one commit, so their getters fall back to false; the
     * room, caller flag and call time stay.
     */
    public void removeCallSettings() {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.remove(KEY_AUDIO);
        editor.remove(KEY_SPEAKER);
        editor.remove(KEY_VIDEO);
        editor.commit();
    }
}
