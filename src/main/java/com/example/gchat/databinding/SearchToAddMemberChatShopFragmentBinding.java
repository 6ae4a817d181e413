/*
 * Holds typed references to the search-to-add-member screen: a RelativeLayout root with a back
 * control, a text input, a clear icon, an add-member text, a divider, a suggestion RecyclerView
 * and a tab container. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and finish in bind. bind fetches the seven children in a fixed order and builds the
 * binding only once all are found; otherwise it throws with the first missing id. The back control
 * is typed as GTextView while add-member is a plain TextView, so callers get the exact widget
 * types the layout is expected to contain.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

/**
 * A view hierarchy binding for a layout.
 * <ul>
 * <li>View <code>search_to_add_member_chat_shop_fragment</code> (from {layout/search_to_add_member_chat_shop_fragment.xml}) -> {@link #getRoot}
 * <code>RelativeLayout</code> -> <code>SearchToAddMemberChatShopFragmentBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>action_add_member</code> -> {@link #actionAddMember}
 * </li>
 * <li>View <code>action_clear_edt_iv</code> -> {@link #actionClearEdtIv}
 * </li>
 * <li>View <code>action_goback</code> -> {@link #actionGoback}
 * </li>
 * <li>View <code>edit_message_etd</code> -> {@link #editMessageEtd}
 * </li>
 * <li>View <code>line_v</code> -> {@link #lineV}
 * </li>
 * <li>View <code>list_suggestion_sr</code> -> {@link #listSuggestionSr}
 * </li>
 * <li>View <code>search_tab_rl</code> -> {@link #searchTabRl}
 * </li>
 * </ul>
 */
public final class SearchToAddMemberChatShopFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionAddMember;

  @NonNull
  public final ImageView actionClearEdtIv;

  @NonNull
  public final GTextView actionGoback;

  /**
   * The search input field; the clear icon and suggestion list sit beside it in the same layout.
   */
  @NonNull
  public final EditText editMessageEtd;

  /**
   * Typed only as View, so any widget under line_v satisfies bind.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView listSuggestionSr;

  @NonNull
  public final RelativeLayout searchTabRl;

  private SearchToAddMemberChatShopFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionAddMember, @NonNull ImageView actionClearEdtIv,
      @NonNull GTextView actionGoback, @NonNull EditText editMessageEtd, @NonNull View lineV,
      @NonNull RecyclerView listSuggestionSr, @NonNull RelativeLayout searchTabRl) {
    this.rootView = rootView;
    this.actionAddMember = actionAddMember;
    this.actionClearEdtIv = actionClearEdtIv;
    this.actionGoback = actionGoback;
    this.editMessageEtd = editMessageEtd;
    this.lineV = lineV;
    this.listSuggestionSr = listSuggestionSr;
    this.searchTabRl = searchTabRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToAddMemberChatShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToAddMemberChatShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this root is returned instead of the parent, and a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_to_add_member_chat_shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToAddMemberChatShopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the fields, and the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.action_add_member;
      TextView actionAddMember = ViewBindings.findChildViewById(rootView, id);
      if (actionAddMember == null) {
        break missingId;
      }

      id = R.id.action_clear_edt_iv;
      ImageView actionClearEdtIv = ViewBindings.findChildViewById(rootView, id);
      if (actionClearEdtIv == null) {
        break missingId;
      }

      id = R.id.action_goback;
      GTextView actionGoback = ViewBindings.findChildViewById(rootView, id);
      if (actionGoback == null) {
        break missingId;
      }

      id = R.id.edit_message_etd;
      EditText editMessageEtd = ViewBindings.findChildViewById(rootView, id);
      if (editMessageEtd == null) {
        break missingId;
      }

      id = R.id.line_v;
      // This is a plain View lookup, so only the id must exist here and its widget type does not
      // matter.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.list_suggestion_sr;
      // The result must be a RecyclerView, since the generic return type is inferred from this
      // variable.
      RecyclerView listSuggestionSr = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestionSr == null) {
        break missingId;
      }

      id = R.id.search_tab_rl;
      RelativeLayout searchTabRl = ViewBindings.findChildViewById(rootView, id);
      if (searchTabRl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SearchToAddMemberChatShopFragmentBinding((RelativeLayout) rootView, actionAddMember,
          actionClearEdtIv, actionGoback, editMessageEtd, lineV, listSuggestionSr, searchTabRl);
    }
    // Converts the failing id to its resource name, such as one ending in id/search_tab_rl when
    // only the tab container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
