/*
 * Dagger factory that builds PolicyViewModel from a repository and a config-service provider, each
 * taken from its own Provider when get is called.
 */
package com.bradenex.configservice.ui.fragment;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.di.IConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<IConfigRepository> repoProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public PolicyViewModel_Factory(Provider<IConfigRepository> repoProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PolicyViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model.
    return newInstance(repoProvider.get(), configProvider.get());
  }

  // Stores the providers without querying them; resolution waits for get.
  public static PolicyViewModel_Factory create(Provider<IConfigRepository> repoProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new PolicyViewModel_Factory(repoProvider, configProvider);
  }

  // Static path that takes already resolved dependencies and skips the providers.
  public static PolicyViewModel newInstance(IConfigRepository repo,
      ConfigServiceProvider configProvider) {
    return new PolicyViewModel(repo, configProvider);
  }
}
