/*
 * Sets MainActivity's iLogEventRepository and configServiceProvider fields from two providers. The
 * constructor, or create, stores the providers. injectMembers asks each provider for a value at
 * call time and passes it to the matching static setter, which writes the field directly. The
 * static setters can also be called on their own with values that already exist.
 */
package vn.obtenia.ghtk_pro.activities;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LogEventRepository> iLogEventRepositoryProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  public MainActivity_MembersInjector(Provider<LogEventRepository> iLogEventRepositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    this.iLogEventRepositoryProvider = iLogEventRepositoryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<LogEventRepository> iLogEventRepositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new MainActivity_MembersInjector(iLogEventRepositoryProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are read on each injectMembers call rather than when the injector is built, so
    // each injection gets whatever they return at that moment. The repository is set before the
    // config provider.
    injectILogEventRepository(instance, iLogEventRepositoryProvider.get());
    injectConfigServiceProvider(instance, configServiceProvider.get());
  }

  @InjectedFieldSignature("vn.obtenia.ghtk_pro.activities.MainActivity.iLogEventRepository")
  public static void injectILogEventRepository(MainActivity instance,
      LogEventRepository iLogEventRepository) {
    // Assigns the field directly, so it must be accessible from this package. The annotation above
    // names the exact field being written.
    instance.iLogEventRepository = iLogEventRepository;
  }

  @InjectedFieldSignature("vn.obtenia.ghtk_pro.activities.MainActivity.configServiceProvider")
  public static void injectConfigServiceProvider(MainActivity instance,
      ConfigServiceProvider configServiceProvider) {
    instance.configServiceProvider = configServiceProvider;
  }
}
