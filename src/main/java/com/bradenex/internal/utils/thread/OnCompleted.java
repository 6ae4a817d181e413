/*
 * Result callback whose onError defaults to a no-op, so only onFinish must be implemented.
 */
package com.bradenex.internal.utils.thread;

public interface OnCompleted<T> {
  void onFinish(T data);

  default void onError(String error) {

  }

}
