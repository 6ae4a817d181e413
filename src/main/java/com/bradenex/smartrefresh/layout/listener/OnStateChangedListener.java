/*
 * Callback contract that receives the refresh layout together with its previous and new refresh
 * state whenever the state changes.
 */
package com.bradenex.smartrefresh.layout.listener;

import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {

  /**
   * 状态改变
   */
  void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

}
