/*
 * Gives typed access to the views of the outgoing quoted-message layout, which has the same view
 * ids and types as the incoming one. inflate builds R.layout.quote_msg_out_view_stub without
 * attaching it, adds it to the parent if asked, and calls bind. bind resolves the four text views
 * and treats the root LinearLayout as viewMessQuoted. It fails fast with a NullPointerException
 * that names the first missing id.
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

public final class QuoteMsgOutViewStubBinding implements ViewBinding {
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
   * This constructor is reached only from bind once all four children are found, so callers never
   * receive a partly filled binding.
   */
  private QuoteMsgOutViewStubBinding(@NonNull LinearLayout rootView,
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
  public static QuoteMsgOutViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteMsgOutViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the inflated layout and not the parent. The
    // explicit addView then does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.quote_msg_out_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteMsgOutViewStubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block jumps straight to the error path, and id still holds the id whose
    // lookup returned null. If info_sender_quote_mess is missing, for example, the check on
    // order_quote_mess is never reached.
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

      // viewMessQuoted is the root view itself, not a child, so the layout's root has to be a
      // LinearLayout for this cast to succeed.
      LinearLayout viewMessQuoted = (LinearLayout) rootView;

      return new QuoteMsgOutViewStubBinding((LinearLayout) rootView, contentQuoteMess,
          infoSenderQuoteMess, orderQuoteMess, typeTicketMess, viewMessQuoted);
    }
    // The message is built from the full resource name of the failing id, such as its package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
