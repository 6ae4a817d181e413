/*
 * Ties a CoordinatorLayout content view to the refresh kernel: nested scrolling is switched off on
 * the refresh layout. Every AppBarLayout child then reports its expanded/collapsed status to the
 * given listener on each offset change.
 */
package com.bradenex.smartrefresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bradenex.smartrefresh.layout.api.RefreshKernel;
import com.bradenex.smartrefresh.layout.listener.CoordinatorLayoutListener;
import com.google.android.material.appbar.AppBarLayout;

public class DesignUtil {

  public static void checkCoordinatorLayout(View content, RefreshKernel kernel, final CoordinatorLayoutListener listener) {
    try {
      if (content instanceof CoordinatorLayout) {
        kernel.getRefreshLayout().setEnableNestedScroll(false);
        ViewGroup parent = (ViewGroup) content;
        final int childCount = parent.getChildCount();
        int topViewIndex = childCount - 1;
        // Walks children from last to first and attaches a listener to every AppBarLayout found,
        // not just the first.
        for (int i = topViewIndex; i >= 0; i--) {
          View view = parent.getChildAt(i);
          if (view instanceof AppBarLayout) {
            ((AppBarLayout) view).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
              @Override
              public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // First flag: offset 0 means fully expanded. Second: range 200 and offset -200
                // give 0, meaning fully collapsed.
                listener.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
              }
            });
          }
        }
      }
    } catch (Throwable e) {
      // Any Throwable, errors included, is printed and swallowed, leaving the content unobserved.
      e.printStackTrace();
    }
  }
}
