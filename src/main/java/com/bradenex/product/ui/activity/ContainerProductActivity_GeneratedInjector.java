/*
 * Declares the hook that injects dependencies into ContainerProductActivity.
 */
package com.bradenex.product.ui.activity;

public interface ContainerProductActivity_GeneratedInjector {
  void injectContainerProductActivity(ContainerProductActivity containerProductActivity);
}
