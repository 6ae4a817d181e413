/*
 * Binds the views of the activity_main layout to typed fields so that callers avoid repeated
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and fails fast with the name of the first one that is absent.
 * The root FrameLayout also serves as containerFrameActivity, so that field and getRoot return the
 * same object. Every field is set once in the private constructor, and only bind calls that
 * constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

import vn.obtenia.ghtk_pro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonSwipeableViewPager activityMainContainer;

  @NonNull
  public final FrameLayout activityMainFlContent;

  @NonNull
  public final TabLayout activityMainTabs;

  @NonNull
  public final View activityMainViewShadow;

  @NonNull
  public final ImageView backToAdminAccIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout containerFrameActivity;

  @NonNull
  public final GhtkTextView hintCskhTv;

  @NonNull
  public final RelativeLayout messageAccLayout;

  @NonNull
  public final GhtkTextView messageAccTv;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull NonSwipeableViewPager activityMainContainer,
      @NonNull FrameLayout activityMainFlContent, @NonNull TabLayout activityMainTabs,
      @NonNull View activityMainViewShadow, @NonNull ImageView backToAdminAccIv,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout containerFrameActivity,
      @NonNull GhtkTextView hintCskhTv, @NonNull RelativeLayout messageAccLayout,
      @NonNull GhtkTextView messageAccTv) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityMainFlContent = activityMainFlContent;
    this.activityMainTabs = activityMainTabs;
    this.activityMainViewShadow = activityMainViewShadow;
    this.backToAdminAccIv = backToAdminAccIv;
    this.bottomLayout = bottomLayout;
    this.containerFrameActivity = containerFrameActivity;
    this.hintCskhTv = hintCskhTv;
    this.messageAccLayout = messageAccLayout;
    this.messageAccTv = messageAccTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, not
    // the parent. The parent, when given, still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The single-argument overload always passes null with false for this
    // reason.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the id that failed. For
      // example, if only bottomLayout is absent, the first five lookups succeed and id equals
      // R.id.bottomLayout when the block is left.
      id = R.id.activity_main_container;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches.
      NonSwipeableViewPager activityMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContainer == null) {
        break missingId;
      }

      id = R.id.activity_main_fl_content;
      FrameLayout activityMainFlContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFlContent == null) {
        break missingId;
      }

      id = R.id.activity_main_tabs;
      TabLayout activityMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTabs == null) {
        break missingId;
      }

      id = R.id.activity_main_view_shadow;
      View activityMainViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewShadow == null) {
        break missingId;
      }

      id = R.id.backToAdminAccIv;
      ImageView backToAdminAccIv = ViewBindings.findChildViewById(rootView, id);
      if (backToAdminAccIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup and records no id. A root that is not
      // a FrameLayout makes this cast throw ClassCastException rather than the missing-view error.
      FrameLayout containerFrameActivity = (FrameLayout) rootView;

      id = R.id.hintCskhTv;
      GhtkTextView hintCskhTv = ViewBindings.findChildViewById(rootView, id);
      if (hintCskhTv == null) {
        break missingId;
      }

      id = R.id.messageAccLayout;
      RelativeLayout messageAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAccLayout == null) {
        break missingId;
      }

      id = R.id.messageAccTv;
      GhtkTextView messageAccTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAccTv == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, activityMainContainer,
          activityMainFlContent, activityMainTabs, activityMainViewShadow, backToAdminAccIv,
          bottomLayout, containerFrameActivity, hintCskhTv, messageAccLayout, messageAccTv);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // identifies the view even though only its number was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
