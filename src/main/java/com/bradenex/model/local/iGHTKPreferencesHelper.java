package com.bradenex.model.local;

import android.content.Context;

import com.google.gson.Gson;

import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

/**
 * The logged-in user's settings as the screens read them: the user is the one the chat session
 * saved (SharedPrefGChat's current user), so a logged-out app has no user id.
 */
public class iGHTKPreferencesHelper {
    /** The store is process-wide, so the context names only where the helper is used. */
    public iGHTKPreferencesHelper(Context context) {
    }

    /** The current user's id, or "" when no user is saved. */
    public String getUserId() {
        String infor = SharedPrefGChat.getCurrentUserInfor();
        if (infor == null || infor.isEmpty()) {
            return "";
        }
        GchatUserDTO user = new Gson().fromJson(infor, GchatUserDTO.class);
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }
}
