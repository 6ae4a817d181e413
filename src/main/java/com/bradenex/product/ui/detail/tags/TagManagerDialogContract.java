/*
 * Ties the tag manager dialog's roles together through their generic parameters. The view shows a
 * Tag list and reports the selected tags. The presenter adds a tag and applies the tags. The
 * interactor creates a tag, or writes a ProductObjDTO's tags for either a product or a combo, each
 * through a CallbackObj.
 */
package com.bradenex.product.ui.detail.tags;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.ui.views.tags.Tag;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface TagManagerDialogContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void updateShowTags(ArrayList<Tag> listShow);
        ArrayList<Tag> getSelectedTags();
        void addSectedTag(Tag tag);
        void showProgressDialog(boolean isOpen);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void updateTags();
        void AddTag(Tag tag);
        void start();
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * The created tag comes back through the callback as a Tag value.
         */
        void addNewTag(Tag tag, CallbackObj<Tag> callbackObj);
        void updateTagForProduct(ProductObjDTO productObjDTO, CallbackObj<String> callbackObj);
        void updateTagForCombo(ProductObjDTO productObjDTO, CallbackObj<String> callbackObj);
    }
}
