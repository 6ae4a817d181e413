/*
 * Empty view model that supplies the type FakeCallDialogFragment's base dialog class is
 * parameterised with.
 */
package com.bradenex.common.calllog;

import com.bradenex.common.base.fragment.BaseViewModel;

public class FakeCallDialogViewModel extends BaseViewModel {

}
