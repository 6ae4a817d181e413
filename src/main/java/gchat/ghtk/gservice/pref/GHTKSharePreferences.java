/*
 * Keeps per-user values (a popup count, an avatar string, a remind count and a rate confirmation
 * flag) in the private "GHTK_DATA" preference file. Each key is a fixed prefix with the current
 * user's username appended, so with username "u1" the popup count lives under "NUMBER_SHOW_POPUP"
 * + "u1" = "NUMBER_SHOW_POPUPu1". Values saved for one user are not seen under another username.
 * Every accessor dereferences Authenticator.getUser().username, so each call relies on getUser()
 * returning a user.
 */
package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;

import gchat.ghtk.gservice.auth.Authenticator;

public class GHTKSharePreferences {
    private static GHTKSharePreferences ghtkSharePreferences;
    private static final String mypreference = "GHTK_DATA";
    /**
     * The handle is static but assigned in the constructor, so building another instance directly
     * also replaces the file handle used by the cached one.
     */
    private static SharedPreferences sharedPreferences;

    private static final String NUMBER_SHOW_POPUP = "NUMBER_SHOW_POPUP";
    private static final String IMAGE_AVATAR = "IMAGE_AVATAR";
    private static final String REMIND_ME_LATER = "REMIND_ME_LATER";
    private static final String CONFIRM_RATE = "CONFIRM_RATE";
    private static final String CONFIRM_UPDATED_COD = "CONFIRM_UPDATED_COD";

    public GHTKSharePreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
    }

    /**
     * Creates the shared instance on the first call only; the contexts passed on later calls are
     * ignored.
     */
    public static GHTKSharePreferences newInstance(Context context) {
        if (ghtkSharePreferences == null) {
            ghtkSharePreferences = new GHTKSharePreferences(context);
        }
        return ghtkSharePreferences;
    }

    public void setNumberShowPopup(int numberShowPopup) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(NUMBER_SHOW_POPUP + Authenticator.getUser().username, numberShowPopup);
        editor.commit();
    }

    public int getNumberShowPopup() {
        // Returns 3 when no count has been saved for this user.
        return sharedPreferences.getInt(NUMBER_SHOW_POPUP + Authenticator.getUser().username, 3);
    }

    public void setAvatar(String avatar) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IMAGE_AVATAR + Authenticator.getUser().username, avatar);
        editor.commit();
    }

    public String getAvatar() {
        return sharedPreferences.getString(IMAGE_AVATAR + Authenticator.getUser().username, "");
    }

    public void setNumberRemind(int numberRemind) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(REMIND_ME_LATER + Authenticator.getUser().username, numberRemind);
        editor.commit();
    }

    public int getNumberRemind() {
        // Returns 10 when nothing has been saved for this user.
        return sharedPreferences.getInt(REMIND_ME_LATER + Authenticator.getUser().username, 10);
    }

    public void setConfirmRate(boolean confirmRate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(CONFIRM_RATE + Authenticator.getUser().username, confirmRate);
        editor.commit();
    }

    public boolean getConfirmRate() {
        // Returns false until setConfirmRate stores a value for this user.
        return sharedPreferences.getBoolean(CONFIRM_RATE + Authenticator.getUser().username, false);
    }

}
