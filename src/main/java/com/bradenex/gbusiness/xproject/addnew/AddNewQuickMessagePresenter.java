/*
 * Drives a screen for creating or editing a quick-reply message. It keeps a working copy of the
 * reply model, plus id lists for the chosen tags (subjects), the chosen pages and the existing
 * images to remove, and turns them into repository requests. setQuickReponse, setType and
 * setSubjectId configure the data and the mode. start() resolves the repository and loads the
 * subject list, and every request method depends on that repository. Each callback reports to the
 * view and to the optional create or update listener. All subscriptions share one
 * CompositeDisposable, which onDestroyView clears.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.content.Intent;
import android.os.Bundle;

import com.example.basemedia.ShowListImageActivity;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.addnew.model.QuickAnswerModel;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.PageData;
import com.bradenex.gbusiness.xproject.model.SubjectData;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.di.OtherEntryPoint;
import com.bradenex.shopservice.data.remote.request.social.CreateSubjectRequest;
import com.bradenex.shopservice.data.remote.request.social.DeleteQuickReplyRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.social.quickreply.QuickAnswerDTO;
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import dagger.hilt.android.EntryPointAccessors;

import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.FileUploadUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * mView, used throughout, comes from the Presenter base class, and getViewContext() supplies the
 * Android context for analytics, file decoding and intents.
 */
public class AddNewQuickMessagePresenter extends Presenter<AddNewQuickMessageContract.View, AddNewQuickMessageContract.Interactor>
        implements AddNewQuickMessageContract.Presenter {
    /**
     * Assigned only in start(), so calling any request method before start() throws a
     * NullPointerException.
     */
    IFulfilmentRepository mFulfilmentRepository;

    /**
     * Notified only after a create request returns a non-null reply.
     */
    private CallBackCreateResponse listener;
    /**
     * Receives the updated copy after an edit, the removed copy after a delete, and onRefreshData
     * on destroy when a tag was renamed or deleted.
     */
    private CallBackUpdateResponse updateListener;
    /**
     * Every repository subscription is added here, so that onDestroyView can dispose of all
     * pending requests in one call.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * khởi tạo đối tượng tin nhắn trả lời nhanh
     */
    private QuickAnswerModel quickResponseDTO = new QuickAnswerModel();

    /**
     * createQuickReply sends a create request only for ADD_QUICK and an update request for any
     * other value; createSubject compares the view's getTypeEditTag() with EDIT_QUICK.
     */
    private static final int ADD_QUICK = 0;
    private static final int EDIT_QUICK = 1;

    /**
     * xác định kiểu dữ liệu của tin trả lời nhanh
     */
    private int type = ADD_QUICK;
    /**
     * danh sách ảnh tin nhắn
     */
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * danh sách tag
     */
    private final List<String> tagIdList = new ArrayList<>();
    /**
     * danh sách id các trang được chọn để áp dụng
     */
    private final List<String> pIdList = new ArrayList<>();

    /**
     * Ids of existing images the user removed; they are sent as remove_image_ids[] only in update
     * requests.
     */
    private final List<String> listImageRemove = new ArrayList<>();

    /**
     * danh sách tag đang có
     */
    List<Tag> listSubject = new ArrayList<>();
    /**
     * dữ liệu check All page
     */
    private boolean checkAllPage = false;

    /**
     * Set once a tag rename succeeds or a tag delete returns a response, so the list screen is
     * asked to refresh when this view is destroyed.
     */
    private boolean isUpdate = false;

    /**
     * id subject
     */
    private int subjectId = 0;

    public AddNewQuickMessagePresenter(ContainerView root) {
        super(root);
    }

    @Override
    public AddNewQuickMessageContract.View onCreateView() {
        return AddNewQuickMessageFragment.getInstance();
    }

    @Override
    public void start() {
        // The repository comes from a Hilt entry point on the application context rather than from
        // the fragment.
        mFulfilmentRepository = EntryPointAccessors.fromApplication(mView.getViewContext().getApplicationContext(), OtherEntryPoint.class).getFulfilmentRepository();
        // Subjects load immediately; see getListSubject for when the network is skipped.
        getListSubject();
    }




    @Override
    public boolean getCheckAllPage() {
        return checkAllPage;
    }

    @Override
    public void setCheckAllPage(boolean checkAllPage) {
        this.checkAllPage = checkAllPage;
    }

    @Override
    public List<String> getListImageCmt() {
        // Returns the live removal list rather than a copy, so changes made by the caller affect
        // the next update request.
        return listImageRemove;
    }

    @Override
    public void addListImageRemove(String id) {
        // A duplicate id is ignored, so each removed image is sent only once.
        if (!listImageRemove.contains(id)) {
            listImageRemove.add(id);
        }
    }

    @Override
    public AddNewQuickMessageContract.Interactor onCreateInteractor() {
        return new AddNewQuickMessageInteractor(this);
    }

    @Override
    public void addImage(String imageUri) {
        list.add(imageUri);
    }

    @Override
    public void updateSelectedPage(List<String> pIdList) {
        // Replaces the previous selection rather than merging into it.
        this.pIdList.clear();
        this.pIdList.addAll(pIdList);
    }


    @Override
    public List<String> getListSelectedPage() {
        return pIdList;
    }

    @Override
    public void updateSelectedTag(ArrayList<Tag> listTag) {
        // Only tag ids are kept; the Tag objects themselves are not stored here.
        tagIdList.clear();
        for (Tag tag : listTag) {
            tagIdList.add(tag.getId());
        }
    }

    @Override
    public void deleteQuickReponse(Long id) {
        DeleteQuickReplyRequest request = new DeleteQuickReplyRequest();
        // The request id is taken from the held working copy of the reply.
        request.setId(String.valueOf(quickResponseDTO.getId()));
        compositeDisposable.add(mFulfilmentRepository.deleteQuickReply(request, new IServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mView.hideProgress();
                // A false result only hides progress; the view and listener hear nothing.
                if (result) {
                    mView.deleteQuickReplySuccess();
                    if (updateListener != null) {
                        // The listener receives the presenter's copy, not the object originally
                        // passed to setQuickReponse.
                        updateListener.onSuccessRemove(quickResponseDTO);
                    }
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                // mView is null-checked because the error may arrive after the view is gone.
                if (mView != null) {
                    mView.hideProgress();
                    mView.showAlertDialog(error.getMessage());
                }
            }
        }));
    }

    @Override
    public void callUpdateTag(String idSubject, String nameSubject, CallbackObj<String> callbackObj) {
        mView.showProgress();
        HashMap<String, String> map = new HashMap<>();
        // The tag is renamed by sending a subject_id and subject_name form map.
        map.put("subject_id", idSubject);
        map.put("subject_name", nameSubject);
        compositeDisposable.add(mFulfilmentRepository.updateTagAutoReply(map, new IServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mView.hideProgress();
                if (result) {
                    mView.showSuccessDialog("Cập nhật chủ đề thành công");
                    callbackObj.onSuccess("Cập nhật chủ đề thành công");
                }
                // Set even when the result is false, so the list screen still refreshes on
                // destroy.
                isUpdate = true;
            }

            @Override
            public void onError(ErrorResponse error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showAlertDialog(error.getMessage());
                }
            }
        }));
    }

    @Override
    public void callDeleteTag(String idSubject, CallbackObj<String> callbackObj) {
        mView.showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("subject_id", idSubject);
        // On failure the server message goes both to the caller's callback and to an alert.
        compositeDisposable.add(mFulfilmentRepository.deleteTagAutoReply(map, new IServiceCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                mView.hideProgress();

                if (result.isSuccess()) {
                    mView.showSuccessDialog(result.getMessage());
                    callbackObj.onSuccess(result.getMessage());
                    // The loop breaks right after removing the tag, because continuing a for-each
                    // over a list that was just modified would throw
                    // ConcurrentModificationException.
                    for (Tag tag : quickResponseDTO.getAllTags()) {
                        if (!StringUtils.isEmpty(tag.getId()) && tag.getId().equals(idSubject)) {
                            quickResponseDTO.getAllTags().remove(tag);
                            break;
                        }
                    }
                    // idSubject is a String, so this calls remove(Object) and drops the first
                    // matching id, not an index.
                    tagIdList.remove(idSubject);
                } else {
                    callbackObj.onError(result.getMessage());
                    mView.showAlertDialog(result.getMessage());
                }
                isUpdate = true;
            }

            @Override
            public void onError(ErrorResponse error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showAlertDialog(error.getMessage());
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // A refresh is requested only if a tag was changed during this screen's life.
        if (updateListener != null && isUpdate) {
            updateListener.onRefreshData();
        }
        // Clearing disposes of pending requests, so their callbacks no longer reach the destroyed
        // view.
        compositeDisposable.clear();
    }

    /**
     * xử lý tạo - sửa tin trả lời nhanh
     *
     * @param content
     */
    @Override
    public void createQuickReply(String content) {
        // Progress is shown before either branch, and each callback hides it.
        mView.showProgress();
        if (type == ADD_QUICK) {
            // true means the form omits the id and remove_image_ids[] parts.
            MultipartBody.Builder body = getRequestBody(content, true);

            compositeDisposable.add(mFulfilmentRepository.createQuickReply(body.build(), new IServiceCallback<QuickAnswerDTO>() {
                @Override
                public void onSuccess(QuickAnswerDTO result) {
                    mView.hideProgress();
                    // A null reply is treated as a failure: only the error event is logged and
                    // progress is hidden.
                    if (result != null) {
                        Bundle params = new Bundle();
                        Utils.logFirebaseEvent("chats_tra_loi_nhanh_tao", params, getViewContext());
                        mView.createQuickReplySuccess();
                        // Create success notifies the view first, then the optional listener.
                        if (listener != null)
                            listener.onSuccess();
                    } else {
                        Bundle params = new Bundle();
                        Utils.logFirebaseEvent("chats_tra_loi_nhanh_tao_loi", params, getViewContext());
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showAlertDialog(error.getMessage());
                    }
                    Bundle params = new Bundle();
                    params.putString("error", error.getMessage());
                    Utils.logFirebaseEvent("chats_tra_loi_nhanh_tao_loi", params, getViewContext());
                }
            }));
        } else {
            // Update mode adds the reply id and the removed image ids to the same form fields used
            // for create.
            MultipartBody.Builder body = getRequestBody(content, false);
            compositeDisposable.add(mFulfilmentRepository.updateQuickReply(body.build(), new IServiceCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse result) {
                    mView.hideProgress();
                    if (result.isSuccess()) {
                        Utils.logFirebaseEvent("chats_tra_loi_nhanh_sua", new Bundle(), getViewContext());

                        mView.updateQuickReplySuccess();

                        //update data
                        quickResponseDTO.setContent(content);
                        // The local copy is rebuilt so the listener can show the edit without
                        // reloading. Pages and subjects are cleared and then refilled from the
                        // selected flags in getListPage() and getAllTags(). The request itself was
                        // built from pIdList and tagIdList, so the flags and lists must describe
                        // the same choice.
                        quickResponseDTO.getPages().clear();
                        if (quickResponseDTO.getListPage() != null && quickResponseDTO.getListPage().size() > 0) {
                            for (PageDTO page : quickResponseDTO.getListPage()) {
                                if (page.isSelected()) {
                                    quickResponseDTO.getPages().add(new PageData(page));
                                }
                            }
                        }
                        quickResponseDTO.getSubjects().clear();
                        if (quickResponseDTO.getAllTags() != null && quickResponseDTO.getAllTags().size() > 0) {
                            for (Tag subject : quickResponseDTO.getAllTags()) {
                                if (subject.isSelected()) {
                                    quickResponseDTO.getSubjects().add(new SubjectData(subject));
                                }
                            }
                        }

                        // The listener gets the rebuilt copy only after all fields have been
                        // updated.
                        if (updateListener != null)
                            updateListener.onSuccess(quickResponseDTO);

                    } else {
                        Utils.logFirebaseEvent("chats_tra_loi_nhanh_sua_loi", new Bundle(), getViewContext());
                    }
                }

                @Override
                public void onError(ErrorResponse error) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showAlertDialog(error.getMessage());
                    }
                    Bundle params = new Bundle();
                    params.putString("error", error.getMessage());
                    Utils.logFirebaseEvent("chats_tra_loi_nhanh_sua_loi", params, getViewContext());
                }
            }));
        }
    }

    /**
     * Builds the form in a fixed order: images[], then id and remove_image_ids[] for updates, then
     * subject_ids[], pids[] and content. For example, an edit with two new images, one removed id,
     * tag "5" and pages "p1" and "p2" yields images[] twice, id, one remove_image_ids[],
     * subject_ids[]=5, pids[]=p1, pids[]=p2 and content.
     */
    private MultipartBody.Builder getRequestBody(String content, boolean isCreate) {
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (getQuiclReponse().getUriImageQuicks().size() > 0) {
            // Only entries with a non-empty url are uploaded; entries without one add no part.
            for (UriImageQuick image : getQuiclReponse().getUriImageQuicks()) {
                File file = null;
                if (!StringUtils.isEmpty(image.getUrl())) {
                    // The file is looked up under the same url in the result of
                    // FileUploadUtils.decode.
                    file = FileUploadUtils.INSTANCE.decode(image.getUrl(), getViewContext()).get(image.getUrl());
                }
                // If no file is found, that image is left out without any error.
                if (file != null)
                    body.addFormDataPart("images[]",
                            file.getName(), RequestBody.create(
                                    MediaType.parse("multipart/form-data"), file));
            }
        }
        if (!isCreate) {
            body.addFormDataPart("id", String.valueOf(quickResponseDTO.getId()));
            // Removal ids are sent only when editing, since a new reply has no existing images.
            if (listImageRemove != null && listImageRemove.size() > 0) {
                for (String id : listImageRemove) {
                    body.addFormDataPart("remove_image_ids[]", id);
                }
            }
        }
        if (tagIdList != null && tagIdList.size() > 0) {
            for (String id : tagIdList) {
                body.addFormDataPart("subject_ids[]", id);
            }
        }
        if (pIdList != null && pIdList.size() > 0) {
            for (String id : pIdList) {
                body.addFormDataPart("pids[]", id);
            }
        }
        // Content is always added, even when empty.
        body.addFormDataPart("content", content);
        return body;
    }


    @Override
    public void showFullImage(int position) {
        Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
        ArrayList<String> list = new ArrayList<>();
        // Each entry contributes its url if present, otherwise its image value; entries with both
        // empty are skipped.
        for (UriImageQuick image : getQuiclReponse().getUriImageQuicks()) {
            if (!StringUtils.isEmpty(image.getUrl())) {
                list.add(image.getUrl());
            } else {
                if (!StringUtils.isEmpty(image.getImage())) {
                    list.add(image.getImage());
                }
            }
        }
        intent.putStringArrayListExtra("image_url", list);
        // The position is passed unchanged as an index into the list built above.
        intent.putExtra("position", position);
        if (mView != null && mView.getViewContext() != null) {
            mView.getViewContext().startActivity(intent);
        }
    }

    @Override
    public void getListSubject() {
        // The network is used only when the model has no tags yet. Otherwise the cached tags are
        // copied into listSubject and the view redraws.
        if (quickResponseDTO.getAllTags() == null || quickResponseDTO.getAllTags().size() == 0) {
            mView.showLoading();
            compositeDisposable.add(
                    mFulfilmentRepository.getAllSubject(new HashMap<>(), new IServiceCallback<List<SubjectDataDTO>>() {
                        @Override
                        public void onSuccess(List<SubjectDataDTO> result) {
                            // A null or empty result leaves the existing tags untouched but still
                            // hides loading.
                            if (result != null && result.size() > 0) {
                                listSubject.clear();
                                for (SubjectDataDTO subjectDataDTO : result) {
                                    listSubject.add(parseTag(subjectDataDTO));
                                }
                                quickResponseDTO.setAllTags(listSubject);
                                if (quickResponseDTO.getAllTags() != null && quickResponseDTO.getAllTags().size() > 0) {
                                    for (Tag subject : quickResponseDTO.getAllTags()) {
                                        // Ids of tags already flagged selected are appended to
                                        // tagIdList without clearing it first.
                                        if (subject.isSelected()) {
                                            tagIdList.add(subject.getId());
                                        }
                                    }
                                }
                                mView.setUpRecyclerViewTag();
                            }
                            mView.hideLoading();
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            // On error the view only hides loading, with no alert.
                            mView.hideLoading();
                        }
                    })
            );
        } else {
            listSubject.clear();
            listSubject.addAll(quickResponseDTO.getAllTags());
            mView.setUpRecyclerViewTag();
        }
    }

    /**
     * The numeric server id is converted to a String. The selected flag is not set here.
     */
    public Tag parseTag(SubjectDataDTO subjectDataDTO) {
        Tag tag = new Tag();
        tag.setId(String.valueOf(subjectDataDTO.getId()));
        tag.setName(subjectDataDTO.getSubjectName());
        tag.setShopCode(subjectDataDTO.getShopCode());
        tag.setCreated(subjectDataDTO.getCreatedAt());
        tag.setUpdate_at(subjectDataDTO.getUpdatedAt());
        return tag;
    }

    @Override
    public List<Tag> getListSubjectt() {
        // Returns the model's own list, so edits by the caller change the tags used in later
        // requests.
        return quickResponseDTO.getAllTags();
    }

    /**
     * xử lý tạo tag...
     *
     * @param idSubject
     */
    @Override
    public void createSubject(String idSubject) {
        CreateSubjectRequest request = new CreateSubjectRequest();
        // The argument is sent as the new subject's name.
        request.setSubjectName(idSubject);
        compositeDisposable.add(mFulfilmentRepository.createSubject(request, new IServiceCallback<SubjectDataDTO>() {
            @Override
            public void onSuccess(SubjectDataDTO result) {
                if (result != null) {
                    Tag tag = parseTag(result);
                    if (mView != null) {
                        // Unless the view is in EDIT_QUICK tag mode, the new tag becomes the only
                        // selection. tagIdList is reset to its id, the first selected tag is
                        // cleared and the new tag is flagged selected.
                        if (mView.getTypeEditTag() != EDIT_QUICK) {
                            tagIdList.clear();
                            tagIdList.add(String.valueOf(result.getId()));

                            for (Tag t : quickResponseDTO.getAllTags()) {
                                if (t.isSelected()) {
                                    t.setSelected(false);
                                    break;
                                }
                            }
                            tag.setSelected(true);
                        }
                    }

                    // The last entry of the tag list is replaced by the new tag, so the list must
                    // not be empty when a subject is created.
                    quickResponseDTO.getAllTags().remove(quickResponseDTO.getAllTags().size() - 1);
                    quickResponseDTO.getAllTags().add(tag);

                    // The view redraws after the tag list has been replaced.
                    mView.setUpRecyclerViewTag();
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                if (mView != null) {
                    mView.showAlertDialog(error.getMessage());
                }
            }
        }));
    }

    @Override
    public AddNewQuickMessagePresenter setQuickReponse(QuickAnswerModel quickReponse, int position) {
        try {
            // A Gson round trip makes an independent copy, so edits here don't reach the caller's
            // object until a listener passes the copy back. If the conversion throws, the previous
            // model is kept.
            quickResponseDTO = new Gson().fromJson(new Gson().toJson(quickReponse), QuickAnswerModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result falls back to an empty model, so later getters still have an object to
        // work on.
        if (quickResponseDTO == null) {
            quickResponseDTO = new QuickAnswerModel();
        }
        // setListPage() runs before the loop so that getListPage() is ready to be read.
        quickResponseDTO.setListPage();

        for (PageDTO pageDTO : quickResponseDTO.getListPage()) {
            if (pageDTO.isSelected()) {
                // Selected page ids are appended to pIdList without clearing it first.
                pIdList.add(pageDTO.getPid());
            }
        }

        // Tag ids are read from the argument rather than the copy, and only when it has a
        // non-empty tag list.
        if (quickReponse != null && quickReponse.getAllTags() != null && quickReponse.getAllTags().size() > 0) {
            for (Tag subject : quickReponse.getAllTags()) {
                if (subject.isSelected())
                    tagIdList.add(subject.getId());
            }

        }
        return this;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public AddNewQuickMessagePresenter setSubjectId(int id) {
        this.subjectId = id;
        // Writes the id into the current model, so this must be called after setQuickReponse,
        // which replaces that model.
        quickResponseDTO.setSubjectId(id);
        return this;
    }


    @Override
    public int getType() {
        return type;
    }

    @Override
    public QuickAnswerModel getQuiclReponse() {
        // Returns the working copy that request building and image display read from.
        return quickResponseDTO;
    }

    /**
     * interface lắng nghe phản hồi khi tạo mới message
     */
    public interface CallBackCreateResponse {
        /**
         * call back khi thêm mới thành công
         */
        void onSuccess();

        /**
         * cập nhật tag mới sau khi tạo thành công lên màn hình trả lời nhanh
         *
         * @param subjectData
         */
        void refreshListSubject(SubjectData subjectData);
    }

    /**
     * interface lắng nghe phản hồi khi cập nhật và xóa messages
     */
    public interface CallBackUpdateResponse {
        /**
         * callback kết quả
         *
         * @param quickAnswerDTO
         */
        void onSuccess(QuickAnswerModel quickAnswerDTO);

        /**
         * callback kết quả
         *
         * @param quickAnswerDTO
         */
        void onSuccessRemove(QuickAnswerModel quickAnswerDTO);

        /**
         * cập nhật tag mới sau khi tạo thành công lên màn hình trả lời nhanh
         *
         * @param subjectData
         */
        void refreshListSubject(SubjectData subjectData);

        /**
         * refresh khi quan tâm
         */
        void onRefreshData();
    }

    public void setListener(CallBackCreateResponse listener) {
        // A null listener is allowed; callers check before notifying.
        this.listener = listener;
    }

    public void setUpdateListener(CallBackUpdateResponse updateListener) {
        // A null listener is allowed; every use is null-checked.
        this.updateListener = updateListener;
    }
}
