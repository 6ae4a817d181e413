/*
 * Holds one shared instance carrying a Context, a DialogFragment, an action listener and an
 * authority string, which other code stores and reads back through plain setters and getters. The
 * instance exists only after init runs, and getInstance returns null before that.
 */
package com.example.gchat;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public class BridgeGetFragmentModuleApp {
    private static BridgeGetFragmentModuleApp mInstance;
    /**
     * Public, so callers can assign it directly as well as through setFragment; both paths write
     * the same field.
     */
    public DialogFragment mFragment;
    private Context mContext = null;
    private OnGchatActionListener mOnGchatActionListener;
    private String mAuthority;

    public void setOnGchatActionListener(OnGchatActionListener listener) {
        mOnGchatActionListener = listener;
    }

    public OnGchatActionListener getOnGchatActionListener() {
        return mOnGchatActionListener;
    }

    private BridgeGetFragmentModuleApp(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Each call builds a new instance, so the listener, fragment and authority stored on the
     * previous one are dropped and must be set again.
     */
    public static void init(Context context) {
        mInstance = new BridgeGetFragmentModuleApp(context);
    }

    public static BridgeGetFragmentModuleApp getInstance() {
        return mInstance;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public DialogFragment getFragment() {
        return mFragment;
    }

    public void setFragment(DialogFragment fragment) {
        mFragment = fragment;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    /**
     * Stored exactly as passed; nothing in this class checks or uses the value, only getAuthority
     * returns it.
     */
    public void setAuthorityProvider(String authority){
        this.mAuthority = authority;
    }

    public String getAuthority(){
        return  mAuthority;
    }


}
