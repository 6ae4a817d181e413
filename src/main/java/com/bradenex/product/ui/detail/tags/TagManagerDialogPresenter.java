/*
 * Coordinates the tag dialog. start shows the tags passed in through setListIdTagSelected, and
 * AddTag creates a tag on the server and adds it to the view's selection. updateTags writes the
 * view's selection into the product DTO and saves it as a combo or a plain product. The setters
 * return this so they can be chained, and setProductObjDTO must be called before updateTags runs.
 * After a successful save the listener receives the new tag list and the dialog closes.
 */
package com.bradenex.product.ui.detail.tags;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.ui.views.tags.Tag;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

public class TagManagerDialogPresenter extends Presenter<TagManagerDialogContract.View, TagManagerDialogContract.Interactor> implements TagManagerDialogContract.Presenter {

    /**
     * Optional listener told about the saved tags; when it is null, the notification is simply
     * skipped.
     */
    private TagManagerDialogPresenter.CallbackUpdateTagsProduct mCallbackUpdateTagsProduct;

    /**
     * Tags the view shows when start runs; setListIdTagSelected replaces this list.
     */
    private ArrayList<Tag> listIdTagSelected = new ArrayList<>();

    private ProductObjDTO mProductObjDTO;

    private int mProductId;

    /**
     * True from AddTag's request until its callback; during that time updateTags returns at once,
     * so a save cannot start before a new tag has joined the selection.
     */
    boolean isAddingTag = false;

    public TagManagerDialogPresenter(ContainerView containerView) {
        super(containerView);
    }

    public TagManagerDialogPresenter setCallbackUpdateTagsProduct(TagManagerDialogPresenter.CallbackUpdateTagsProduct callbackUpdateTagsProduct) {
        this.mCallbackUpdateTagsProduct = callbackUpdateTagsProduct;
        return this;
    }

    public TagManagerDialogPresenter setProductObjDTO(ProductObjDTO mProductObjDTO) {
        this.mProductObjDTO = mProductObjDTO;
        return this;
    }

    public TagManagerDialogPresenter setListIdTagSelected(ArrayList<Tag> listIdTagSelected) {
        this.listIdTagSelected = listIdTagSelected;
        return this;
    }

    @Override
    public void updateTags() {
        if (isAddingTag) return;
        mView.showProgress();
        ArrayList<TagDTO> mListTagDTO = new ArrayList<>();

        // Assign the newly selected tags to the product
        for (Tag tag : mView.getSelectedTags()) {
            mListTagDTO.add(TagDTO.getTagProductDTO(tag));
        }
        // Both the tag list and the id list are replaced, not merged, so tags deselected in the
        // dialog are removed. The id list is rebuilt from the new tags so the two lists stay in
        // step; for example, tags with ids "3" and "9" give listIdTags [3, 9].
        mProductObjDTO.getListTag().clear();
        mProductObjDTO.getListTag().addAll(mListTagDTO);
        mProductObjDTO.getListIdTags().clear();

        for (TagDTO tag : mProductObjDTO.getListTag()) {
            mProductObjDTO.getListIdTags().add(Integer.valueOf(tag.getId()));
        }
        // mType 2 is saved as a combo and mType 1 as a plain product.
        if (mProductObjDTO.getmType() == 2) {
            mInteractor.updateTagForCombo(mProductObjDTO, new CallbackObj<String>() {
                @Override
                public void onSuccess(String result) {
                    mView.hideProgress();
                    // The listener gets the same TagDTO list that was written into the product,
                    // and then back() closes the dialog.
                    if (mCallbackUpdateTagsProduct != null) mCallbackUpdateTagsProduct.onUpdate(mListTagDTO);
                    back();
                }

                @Override
                public void onError(String msg) {
                    mView.hideProgress();
                    mView.showAlertDialog(msg);
                }
            });

        } else if (mProductObjDTO.getmType() == 1) {
            mInteractor.updateTagForProduct(mProductObjDTO, new CallbackObj<String>() {
                @Override
                public void onSuccess(String result) {
                    mView.hideProgress();
                    if (mCallbackUpdateTagsProduct != null) mCallbackUpdateTagsProduct.onUpdate(mListTagDTO);
                    back();
                }

                @Override
                public void onError(String msg) {
                    mView.hideProgress();
                    mView.showAlertDialog(msg);
                }
            });
        }
    }

    @Override
    public void AddTag(Tag tag) {
        // The progress and the flag are both cleared on success and on error, so updateTags is
        // unblocked after either outcome.
        mView.showProgress();
        isAddingTag = true;
        mInteractor.addNewTag(tag, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag newTag) {
                mView.hideProgress();
                // The created tag, with the server's id, is added to the view's selection so a
                // later updateTags includes it.
                mView.addSectedTag(newTag);
                isAddingTag = false;
            }

            @Override
            public void onError(String msg) {
                mView.showAlertDialog(msg);
                mView.hideProgress();
                isAddingTag = false;
            }
        });
    }

    @Override
    public TagManagerDialogContract.View onCreateView() {
        return TagManagerDialogFragment.getInstance();
    }

    @Override
    public void start() {
        // Only the list given through setListIdTagSelected is shown; start loads nothing from the
        // server.
        mView.updateShowTags(listIdTagSelected);
    }

    @Override
    public TagManagerDialogContract.Interactor onCreateInteractor() {
        return new TagManagerDialogInteractor(this);
    }

    public interface CallbackUpdateTagsProduct {
        void onUpdate(ArrayList<TagDTO> listIdSelected);
    }
}
