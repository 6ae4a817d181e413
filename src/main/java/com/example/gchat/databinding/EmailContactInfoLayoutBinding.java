/*
 * Exposes the views of the email_contact_info_layout as typed fields and holds the Email they
 * display. The views are three LinearLayout containers, three RecyclerViews and one date text
 * view. The static inflate methods create the layout, and the bind methods wrap an existing view.
 * Both return a concrete subclass that passes the found views to the protected constructor.
 * Setting the email goes through the abstract setEmail, whose implementation also schedules a
 * rebind.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.bradenex.ui.views.GhtkTextView;

public abstract class EmailContactInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bccContainer;

  @NonNull
  public final LinearLayout ccContainer;

  @NonNull
  public final RecyclerView contactsBccRecycler;

  @NonNull
  public final RecyclerView contactsCcRecycler;

  @NonNull
  public final RecyclerView contactsToRecycler;

  @NonNull
  public final GhtkTextView date;

  @NonNull
  public final LinearLayout toContainer;

  @Bindable
  protected Email mEmail;

  /**
   * Takes the views in the order the subclass supplies them; each is stored once in a final field.
   */
  protected EmailContactInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bccContainer, LinearLayout ccContainer, RecyclerView contactsBccRecycler,
      RecyclerView contactsCcRecycler, RecyclerView contactsToRecycler, GhtkTextView date,
      LinearLayout toContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bccContainer = bccContainer;
    this.ccContainer = ccContainer;
    this.contactsBccRecycler = contactsBccRecycler;
    this.contactsCcRecycler = contactsCcRecycler;
    this.contactsToRecycler = contactsToRecycler;
    this.date = date;
    this.toContainer = toContainer;
  }

  /**
   * The subclass implementation marks the email dirty and requests a rebind, so a null email also
   * updates the views.
   */
  public abstract void setEmail(@Nullable Email email);

  @Nullable
  public Email getEmail() {
    return mEmail;
  }

  @NonNull
  public static EmailContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates email_contact_info_layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<EmailContactInfoLayoutBinding>inflateInternal(inflater, R.layout.email_contact_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmailContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<EmailContactInfoLayoutBinding>inflateInternal(inflater, R.layout.email_contact_info_layout, null, false, component);
  }

  public static EmailContactInfoLayoutBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding of an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailContactInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type.
    return (EmailContactInfoLayoutBinding)bind(component, view, R.layout.email_contact_info_layout);
  }
}
