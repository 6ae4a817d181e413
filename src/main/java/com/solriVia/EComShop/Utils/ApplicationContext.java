/*
 * Eagerly created, process-wide holder for one Context. setContext logs and stores the context,
 * and getApplicationContext returns it, or null until setContext has been called.
 */
package com.solriVia.EComShop.Utils;

import android.content.Context;
import android.util.Log;

public class ApplicationContext {

    private static ApplicationContext ourInstance = new ApplicationContext();

    private Context pContext = null;
    private ApplicationContext() {
    }

    public static ApplicationContext getInstance() {
        return ourInstance;
    }

    public void setContext(Context context) {
        Log.i("ApplicationContext", "setContext:" + context.toString());
        this.pContext = context;
    }

    public Context getApplicationContext() {
        return this.pContext;
    }
}
