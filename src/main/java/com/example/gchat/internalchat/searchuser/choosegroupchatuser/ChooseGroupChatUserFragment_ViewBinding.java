/*
 * Connects ChooseGroupChatUserFragment's fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor finds each view by id, casting to the field's type, and
 * for the four clickable views keeps a reference and sets a listener that calls the matching
 * fragment method. unbind nulls the fragment's fields, removes those four listeners, and throws
 * when called a second time.
 */
package com.example.gchat.internalchat.searchuser.choosegroupchatuser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChooseGroupChatUserFragment_ViewBinding implements Unbinder {
  private ChooseGroupChatUserFragment target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View view7f07053a;

  private View view7f070044;

  private View view7f0700c0;

  private View view7f070018;

  @UiThread
  public ChooseGroupChatUserFragment_ViewBinding(final ChooseGroupChatUserFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs a click listener, with or without a field.
    View view;
    target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'mStationNameTv'", TextView.class);
    target.mUserRv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'mUserRv'", RecyclerView.class);
    target.mChooseUserContainerLl = Utils.findRequiredView(source, R.id.choose_user_container_ll, "field 'mChooseUserContainerLl'");
    // confirm_btn is found once and serves as both field and click source; castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'confirmSelectUser'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    view7f07053a = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap runs confirmSelectUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmSelectUser();
      }
    });
    target.mConfirmDisableBtn = Utils.findRequiredViewAsType(source, R.id.confirm_disable_btn, "field 'mConfirmDisableBtn'", TextView.class);
    target.mCreateGroupLL = Utils.findRequiredViewAsType(source, R.id.create_group_frame, "field 'mCreateGroupLL'", LinearLayout.class);
    target.mCreateDirectLL = Utils.findRequiredViewAsType(source, R.id.create_direct_frame, "field 'mCreateDirectLL'", LinearLayout.class);
    target.mPickPersonalRB = Utils.findRequiredViewAsType(source, R.id.pick_personal, "field 'mPickPersonalRB'", ImageView.class);
    target.mPickStationRB = Utils.findRequiredViewAsType(source, R.id.pick_station, "field 'mPickStationRB'", ImageView.class);
    target.mSearchNameEdt = Utils.findRequiredViewAsType(source, R.id.edit_message_etd, "field 'mSearchNameEdt'", EditText.class);
    target.mListSuggestion = Utils.findRequiredViewAsType(source, R.id.list_sugestion_people_rv, "field 'mListSuggestion'", RecyclerView.class);
    // action_clear, cancel_btn and choose_station_container_rl have no field; they are kept only
    // to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.action_clear, "method 'clearEdText'");
    view7f070044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'dismissDialog'");
    view7f0700c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_station_container_rl, "method 'chooseStation'");
    view7f070018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStation();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseGroupChatUserFragment target = this.target;
    // Clearing target first makes a repeat call fail here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationNameTv = null;
    target.mUserRv = null;
    target.mChooseUserContainerLl = null;
    target.mConfirmBtn = null;
    target.mConfirmDisableBtn = null;
    target.mCreateGroupLL = null;
    target.mCreateDirectLL = null;
    target.mPickPersonalRB = null;
    target.mPickStationRB = null;
    target.mSearchNameEdt = null;
    target.mListSuggestion = null;

    // Removing listeners stops clicks on a still-attached view from reaching a fragment whose
    // fields are now null.
    view7f07053a.setOnClickListener(null);
    view7f07053a = null;
    view7f070044.setOnClickListener(null);
    view7f070044 = null;
    view7f0700c0.setOnClickListener(null);
    view7f0700c0 = null;
    view7f070018.setOnClickListener(null);
    view7f070018 = null;
  }
}
