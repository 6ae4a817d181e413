/*
 * Inflates the history_manage_shipments_item layout, or binds an existing view, and holds a
 * LinearLayout root plus 12 typed descendant views. Both inflate overloads end in bind, which
 * looks up each id in turn and breaks out at the first one not found. That id is then resolved to
 * its resource name and thrown in a NullPointerException.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class HistoryManageShipmentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView doneTv;

  @NonNull
  public final LinearLayout inforLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; callers get no
   * narrower type for it.
   */
  @NonNull
  public final View line;

  /**
   * Returned exactly as found; nothing here sets an adapter or layout manager, so whoever uses
   * this binding must configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView listSessions;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView pickedTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final GhtkTextView titleExpandTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final GhtkTextView typeTv;

  private HistoryManageShipmentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView doneTv, @NonNull LinearLayout inforLayout,
      @NonNull RelativeLayout itemLayout, @NonNull View line, @NonNull RecyclerView listSessions,
      @NonNull ImageView moreIv, @NonNull GhtkTextView pickedTv,
      @NonNull LinearLayout timeLayout, @NonNull GhtkTextView timeTv,
      @NonNull GhtkTextView titleExpandTv, @NonNull LinearLayout titleLayout,
      @NonNull GhtkTextView typeTv) {
    this.rootView = rootView;
    this.doneTv = doneTv;
    this.inforLayout = inforLayout;
    this.itemLayout = itemLayout;
    this.line = line;
    this.listSessions = listSessions;
    this.moreIv = moreIv;
    this.pickedTv = pickedTv;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.titleExpandTv = titleExpandTv;
    this.titleLayout = titleLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryManageShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting LayoutParams for the root.
    // Attaching is done separately below, so the returned root is the item itself and never the
    // parent.
    View root = inflater.inflate(R.layout.history_manage_shipments_item, parent, false);
    if (attachToParent) {
      // The item is added before bind runs, so a missing child view throws after the item is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order and stop at the first null. Because the cast to LinearLayout
   * comes only after all 12 succeed, a root of the wrong class fails with a ClassCastException
   * instead of a missing-view message.
   */
  @NonNull
  public static HistoryManageShipmentsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.doneTv;
      GhtkTextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.inforLayout;
      LinearLayout inforLayout = ViewBindings.findChildViewById(rootView, id);
      if (inforLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listSessions;
      RecyclerView listSessions = ViewBindings.findChildViewById(rootView, id);
      if (listSessions == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.pickedTv;
      GhtkTextView pickedTv = ViewBindings.findChildViewById(rootView, id);
      if (pickedTv == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      GhtkTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleExpandTv;
      GhtkTextView titleExpandTv = ViewBindings.findChildViewById(rootView, id);
      if (titleExpandTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.typeTv;
      GhtkTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so swapping two
      // would still compile but would bind the wrong views to the fields.
      return new HistoryManageShipmentsItemBinding((LinearLayout) rootView, doneTv, inforLayout,
          itemLayout, line, listSessions, moreIv, pickedTv, timeLayout, timeTv, titleExpandTv,
          titleLayout, typeTv);
    }
    // id still holds the last id tried, which is the one that failed, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
