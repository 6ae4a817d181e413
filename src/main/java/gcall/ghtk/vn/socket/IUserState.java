/*
 * Callback pair for user login and logout notifications, neither taking arguments.
 */
package gcall.ghtk.vn.socket;

public interface IUserState {
    void userLogin();

    void userLogout();

}
