/*
 * A callback for a login outcome. Success and failure both receive the activity, the user name,
 * the password and a code; a third method receives just the credentials.
 */
package vn.bradenex.repository.local.auth.token;

import androidx.fragment.app.FragmentActivity;

public interface OnLoginGhtkIdCompleted {
    void onLoginGhtkIdSucess(FragmentActivity activity, String userName, String password, String code);

    void onLoginGhtkIdFail(FragmentActivity activity, String userName, String password, String code);

    void onSaveCurrentUserInfo(String userName, String password);

    /**
     * Default no-op bodies mean implementers override these two methods only when they need them.
     */
    default void checkAccountDisable(String password, String code) {

    }

    default void detectFakeCallog(FragmentActivity fragmentActivity) {

    }
}
