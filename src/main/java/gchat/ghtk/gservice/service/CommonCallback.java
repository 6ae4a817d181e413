/*
 * Adds to BaseCallbackV2 a context-bound reaction to HTTP 401. When the stored login type matches
 * the GCHATS account type and the context is still usable, it starts the login activity in a new,
 * cleared task.
 */
package gchat.ghtk.gservice.service;

import android.content.Context;
import android.content.Intent;

import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

public abstract class CommonCallback extends BaseCallbackV2 {
    private Context mContext;

    public CommonCallback(Context context) {
        mContext = context;
    }

    @Override
    protected void showLoginView() {
        super.showLoginView();

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.GCHATS.toString())){
            if (ContextUtils.isValidContext(mContext)) {
                try {
                    // The activity class is looked up by name at run time. If it is absent, the
                    // exception is swallowed and nothing opens.
                    Class<?> clazz = Class.forName("gchat.ghtk.vn.LoginActivitySdkId");
                    Intent login = new Intent(GchatApplicationContext.getInstance().getApplicationContext(), clazz);
                    // Clearing the task removes every screen below login, so Back cannot return to
                    // a signed-out session.
                    login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(login);
                } catch (ClassNotFoundException e) {

                }
            }
        }
    }

    @Override
    public void processError(String message, String errorMessage) {
        super.processError(message, errorMessage);
    }
}
