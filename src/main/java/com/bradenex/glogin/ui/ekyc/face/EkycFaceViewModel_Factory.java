/*
 * Creates EkycFaceViewModel, which takes no dependencies, so the factory holds no providers and
 * create hands out one shared instance from a lazily loaded holder, while each get still builds a
 * new view model.
 */
package com.bradenex.glogin.ui.ekyc.face;

import dagger.internal.Factory;

public final class EkycFaceViewModel_Factory implements Factory<EkycFaceViewModel> {
  @Override
  public EkycFaceViewModel get() {
    return newInstance();
  }

  public static EkycFaceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EkycFaceViewModel newInstance() {
    return new EkycFaceViewModel();
  }

  private static final class InstanceHolder {
    private static final EkycFaceViewModel_Factory INSTANCE = new EkycFaceViewModel_Factory();
  }
}
