/*
 * Inflates the static fragile label layout without binding any package data. One instance is kept
 * with the Context from the first getInstance call, and getView returns null while that Context is
 * null.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bradenex.orderprocess.object.Package;

import vn.obtenia.ghtk_pro.R;

public class FragileLabel {
    private Context context;
    private static FragileLabel INSTANCE = null;

    private FragileLabel(Context mContext) {
        context = mContext;
    }

    public static FragileLabel getInstance(Context mContext) {
        if (INSTANCE == null) {
            INSTANCE = new FragileLabel(mContext);
        }
        return INSTANCE;

    }

    public View getView(Package pkg) {
        if (context == null) return null;
        return LayoutInflater.from(context).inflate(R.layout.label_fragile_layout, null);
    }
}
