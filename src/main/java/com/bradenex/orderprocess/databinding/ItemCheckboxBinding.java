package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

/**
 * The generated class from root android layout file.
 */
@SuppressWarnings("unused")
public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView textViewAction;

  private ItemCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSelect,
      @NonNull TextView textViewAction) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The optional parent to be used for the inflated view hierarchy.
   * @param attachToParent true to attach the inflated hierarchy to the parent.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the parent is used only for layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View into a new instance of the {@link ItemCheckboxBinding} binding class.
   *
   * @param rootView - The root View of the inflated binding tree. Must not be null.
   * @return The newly-created instance of the ItemCheckboxBinding binding class
   */
  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails records its id and leaves the block. Only the first missing view, in
    // this order, is reported.
    missingId: {
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, R.id.iconSelect);
      if (iconSelect == null) {
        id = R.id.iconSelect;
        break missingId;
      }
      TextView textViewAction = ViewBindings.findChildViewById(rootView, R.id.textViewAction);
      if (textViewAction == null) {
        id = R.id.textViewAction;
        break missingId;
      }
      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCheckboxBinding((LinearLayout) rootView, iconSelect, textViewAction);
    }
    // Turns the numeric id into its resource name for the message. This throws if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
