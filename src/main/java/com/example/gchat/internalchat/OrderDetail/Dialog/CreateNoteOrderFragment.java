/*
 * Shows a dialog where the user writes a note on an order and picks private or public visibility
 * with a radio group. onCreateView inflates the layout, sizes the window and binds the views. It
 * then checks the radio button that matches isPrivate and keeps isPrivate in step with later
 * selections. The order and the save listener are supplied through chained setters after
 * newInstance. Tapping save with empty text does nothing; otherwise the text is put under the
 * "desc" key of a RequestParams object. Tapping cancel dismisses the dialog.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.loopj.android.http.RequestParams;

import gchat.ghtk.gservice.EcomModels.Order;

public class CreateNoteOrderFragment extends EComBaseDialogFragment {
    @BindView(R.id.note_title_tv)
    TextView mNoteTitlteTv;
    @BindView(R.id.editTextNote)
    EditText mEditNoteTv;
    @BindView(R.id.note_type_group)
    RadioGroup mNoteTypeGroup;
    @BindView(R.id.private_note_option)
    RadioButton mPrivateOption;
    @BindView(R.id.public_note_option)
    RadioButton mPublicOption;

    private OnSaveNoteListener mOnSaveNoteListener;
    /**
     * Defaults to private, and onCreateView reads it to choose which button starts checked.
     */
    private boolean isPrivate = true;


    @OnClick(R.id.action_save_layout)
    public void sendNote() {
        // Only a completely empty string is rejected, so text made only of spaces passes this
        // check.
        if (mEditNoteTv.getText().toString().isEmpty()) {
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("desc", mEditNoteTv.getText().toString());
    }


    public interface OnSaveNoteListener {
        void onSaveSuccess(boolean success,String msg);
    }


    @OnClick(R.id.cancel_layout)
    public void cancelLayout() {
        dismiss();
    }

    public static CreateNoteOrderFragment newInstance() {
        return new CreateNoteOrderFragment();
    }

    public Order order = null;

    public CreateNoteOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.internal_fragment_create_note_order, container, false);
        // Runs before binding. It dereferences getDialog() and getActivity(), so it needs the
        // fragment to be attached and shown as a dialog.
        setupDialogSize(this, view);
        ButterKnife.bind(this, view);

        // Both buttons are set explicitly, so the group reflects isPrivate whatever default the
        // layout declares.
        if (isPrivate) {
            mPrivateOption.setChecked(true);
            mPublicOption.setChecked(false);
        }else{
            mPrivateOption.setChecked(false);
            mPublicOption.setChecked(true);
        }


        // Any other checked id, such as -1 when the group is cleared, leaves isPrivate unchanged.
        mNoteTypeGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            if (checkedId == R.id.private_note_option){
                isPrivate = true;
            }
            else if (checkedId == R.id.public_note_option){
                isPrivate = false;
            }

        });

        return view;
    }


    /**
     * Returns this so calls can be chained, for example
     * newInstance().setOrder(o).setOnSaveNoteListener(l).
     */
    public CreateNoteOrderFragment setOrder(Order order) {
        this.order = order;
        return this;
    }


    public CreateNoteOrderFragment setOnSaveNoteListener(OnSaveNoteListener onSaveNoteListener) {
        mOnSaveNoteListener = onSaveNoteListener;
        return this;
    }

    /**
     * Static and typed on EComBaseDialogFragment, so any such dialog can pass itself in.
     * ADJUST_RESIZE shrinks the window when the keyboard opens, and FEATURE_NO_TITLE removes the
     * title bar.
     */
    public static void setupDialogSize(EComBaseDialogFragment dialogFragment, View contentView) {
        dialogFragment.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogFragment.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = dialogFragment.getActivity().getWindowManager();
        // If the activity has no window manager, no minimum width is set.
        if (windowManager != null) {
            // For example, on a screen 1080 pixels wide the content is made at least 1060 pixels
            // wide.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            //setMinimumWidth vừa đủ lề
            contentView.setMinimumWidth(displayMetrics.widthPixels - 20);
        }
    }
}
