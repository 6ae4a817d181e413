/*
 * Declares the data-binding base type for fragment_create_chat, exposing sixteen views of that
 * layout as public final fields. The inflate overloads and the bind overloads all route through
 * ViewDataBinding helpers with this layout id. The library instantiates the concrete subclass,
 * FragmentCreateChatBindingImpl, which finds the views and passes them to the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The class is abstract because it holds only the declared views. The generated subclass supplies
 * flag handling and executeBindings.
 */
public abstract class FragmentCreateChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constCreateChat;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView ivCreateChatBack;

  @NonNull
  public final ImageView ivCreateChatCancelSearch;

  @NonNull
  public final ImageView ivCreateChatSearch;

  /**
   * The only other view besides the root that FragmentCreateChatBindingImpl fills from slot 1
   * rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RecyclerView rcCreateChatPersonal;

  @NonNull
  public final RecyclerView rcCreateChatSelection;

  @NonNull
  public final RecyclerView rcCreateChatSuggest;

  @NonNull
  public final ShimmerFrameLayout sflCreateChat;

  @NonNull
  public final GhtkTextView tvCreateChatCreate;

  @NonNull
  public final GhtkTextView tvCreateChatNoResultSearch;

  @NonNull
  public final GhtkTextView tvCreateChatSuggest;

  @NonNull
  public final GhtkTextView tvCreateChatTitle;

  @NonNull
  public final View vCreateChatDivider;

  @NonNull
  public final View vCreateChatSearch;

  @NonNull
  public final View vCreateChatSuggest;

  /**
   * Argument order must match the order of the fields. FragmentCreateChatBindingImpl maps each
   * slot of its bindings array to one position, for example slot 8 to edtSearch as the second
   * view. It passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentCreateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constCreateChat, GhtkEditText edtSearch, ImageView ivCreateChatBack,
      ImageView ivCreateChatCancelSearch, ImageView ivCreateChatSearch, LinearLayout lnLoading,
      RecyclerView rcCreateChatPersonal, RecyclerView rcCreateChatSelection,
      RecyclerView rcCreateChatSuggest, ShimmerFrameLayout sflCreateChat,
      GhtkTextView tvCreateChatCreate, GhtkTextView tvCreateChatNoResultSearch,
      GhtkTextView tvCreateChatSuggest, GhtkTextView tvCreateChatTitle, View vCreateChatDivider,
      View vCreateChatSearch, View vCreateChatSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constCreateChat = constCreateChat;
    this.edtSearch = edtSearch;
    this.ivCreateChatBack = ivCreateChatBack;
    this.ivCreateChatCancelSearch = ivCreateChatCancelSearch;
    this.ivCreateChatSearch = ivCreateChatSearch;
    this.lnLoading = lnLoading;
    this.rcCreateChatPersonal = rcCreateChatPersonal;
    this.rcCreateChatSelection = rcCreateChatSelection;
    this.rcCreateChatSuggest = rcCreateChatSuggest;
    this.sflCreateChat = sflCreateChat;
    this.tvCreateChatCreate = tvCreateChatCreate;
    this.tvCreateChatNoResultSearch = tvCreateChatNoResultSearch;
    this.tvCreateChatSuggest = tvCreateChatSuggest;
    this.tvCreateChatTitle = tvCreateChatTitle;
    this.vCreateChatDivider = vCreateChatDivider;
    this.vCreateChatSearch = vCreateChatSearch;
    this.vCreateChatSuggest = vCreateChatSuggest;
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component so that there is a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library creates for it,
    // already typed by the explicit argument.
    return ViewDataBinding.<FragmentCreateChatBinding>inflateInternal(inflater, R.layout.fragment_create_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false yields a detached tree.
    return ViewDataBinding.<FragmentCreateChatBinding>inflateInternal(inflater, R.layout.fragment_create_chat, null, false, component);
  }

  public static FragmentCreateChatBinding bind(@NonNull View view) {
    // Delegates with the default component. The resulting binding attaches to an already inflated
    // view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the base bind, which selects the binding class from this
    // layout id.
    return (FragmentCreateChatBinding)bind(component, view, R.layout.fragment_create_chat);
  }
}
