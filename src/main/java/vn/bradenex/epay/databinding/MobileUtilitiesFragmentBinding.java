/*
 * Gives typed access to the six views with ids in the mobile_utilities_fragment layout: an
 * ImageView, three GTextViews, a LinearLayout and a FrameLayout. Instances come from the static
 * inflate and bind factories. The short overloads add DataBindingUtil's default component and
 * defer to the longer ones. Those pass the layout id to ViewDataBinding, so the binding class
 * registered for that id builds the object and fills the fields through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class MobileUtilitiesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView balanceTv;

  @NonNull
  public final LinearLayout lnSelectUtilities;

  @NonNull
  public final FrameLayout mainFrameMobile;

  @NonNull
  public final GTextView tvUtilitySelected;

  @NonNull
  public final GTextView tvWalletDisplay;

  /**
   * Parameters follow the fields alphabetically. The three GTextViews share a type, so passing
   * them out of order would compile yet bind the wrong text view.
   */
  protected MobileUtilitiesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GTextView balanceTv, LinearLayout lnSelectUtilities,
      FrameLayout mainFrameMobile, GTextView tvUtilitySelected, GTextView tvWalletDisplay) {
    // Hands the component, root view and observed-field count to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.lnSelectUtilities = lnSelectUtilities;
    this.mainFrameMobile = mainFrameMobile;
    this.tvUtilitySelected = tvUtilitySelected;
    this.tvWalletDisplay = tvWalletDisplay;
  }

  @NonNull
  public static MobileUtilitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mobile_utilities_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MobileUtilitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MobileUtilitiesFragmentBinding>inflateInternal(inflater, R.layout.mobile_utilities_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MobileUtilitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mobile_utilities_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MobileUtilitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobileUtilitiesFragmentBinding>inflateInternal(inflater, R.layout.mobile_utilities_fragment, null, false, component);
  }

  @NonNull
  public static MobileUtilitiesFragmentBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static MobileUtilitiesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from mobile_utilities_fragment, whose id picks the
    // binding class.
    return (MobileUtilitiesFragmentBinding)bind(component, view, R.layout.mobile_utilities_fragment);
  }
}
