/*
 * Navigation contract: show the register screen with user info, show the main screen, or report a
 * failure message.
 */
package com.solriVia.EComShop.Interfaces;

import com.solriVia.EComShop.Objects.User;

public interface IFLoginNavigator {
    void showRegisterScreen(User userInfo);
    void showMainScreen();
    void loginFailure(String msg);
}
