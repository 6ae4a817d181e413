/*
 * Fills the configServiceProvider field of a LoginFragment. injectMembers pulls one
 * ConfigServiceProvider from the held Provider and hands it to the static setter, which assigns
 * the field directly.
 */
package com.bradenex.glogin.ui.login;

import com.bradenex.configservice.di.ConfigServiceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Queried on every injectMembers call, not once at construction.
   */
  private final Provider<ConfigServiceProvider> configServiceProvider;

  public LoginFragment_MembersInjector(Provider<ConfigServiceProvider> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new LoginFragment_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectConfigServiceProvider(instance, configServiceProvider.get());
  }

  public static void injectConfigServiceProvider(LoginFragment instance,
      ConfigServiceProvider configServiceProvider) {
    // Assigns the field directly from another class, so the field must not be private in
    // LoginFragment.
    instance.configServiceProvider = configServiceProvider;
  }
}
