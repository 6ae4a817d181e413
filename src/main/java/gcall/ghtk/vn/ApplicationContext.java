/*
 * Holds one process-wide Context in an eagerly created singleton: setContext stores it, and
 * getApplicationContext returns it, giving null until setContext has been called.
 */
package gcall.ghtk.vn;

import android.content.Context;

public class ApplicationContext {

    private static ApplicationContext ourInstance = new ApplicationContext();

    public static ApplicationContext getInstance() {
        return ourInstance;
    }

    private Context pContext;

    private ApplicationContext() {
        pContext = null;
    }

    public void setContext(Context pContext) {
        this.pContext = pContext;
    }

    public Context getApplicationContext() {
        return this.pContext;
    }
}
