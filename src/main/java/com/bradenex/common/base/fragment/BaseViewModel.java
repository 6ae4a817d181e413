package com.bradenex.common.base.fragment;

import androidx.lifecycle.ViewModel;

/**
 * The view model that BaseActivity and the base dialogs make for a screen; a screen with no state
 * of its own uses it as it is.
 */
public class BaseViewModel extends ViewModel {
}
