/*
 * Binds the internal_fragment_search_member layout to typed fields: an EditText, a
 * SuperRecyclerView, several image and text views, and two LinearLayouts. The layout's root must
 * also be a LinearLayout. The inflate overloads create the view tree and always finish in bind.
 * bind resolves the nine children by id in a fixed order and either returns a fully populated
 * binding or throws. No field can be null afterwards, because the constructor is private and
 * called only after every lookup has succeeded.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class InternalFragmentSearchMemberBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imageClearTextSearch;

  /**
   * SuperRecyclerView comes from a third-party library rather than androidx, so the layout must
   * declare that exact class for the lookup's type to match.
   */
  @NonNull
  public final SuperRecyclerView rcvSearch;

  @NonNull
  public final GhtkTextView textAdd;

  @NonNull
  public final TextView textNotifyDataChannel;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewUnSearch;

  private InternalFragmentSearchMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull GhtkTextView fragmentListNotificationTxtTitle,
      @NonNull ImageView iconClose, @NonNull ImageView imageClearTextSearch,
      @NonNull SuperRecyclerView rcvSearch, @NonNull GhtkTextView textAdd,
      @NonNull TextView textNotifyDataChannel, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout viewUnSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
    this.iconClose = iconClose;
    this.imageClearTextSearch = imageClearTextSearch;
    this.rcvSearch = rcvSearch;
    this.textAdd = textAdd;
    this.textNotifyDataChannel = textNotifyDataChannel;
    this.viewSearch = viewSearch;
    this.viewUnSearch = viewUnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.internal_fragment_search_member, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentSearchMemberBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor. Since id is assigned before each search, it always identifies the view that was
    // missing.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Lookups run in the order shown, so if several views are missing, only the first one in
      // this order is reported. For example, if both textAdd and viewSearch are absent, textAdd is
      // named.
      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      SuperRecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.textAdd;
      GhtkTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textNotifyDataChannel;
      TextView textNotifyDataChannel = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyDataChannel == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // Every one of the nine lookups has returned a view at this point.
      return new InternalFragmentSearchMemberBinding((LinearLayout) rootView, edtSearch,
          fragmentListNotificationTxtTitle, iconClose, imageClearTextSearch, rcvSearch, textAdd,
          textNotifyDataChannel, viewSearch, viewUnSearch);
    }
    // Builds a readable package:type/entry name from the id kept above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
