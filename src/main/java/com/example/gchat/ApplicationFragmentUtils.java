/*
 * Keeps one process-wide instance, built when the class loads, that stores a Context and a single
 * DialogFragment for other code to set and read back. removeAllFragment clears only that fragment
 * reference; the Context stays until setContext replaces it.
 */
package com.example.gchat;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public class ApplicationFragmentUtils {
    private static ApplicationFragmentUtils ourInstance = new ApplicationFragmentUtils();
    private Context pContext = null;
    private DialogFragment mShowRateSession;

    private ApplicationFragmentUtils() {
    }

    public static ApplicationFragmentUtils getInstance() {
        return ourInstance;
    }

    public void setContext(Context mContext) {
        this.pContext = mContext;
    }

    public Context getApplicationContext() {
        return pContext;
    }

    public DialogFragment getmShowRateSession() {
        return mShowRateSession;
    }

    public void setmShowRateSession(DialogFragment mShowRateSession) {
        this.mShowRateSession = mShowRateSession;
    }

    public void removeAllFragment() {
        setmShowRateSession(null);
    }
}
