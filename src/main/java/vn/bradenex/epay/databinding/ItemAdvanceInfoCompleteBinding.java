/*
 * Wraps the title/value row layout as an object with two final text-view fields. The static
 * factories either inflate that layout or attach to a view already inflated from it. Either way
 * the fields come ready from the subclass constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_advance_info_complete: one line of a completed advance: its title (tvTitle) and value (tvValue), set by PopupAdvanceInfoAdapter.
 */
public abstract class ItemAdvanceInfoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvValue;

  /**
   * Takes the two text views already located by the subclass. The local field count tells the base
   * class how many observable fields it must watch for this layout.
   */
  protected ItemAdvanceInfoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView tvTitle, GTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAdvanceInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default binding component, which is null unless
    // one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which concrete binding class the base
    // lookup builds for it.
    return ViewDataBinding.<ItemAdvanceInfoCompleteBinding>inflateInternal(inflater, R.layout.item_advance_info_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceInfoCompleteBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both ways of getting an instance see the same
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceInfoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_advance_info_complete, since the base
    // lookup is keyed by that layout id.
    return (ItemAdvanceInfoCompleteBinding)bind(component, view, R.layout.item_advance_info_complete);
  }
}
