/*
 * Creates PopupCallViewModel instances for Dagger. The view model takes no arguments, so the
 * factory holds no state and create returns one shared factory, while get builds a new view model
 * on each call.
 */
package com.bradenex.glogin.ui.call;

import dagger.internal.Factory;

public final class PopupCallViewModel_Factory implements Factory<PopupCallViewModel> {
  @Override
  public PopupCallViewModel get() {
    return newInstance();
  }

  public static PopupCallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupCallViewModel newInstance() {
    return new PopupCallViewModel();
  }

  private static final class InstanceHolder {
    private static final PopupCallViewModel_Factory INSTANCE = new PopupCallViewModel_Factory();
  }
}
