/*
 * Dialog view for choosing and creating product tags. It shows a tag list in a GhtkTagView and
 * forwards new-tag entries, confirm clicks and close clicks to the presenter. The presenter can
 * read the current selection through this view or add a newly created tag to it. The tag view and
 * click handlers are wired by TagManagerDialogFragment_ViewBinding. A single progress-dialog
 * reference is kept, so repeated show calls replace the dialog rather than stacking a new one.
 */
package com.bradenex.product.ui.detail.tags;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;

import java.util.ArrayList;

public class TagManagerDialogFragment extends ViewDialogFragment<TagManagerDialogContract.Presenter> implements TagManagerDialogContract.View {

    /**
     * Holds the progress dialog currently shown, or null when none is shown; showProgressDialog
     * keeps this in step with the screen.
     */
    private ProgressDialogFragment mProgressHUD = null;

    @BindView(R2.id.tags_prouduct_gtv)
    GhtkTagView mTagsProductManagerGTV;

    public static TagManagerDialogFragment getInstance() {
        return new TagManagerDialogFragment();
    }

    @OnClick(R2.id.confirm_changes_tv)
    void confirmChanges() {
        mPresenter.updateTags();
    }

    @OnClick(R2.id.close_iv)
    void closePopup() {
        mPresenter.back();
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_tag_manager_dialog;
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setUpView();
    }

    private void setUpView() {
        mTagsProductManagerGTV.setUpdateSelectTags(false);
        // Only addNewTag is forwarded to the presenter; tag clicks and alert requests from the tag
        // view are ignored here.
        mTagsProductManagerGTV.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag) {

            }

            @Override
            public void showAlert(String msg) {

            }

            @Override
            public void addNewTag(Tag tag) {
                mPresenter.AddTag(tag);
            }
        });
    }

    @Override
    public void updateShowTags(ArrayList<Tag> listShow) {
        // The tag view's data is replaced with the given list before it is shown.
        mTagsProductManagerGTV.setData(listShow);
        mTagsProductManagerGTV.show(1);
    }

    @Override
    public ArrayList<Tag> getSelectedTags() {
        return mTagsProductManagerGTV.getSelectedTag();
    }

    @Override
    public void addSectedTag(Tag tag) {
        mTagsProductManagerGTV.addSelectedTag(tag.getName(), tag.getId());
    }

    @Override
    public void showProgressDialog(boolean isOpen) {
        // Opening always starts a fresh dialog: an already added one is dismissed first, so at
        // most one is tracked. Closing does nothing when none is added.
        if (isOpen) {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
            }
            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        } else if (mProgressHUD != null && mProgressHUD.isAdded()) {
            mProgressHUD.dismissAllowingStateLoss();
            mProgressHUD = null;
        }
    }
}
