/*
 * Holds typed references to the calendar screen's LinearLayout root and its single ViewPager,
 * built either by inflating the layout or by binding an existing view, and fails with the resource
 * name if the pager cannot be found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.obtenia.ghtk_pro.R;

public final class FragmentCalendarViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager calendarViewpager;

  private FragmentCalendarViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager calendarViewpager) {
    this.rootView = rootView;
    this.calendarViewpager = calendarViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned and bound, then adds it
    // by hand; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.calendar_viewpager;
      ViewPager calendarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentCalendarViewpagerBinding((LinearLayout) rootView, calendarViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
