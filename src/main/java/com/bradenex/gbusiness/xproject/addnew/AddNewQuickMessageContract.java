/*
 * Types the quick message screen's view, presenter and interactor to one another through
 * PresentView, IPresenter and IInteractor generics, so each side holds the other's interface. The
 * view reports results and loading, the presenter holds the screen's state and starts its
 * requests, and the interactor declares nothing of its own.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.KeyboardUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.addnew.adapter.PageSettingForEmployeeAdapter;
import com.bradenex.gbusiness.xproject.addnew.model.QuickAnswerModel;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.PageData;
import com.bradenex.gbusiness.xproject.model.SubjectData;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.gbusiness.xproject.view.TagViewAutoReply;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.di.OtherEntryPoint;
import com.bradenex.shopservice.data.remote.request.social.CreateSubjectRequest;
import com.bradenex.shopservice.data.remote.request.social.DeleteQuickReplyRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.social.quickreply.QuickAnswerDTO;
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.ShowListImageActivity;
import com.example.basemedia.compressor.Compress;
import com.google.gson.Gson;
import dagger.hilt.android.EntryPointAccessors;
import gchat.ghtk.gservice.model.Tag;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface AddNewQuickMessageContract {
    interface View extends PresentView<Presenter> {
        void showSelectCmtImage(List<UriImageQuick> uriImages);
        void showSuccessDialog(String message);
        void setUpRecyclerViewTag();
        void checkUpdateAllPage(List<String> listPageID);
        /**
         * The only view method that returns a value, letting the presenter read the tag edit type
         * from the view.
         */
        int getTypeEditTag();
        /**
         * Create, update and delete each report success through their own method, so the view can
         * react to each differently.
         */
        void createQuickReplySuccess();
        void updateQuickReplySuccess();
        void deleteQuickReplySuccess();
        void showLoading();
        void hideLoading();
    }

    /**
     * Besides its requests, the presenter keeps the screen's state behind getters and setters: the
     * check-all flag, comment images and removed image ids, selected pages and tags, the type and
     * the reply being edited.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        boolean getCheckAllPage();
        void setCheckAllPage(boolean checkAllPage);
        List<String> getListImageCmt();
        void addListImageRemove(String id);
        void addImage(String imageUri);
        void updateSelectedPage(List<String> pIdList);
        List<String> getListSelectedPage();
        void updateSelectedTag(ArrayList<Tag> listTag);
        /**
         * Takes a boxed Long, so a null id can reach the implementation.
         */
        void deleteQuickReponse(Long id);
        /**
         * Tag updates and deletes answer through the passed CallbackObj rather than through the
         * view.
         */
        void callUpdateTag(String idSubject, String nameSubject, CallbackObj<String> callbackObj);
        void callDeleteTag(String idSubject, CallbackObj<String> callbackObj);
        void createQuickReply(String content);
        void showFullImage(int position);
        void getListSubject();
        /**
         * Returns the subjects as tags, unlike getListSubject above, which returns nothing.
         */
        List<Tag> getListSubjectt();
        void createSubject(String idSubject);
        /**
         * Returns the concrete AddNewQuickMessagePresenter so setup calls can chain, which ties
         * the interface to that class.
         */
        AddNewQuickMessagePresenter setQuickReponse(QuickAnswerModel quickReponse, int position);
        void setType(int type);
        int getType();
        QuickAnswerModel getQuiclReponse();
    }

    /**
     * Adds nothing to IInteractor<Presenter>.
     */
    interface Interactor extends IInteractor<Presenter> {
    }
}
