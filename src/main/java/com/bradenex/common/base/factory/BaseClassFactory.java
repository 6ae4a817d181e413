package com.bradenex.common.base.factory;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class of a screen: the view model type argument of the generic base that
 * it extends (T of BaseActivity&lt;T, Y&gt;, BaseDialogFragment&lt;T, Y&gt; ...).
 */
public final class BaseClassFactory {
    private BaseClassFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> Class<T> getClassViewModel(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<T>) argument;
                }
            }
        }
        throw new IllegalArgumentException(screen.getName() + " names no view model class");
    }
}
