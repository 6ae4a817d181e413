package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The generated class from root android layout file.
 */
@SuppressWarnings("unused")
public final class ItemChooseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvContent;

  private ItemChooseTimeBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ItemChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View into a new instance of the {@link ItemChooseTimeBinding} binding class.
   *
   * @param rootView - The root View of the inflated binding tree. Must not be null.
   * @return The newly-created instance of the ItemChooseTimeBinding binding class
   */
  @NonNull
  public static ItemChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the view with id rootView, so it is cast instead of looked up. A root
      // of any other type throws a ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }
      // The same object is passed twice, as the getRoot value and as the public rootView field.
      return new ItemChooseTimeBinding((LinearLayout) rootView, rootView_, tvContent);
    }
    // Resolves the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
