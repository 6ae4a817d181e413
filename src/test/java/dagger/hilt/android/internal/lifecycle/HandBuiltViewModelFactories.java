package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Test helper: the tests get no generated Hilt component (the app's @HiltAndroidApp is not in the
 * build), so a test host hands Hilt's view-model factory the view models of the screen it hosts.
 */
public final class HandBuiltViewModelFactories {
    private HandBuiltViewModelFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory of(Map<Class<?>, Provider<ViewModel>> viewModels) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> key : viewModels.keySet()) keys.put(key, true);
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new Component(viewModels);
            }
        });
    }

    private static final class Component implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Map<Class<?>, Provider<ViewModel>> viewModels;

        Component(Map<Class<?>, Provider<ViewModel>> viewModels) {
            this.viewModels = viewModels;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return new HashMap<>();
        }
    }
}
