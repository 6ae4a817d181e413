/*
 * Holds typed references to the views of the incoming quoted-message layout. inflate builds
 * R.layout.quote_msg_int_view_stub detached, adds it to the parent on request, and passes it to
 * bind. bind looks up the four text children in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The root LinearLayout serves both as getRoot and as
 * viewMessQuoted.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ReadMoreTextView;

public final class QuoteMsgIntViewStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReadMoreTextView contentQuoteMess;

  @NonNull
  public final GhtkTextView infoSenderQuoteMess;

  @NonNull
  public final GhtkTextView orderQuoteMess;

  @NonNull
  public final GhtkTextView typeTicketMess;

  @NonNull
  public final LinearLayout viewMessQuoted;

  /**
   * This constructor is private and is reached only from bind, after each lookup has returned a
   * view.
   */
  private QuoteMsgIntViewStubBinding(@NonNull LinearLayout rootView,
      @NonNull ReadMoreTextView contentQuoteMess, @NonNull GhtkTextView infoSenderQuoteMess,
      @NonNull GhtkTextView orderQuoteMess, @NonNull GhtkTextView typeTicketMess,
      @NonNull LinearLayout viewMessQuoted) {
    this.rootView = rootView;
    this.contentQuoteMess = contentQuoteMess;
    this.infoSenderQuoteMess = infoSenderQuoteMess;
    this.orderQuoteMess = orderQuoteMess;
    this.typeTicketMess = typeTicketMess;
    this.viewMessQuoted = viewMessQuoted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteMsgIntViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteMsgIntViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means root is always the layout's own
    // root view. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quote_msg_int_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteMsgIntViewStubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before each search, so a break leaves the missing view's id in it
    // for the exception message below. The lookups run in the order content, sender info, order,
    // then ticket type.
    missingId: {
      id = R.id.content_quote_mess;
      ReadMoreTextView contentQuoteMess = ViewBindings.findChildViewById(rootView, id);
      if (contentQuoteMess == null) {
        break missingId;
      }

      id = R.id.info_sender_quote_mess;
      GhtkTextView infoSenderQuoteMess = ViewBindings.findChildViewById(rootView, id);
      if (infoSenderQuoteMess == null) {
        break missingId;
      }

      id = R.id.order_quote_mess;
      GhtkTextView orderQuoteMess = ViewBindings.findChildViewById(rootView, id);
      if (orderQuoteMess == null) {
        break missingId;
      }

      id = R.id.type_ticket_mess;
      GhtkTextView typeTicketMess = ViewBindings.findChildViewById(rootView, id);
      if (typeTicketMess == null) {
        break missingId;
      }

      // The root is reused as the quoted-message container, so a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout viewMessQuoted = (LinearLayout) rootView;

      return new QuoteMsgIntViewStubBinding((LinearLayout) rootView, contentQuoteMess,
          infoSenderQuoteMess, orderQuoteMess, typeTicketMess, viewMessQuoted);
    }
    // Resource names are resolved only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
