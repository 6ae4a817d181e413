/*
 * Abstract typed handle for the item_contact layout. The constructor sets five final views once:
 * name, number, photo, a drawable text view and the ConstraintLayout that serves as the selectable
 * root. The static inflate and bind overloads are all tied to R.layout.item_contact. No bindable
 * variable is declared, so callers fill these views directly through the fields.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final GTextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final GTextView drawableTextView;

  @NonNull
  public final ConstraintLayout selectedContactLayout;

  /**
   * Parameter order must match the slots the subclass passes; contactName and drawableTextView
   * share a type, so swapping them would compile but wire the wrong views.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView contactName, TextView contactNumber, CircleImageView contactPhoto,
      GTextView drawableTextView, ConstraintLayout selectedContactLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactPhoto = contactPhoto;
    this.drawableTextView = drawableTextView;
    this.selectedContactLayout = selectedContactLayout;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the view stays detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.item_contact; the cast relies on that match.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
