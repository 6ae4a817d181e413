/*
 * Dialog fragment where the user types the text of a quick reply, either a new one or a change to
 * the presenter's current answer. ButterKnife bindings route the save and close clicks to the
 * presenter, which does the validation and network work. initLayout reads the presenter's current
 * answer to pick the title and prefill the text.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class EditOrAddQuickReplyFragment extends ViewDialogFragment<EditOrAddQuickReplyContract.Presenter>
        implements EditOrAddQuickReplyContract.View {

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.content_edt)
    GhtkEditText mContentEdt;


    @OnClick(R.id.save_quick_reply_btn)
    public void saveOrCreateQuickReply() {
        mPresenter.saveOrCreateQuickReply(mContentEdt.getText().toString());
    }

    @OnClick(R.id.close_iv)
    public void back() {
        mPresenter.back();
    }

    public static EditOrAddQuickReplyFragment getInstance() {
        return new EditOrAddQuickReplyFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // A null current answer means add mode and the editor starts empty. In edit mode the
        // editor is prefilled and the cursor goes after the last character, so a 12-character name
        // sets the selection to 12.
        if (mPresenter.getCurrentTemplateAnswer() == null) {
            mTitleTv.setText("Thêm câu trả lời");
        } else {
            mTitleTv.setText("Sửa câu trả lời");
            mContentEdt.setText(mPresenter.getCurrentTemplateAnswer().getQuickName());
            mContentEdt.setSelection(mPresenter.getCurrentTemplateAnswer().getQuickName().length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_or_add_quick_reply;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

}
