/*
 * Binds the note-creation layout, whose root is a LinearLayout, to eleven typed fields. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks each id in a fixed
 * order and either returns a binding with all fields set or throws for the first id it cannot
 * find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentCreateNoteOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout only after every child lookup has
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionMoreTv;

  @NonNull
  public final LinearLayout actionSaveLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView noteTitleTv;

  @NonNull
  public final RadioGroup noteTypeGroup;

  /**
   * bind finds both radio buttons by id from the root on their own; it does not check that they
   * are children of noteTypeGroup.
   */
  @NonNull
  public final AppCompatRadioButton privateNoteOption;

  @NonNull
  public final AppCompatRadioButton publicNoteOption;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views.
   */
  private InternalFragmentCreateNoteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionMoreTv, @NonNull LinearLayout actionSaveLayout,
      @NonNull LinearLayout cancelLayout, @NonNull EditText editTextNote, @NonNull ImageView icBackIv,
      @NonNull ImageView imageViewClose, @NonNull TextView noteTitleTv,
      @NonNull RadioGroup noteTypeGroup, @NonNull AppCompatRadioButton privateNoteOption,
      @NonNull AppCompatRadioButton publicNoteOption, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.actionMoreTv = actionMoreTv;
    this.actionSaveLayout = actionSaveLayout;
    this.cancelLayout = cancelLayout;
    this.editTextNote = editTextNote;
    this.icBackIv = icBackIv;
    this.imageViewClose = imageViewClose;
    this.noteTitleTv = noteTitleTv;
    this.noteTypeGroup = noteTypeGroup;
    this.privateNoteOption = privateNoteOption;
    this.publicNoteOption = publicNoteOption;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentCreateNoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentCreateNoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent then only shapes the root's layout
    // params, and attaching is done below, so bind still receives the root itself.
    View root = inflater.inflate(R.layout.internal_fragment_create_note_order, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentCreateNoteOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check below leaves the labeled block with id still holding the id searched
    // last, skipping the return inside it.
    missingId: {
      id = R.id.action_more_tv;
      TextView actionMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreTv == null) {
        break missingId;
      }

      id = R.id.action_save_layout;
      LinearLayout actionSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // The ids editTextNote and imageViewClose are already camelCase, so their fields keep the
      // same spelling; the underscore ids around them are converted, as with ic_back_iv to
      // icBackIv.
      id = R.id.editTextNote;
      EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.note_title_tv;
      TextView noteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTv == null) {
        break missingId;
      }

      id = R.id.note_type_group;
      RadioGroup noteTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteTypeGroup == null) {
        break missingId;
      }

      id = R.id.private_note_option;
      AppCompatRadioButton privateNoteOption = ViewBindings.findChildViewById(rootView, id);
      if (privateNoteOption == null) {
        break missingId;
      }

      id = R.id.public_note_option;
      AppCompatRadioButton publicNoteOption = ViewBindings.findChildViewById(rootView, id);
      if (publicNoteOption == null) {
        break missingId;
      }

      // Last check: if tv_cancel is missing, the ten views before it were all found and the
      // exception names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new InternalFragmentCreateNoteOrderBinding((LinearLayout) rootView, actionMoreTv,
          actionSaveLayout, cancelLayout, editTextNote, icBackIv, imageViewClose, noteTitleTv,
          noteTypeGroup, privateNoteOption, publicNoteOption, tvCancel);
    }
    // Reached only via a break; getResourceName maps the numeric id back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
