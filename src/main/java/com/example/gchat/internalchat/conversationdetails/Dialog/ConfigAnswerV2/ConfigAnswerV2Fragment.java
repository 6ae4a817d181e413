/*
 * Dialog view that lets the user reorder quick answers by dragging, add one, confirm the new order
 * or close. initLayout connects the presenter's adapter to an ItemTouchHelper and starts with
 * confirm disabled. The presenter turns confirm on through enableConfirmLayout once an item moves.
 * Clicks are forwarded straight to the presenter, and destroying the view tells the presenter the
 * dialog is gone.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.RecyclerUtils;

public class ConfigAnswerV2Fragment extends ViewDialogFragment<ConfigAnswerV2Contract.Presenter>
        implements ConfigAnswerV2Contract.View {


    @BindView(R.id.quick_answer_rv)
    RecyclerView mQuickAnswerRv;
    @BindView(R.id.add_quick_answer_tv)
    View mAddQuickAnswerView;
    @BindView(R.id.confirm_action_view)
    View mConfirmActionView;
    @BindView(R.id.comfirm_iv)
    ImageView mConfirmIv;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;

    @Override
    public void enableConfirmLayout() {
        // Enables the confirm area and recolors its text and icon so the user sees that the order
        // can now be saved.
        mConfirmActionView.setEnabled(true);
        mConfirmTv.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorPrimaryDark));
        mConfirmIv.setImageResource(R.drawable.ic_success);
    }

    @OnClick(R.id.add_quick_answer_tv)
    public void addNewQuickAnswer() {
        mPresenter.addNewQuickAnswer();
    }

    @OnClick(R.id.close_action_view)
    public void closeWithoutSaveAction() {
        mPresenter.closeWithoutSaveAction();
    }

    @OnClick(R.id.confirm_action_view)
    public void confirmRelocationAction() {
        mPresenter.confirmRelocationAction();
    }

    public static ConfigAnswerV2Fragment getInstance() {
        return new ConfigAnswerV2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_answer_v2;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        if (getDialog() != null) {
            // Taps outside do not close the dialog, so leaving goes through the close button and
            // its unsaved-order check.
            getDialog().setCanceledOnTouchOutside(false);
        }
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mQuickAnswerRv);
        // The same adapter instance is given to the move callback, the drag listener and the
        // RecyclerView, so drags act on the list the presenter holds.
        final ItemMoveCallback callback = new ItemMoveCallback(mPresenter.getQuickAnswerAdapter());
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mQuickAnswerRv);
        // Lets the adapter start a drag for a row on demand through the touch helper.
        mPresenter.getQuickAnswerAdapter().setStartDragListener(touchHelper::startDrag);
        mConfirmActionView.setEnabled(false);
        mQuickAnswerRv.setAdapter(mPresenter.getQuickAnswerAdapter());
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified before the base class tears the view down.
        mPresenter.onDismiss();
        super.onDestroyView();
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.92f;
    }
}
