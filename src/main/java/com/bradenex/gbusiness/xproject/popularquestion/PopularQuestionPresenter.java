/*
 * Drives a screen for creating or editing a shop's popular question-and-answer entries. The
 * chained setters configure the action, page, id and current question, and they must run before
 * start, because start reads them and also obtains the repositories that every later request uses.
 * In update mode start seeds the list with the current question and matches it against four
 * built-in templates, first fetching one product image if none is cached yet. confirmQuestions
 * queues the local attachments of valid entries, and updateImages uploads them one at a time into
 * linksImageSave before sending a create or update request that depends on typeAction. Each
 * successful save or removal sends the "REFRESH_LIST_QUESTION" local broadcast so other screens
 * can reload.
 */
package com.bradenex.gbusiness.xproject.popularquestion;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.dialog.template.PopupTemplatePresenter;
import com.bradenex.gbusiness.xproject.popularquestion.icebreaker.IceBreakerPreviewPresenter;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.orderprocess.common.LogUtilsOrder;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.di.OtherEntryPoint;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.shopservice.data.remote.request.social.CreatePopularQuestionsRequest;
import com.bradenex.shopservice.data.remote.request.social.ImageObj;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.shopservice.data.remote.request.social.RemoveQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.shopservice.data.remote.request.social.UpdatePopularQuestionRequest;
import com.bradenex.shopservice.data.remote.request.social.UrlAttachedInPopularQuestion;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.remote.response.product.ListProductResponse;
import com.bradenex.shopservice.data.remote.response.product.ProductDTO;
import com.bradenex.shopservice.data.remote.response.social.CreateQuestionsResponse;
import com.bradenex.shopservice.data.remote.response.social.QuestionResponse;
import com.bradenex.shopservice.data.remote.response.social.RemoveQuestionsResponse;
import com.bradenex.shopservice.data.repository.IChannelRepository;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.EntryPointAccessors;

import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class PopularQuestionPresenter extends Presenter<PopularQuestionContact.View, PopularQuestionContact.Interactor> implements PopularQuestionContact.Presenter {

    /**
     * Mode codes compared against typeAction in start and updateImages; only these two values lead
     * to a create or update request being sent.
     */
    public static int ACTION_CREATE_NEW_QUESTION = 1;
    public static int ACTION_UPDATE_QUESTION = 2;
    /**
     * Entries edited on screen; the view mutates these same objects, so the request builders read
     * the user's latest edits from here. In update mode start reduces it to the single current
     * question.
     */
    ArrayList<PopularQuestion> listPopularQuestion;
    IFulfilmentRepository mIFulfilmentRepository;
    IChannelRepository channelRepository;
    /**
     * The question being edited in update mode; start replaces null with an empty question so
     * later steps can dereference it.
     */
    private PopularQuestion mCurrentQuestion;

    /**
     * When non-empty, new blank entries are bound to this page, and the template popup uses it as
     * its page id ahead of the entry's own pages.
     */
    private String mPageId = "";
    private String name = "";
    private int typeAction = ACTION_CREATE_NEW_QUESTION;
    /**
     * Sent as the id of the update request, overriding whatever id the question's own request
     * builder set.
     */
    private int idQuestion = 0;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Maps each local file path to the image returned by its upload. It is cleared at the start of
     * every confirm run, holds only successful uploads, and is passed to the request builders so
     * they can swap local paths for uploaded images.
     */
    private final HashMap<String, ImageObj> linksImageSave = new HashMap<>();
    /**
     * Both flags are set while the create request is built and are read only in its success
     * callback to choose which analytics events to log.
     */
    boolean isHaveUrl = false;
    boolean isChage = false;
    boolean messTo = false;
    /**
     * First image URL of the single product fetched in start or showTemplatePopup. Template 1
     * carries it as its image, and it is handed to the template popup; while it stays empty, each
     * of those calls requests the product again.
     */
    String imageProduct = "";

    /**
     * The list starts empty; getListPopularQuestion or start fills it.
     */
    public PopularQuestionPresenter(ContainerView containerView) {
        super(containerView);
        this.listPopularQuestion = new ArrayList<>();
    }

    /**
     * Each setter returns this so a caller can chain them before the presenter starts.
     */
    public PopularQuestionPresenter setTypeAction(int typeAction) {
        this.typeAction = typeAction;
        return this;
    }

    public PopularQuestionPresenter setIdQuestion(int idQuestion) {
        this.idQuestion = idQuestion;
        return this;
    }

    public PopularQuestionPresenter setCurrentQuestion(PopularQuestion mCurrentQuestion) {
        this.mCurrentQuestion = mCurrentQuestion;
        return this;
    }

    @Override
    public void start() {
        // The repositories are assigned only here, so start must run before any method that sends
        // a request.
        OtherEntryPoint entryPoint = EntryPointAccessors.fromApplication(mView.getViewContext().getApplicationContext(), OtherEntryPoint.class);
        mIFulfilmentRepository = entryPoint.getFulfilmentRepository();
        channelRepository = entryPoint.getChannelRepository();

        if (typeAction == ACTION_UPDATE_QUESTION) {
            // Clears leftovers so the list ends up holding only the edited question.
            listPopularQuestion.clear();
            if (mCurrentQuestion == null) {
                mCurrentQuestion = new PopularQuestion();
            }
            // Fetches the product image only when none is cached; otherwise template matching can
            // run at once with the cached URL.
            if (StringUtils.isEmpty(imageProduct)) {
                // Asks for a single product (page 0, page size 1) sorted descending by USED_AT
                // with the filters shown; only the first URL of its product images is kept.
                RequestParam requestParam = new RequestParam();
                requestParam.addParam("page", 0);
                requestParam.addParam("page_size", 1);
                requestParam.addParam("check_image", "1");
                requestParam.addParam("sort_types", "DESC");
                requestParam.addParam("sorts", "USED_AT");
                requestParam.addParam("search_product_type", "ALL");
                requestParam.addParam("status", "ACTIVE");
                compositeDisposable.add(mIFulfilmentRepository.getListProduct(
                        requestParam.getBody(), new IServiceCallback<ListProductResponse>() {
                            @Override
                            public void onSuccess(ListProductResponse response) {
                                // Takes the image only when the response succeeded and every level
                                // is present and non-empty; otherwise imageProduct stays empty and
                                // template 1 is built without an image.
                                if (response.isSuccess() && response.getDataProductResponse() != null
                                        && response.getDataProductResponse().getProductResponses() != null
                                        && !response.getDataProductResponse().getProductResponses().isEmpty()
                                        && response.getDataProductResponse().getProductResponses().get(0).getProductUrl() != null
                                        && !response.getDataProductResponse().getProductResponses().get(0).getProductUrl().isEmpty()) {
                                    imageProduct = response.getDataProductResponse().getProductResponses().get(0).getProductUrl().get(0);
                                }
                                // Matching waits for the fetch so template 1 carries the fetched
                                // image. The view is refreshed because the question object was
                                // already handed to it below before this callback ran.
                                checkQuestionTemplate(mCurrentQuestion);
                                mView.updateItemTemplate(mCurrentQuestion);
                            }

                            @Override
                            public void onError(ErrorResponse err) {
                                // On failure the question is still matched against the templates,
                                // with an empty image and no view refresh.
                                checkQuestionTemplate(mCurrentQuestion);
                            }
                        })
                );
            } else {
                checkQuestionTemplate(mCurrentQuestion);
            }
            // Added before any asynchronous callback finishes; the callbacks then mutate this same
            // object, so it must be the instance kept in the list.
            listPopularQuestion.add(mCurrentQuestion);
            mView.updateStatusAction();
            mView.updateStatusShowPreview();
        }
    }

    @Override
    public PopularQuestionContact.Interactor onCreateInteractor() {
        return new PopularQuestionInteractor(this);
    }

    @Override
    public PopularQuestionContact.View onCreateView() {
        return PopularQuestionFragment.getInstance();
    }

    @Override
    public ArrayList<PopularQuestion> getListPopularQuestion() {
        // Never returns an empty list: the first call in create mode adds a blank entry with
        // config mode on, enable_menu set to 1, and its pages replaced by mPageId when one is set.
        if (listPopularQuestion.isEmpty()) {
            PopularQuestion newQuestion = new PopularQuestion();
            newQuestion.setEnableConfigMode(true);
            newQuestion.setEnable_menu(1);
            if (!StringUtils.isEmpty(mPageId)) {
                newQuestion.getPages().clear();
                newQuestion.getPages().add(mPageId);
            }
            listPopularQuestion.add(newQuestion);
        }
        return listPopularQuestion;
    }

    @Override
    public int getTypeAction() {
        return typeAction;
    }

    /**
     * An entry counts only with non-empty answer and question text and at least one page; invalid
     * entries are skipped both when uploading and when creating.
     */
    private boolean validatePopularQuestion(PopularQuestion element) {
        return !StringUtils.isEmpty(element.getmContentAnswer())
                && !StringUtils.isEmpty(element.getmContentQuestion())
                && !element.getPages().isEmpty();
    }

    @Override
    public void confirmQuestions() {
        // Progress stays shown through the whole upload chain and is hidden by the request
        // callbacks.
        mView.showProgress();
        // Only attachments flagged as local are queued; remote URLs such as template images are
        // sent as they are. Upload order does not matter because results are keyed by path, and a
        // path pushed twice is uploaded twice, with the later result kept.
        Stack<String> listImageNeedUpload = new Stack<>();
        for (PopularQuestion element : listPopularQuestion) {
            if (validatePopularQuestion(element)) {
                for (UrlAttachedInPopularQuestion item : element.getmListUrl()) {
                    if (item.isLocate()) {
                        listImageNeedUpload.push(item.getUrl());
                    }
                }
            }
        }

        // Cleared so uploads from an earlier confirm run cannot leak into this request.
        linksImageSave.clear();
        updateImages(listImageNeedUpload);
    }

    /**
     * Uploads run one after another: each callback recurses on the same stack until it is empty,
     * then the request is sent. For example, three local images give three sequential uploads and
     * then one request. A failed upload leaves its path out of linksImageSave and the chain
     * continues.
     */
    public void updateImages(Stack<String> listImageNeedUpload) {
        if (!listImageNeedUpload.empty()) {
            String urlUpload = listImageNeedUpload.pop();
            callUploadImage(urlUpload, new CallbackObj<ArrayList<ImageObj>>() {
                @Override
                public void onSuccess(ArrayList<ImageObj> imageObj) {
                    if (imageObj != null && imageObj.size() > 0) {
                        linksImageSave.put(urlUpload, imageObj.get(0));
                    }
                    updateImages(listImageNeedUpload);
                }

                @Override
                public void onError(String message) {
                    updateImages(listImageNeedUpload);
                }
            });
        } else {
            // Both branches read linksImageSave only after every queued upload has finished.
            if (typeAction == ACTION_CREATE_NEW_QUESTION) {
                sendRequestCreateQuestion();
            } else if (typeAction == ACTION_UPDATE_QUESTION) {
                sendRequestUpdateQuestion();
            }
        }
    }

    /**
     * Builds one create request that holds every valid entry, each converted with the uploaded
     * images substituted.
     */
    private void sendRequestCreateQuestion() {
        CreatePopularQuestionsRequest request = new CreatePopularQuestionsRequest();
        for (PopularQuestion element : listPopularQuestion) {
            if (validatePopularQuestion(element)) {
                request.getData().add(element.generateRequestQuestion(linksImageSave));
                // Flags an entry whose selected template text was edited afterwards, meaning its
                // question or answer no longer equals the template's.
                if (element.getCurrentTemplateQuestion() != null
                        && (!element.getCurrentTemplateQuestion().answer.equals(element.getmContentAnswer())
                        || !element.getCurrentTemplateQuestion().question.equals(element.getmContentQuestion()))) {
                    isChage = true;
                }
                // Flags that at least one saved entry has a button.
                if (!element.getButtonsQuestions().isEmpty()) {
                    isHaveUrl = true;
                }
            }
        }
        compositeDisposable.add(channelRepository.createPopularQuestion(request,
                new IServiceCallback<CreateQuestionsResponse>() {
                    @Override
                    public void onSuccess(CreateQuestionsResponse response) {
                        // On success the refresh broadcast and analytics events happen before the
                        // view is told the request succeeded; progress is hidden on every path.
                        if (response.isSuccess()) {
                            Intent intent = new Intent("REFRESH_LIST_QUESTION");
                            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
                            // A non-empty map means at least one upload in this run succeeded.
                            if (!linksImageSave.isEmpty()) {
                                LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_co_anh_tao_thanh_cong", new Bundle(), getViewContext());
                            }
                            if (isHaveUrl) {
                                LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_co_nut_url_tao_thanh_cong", new Bundle(), getViewContext());
                            }
                            if (isChage) {
                                LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_chon_mau_tao_thanh_cong", new Bundle(), getViewContext());
                            }
                            LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_tao_thanh_cong", new Bundle(), getViewContext());
                            mView.onRequestAPISuccess();
                        } else {
                            LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_tao_loi", new Bundle(), getViewContext());
                            mView.showAlertDialog(response.getMessage());
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(ErrorResponse err) {
                        LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_tao_loi", new Bundle(), getViewContext());
                        mView.showAlertDialog(err.getMessage());
                        mView.hideProgress();
                    }
                }));
    }

    /**
     * Update sends only the first list entry, which is the edited question placed there by start.
     * With an empty list, a blank request carrying only the id is sent.
     */
    private void sendRequestUpdateQuestion() {
        UpdatePopularQuestionRequest request = new UpdatePopularQuestionRequest();
        if (listPopularQuestion.size() > 0) {
            request = listPopularQuestion.get(0).generateRequestUpdateQuestion(linksImageSave);
        }
        request.setId(idQuestion);
        compositeDisposable.add(channelRepository.updateFaq(request,
                new IServiceCallback<QuestionResponse>() {
                    @Override
                    public void onSuccess(QuestionResponse response) {
                        if (response.isSuccess()) {
                            LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_update_thanh_cong", new Bundle(), getViewContext());
                            Intent intent = new Intent("REFRESH_LIST_QUESTION");
                            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
                            mView.onRequestAPISuccess();
                        } else {
                            LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_update_loi", new Bundle(), getViewContext());
                            mView.showAlertDialog(response.getMessage());
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_update_loi", new Bundle(), getViewContext());
                        mView.showAlertDialog(error.getMessage());
                        mView.hideProgress();
                    }
                }));
    }

    /**
     * Uploads a single file and maps each returned upload record to an ImageObj whose path and
     * ghtk_path both hold the uploaded URL; updateImages keeps only the first.
     */
    private void callUploadImage(String uri, CallbackObj<ArrayList<ImageObj>> callback) {
        List<String> uris = new ArrayList<>();
        uris.add(uri);
        FileUploadUtils.uploadFiles(uris, mView.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> listFileDTO) {
                ArrayList<ImageObj> listImageObj = new ArrayList<>();
                for (FileUploadDTO dto : listFileDTO) {
                    ImageObj imageObj = new ImageObj();
                    imageObj.setImageId(dto.getImageId());
                    imageObj.setName(dto.getOriginName());
                    imageObj.setPath(dto.getUrl());
                    imageObj.setGhtk_path(dto.getUrl());
                    listImageObj.add(imageObj);
                }
                callback.onSuccess(listImageObj);
            }

            @Override
            public void onError(String err) {
                callback.onError(err);
            }
        });
    }

    @Override
    public void showPreviewQuestion() {
        // The Gson round trip deep-copies the list, so edits made on the preview screen cannot
        // change the entries held here.
        IceBreakerPreviewPresenter presenter = new IceBreakerPreviewPresenter(mContainerView);
        Gson gson = new Gson();
        String json = gson.toJson(listPopularQuestion);
        ArrayList<PopularQuestion> list = gson.fromJson(json, new TypeToken<List<PopularQuestion>>() {
        }.getType());
        presenter.setName(name);
        presenter.setMessTo(messTo);
        presenter.setPId(mPageId);
        presenter.setListPopularQuestion(list);
        presenter.pushView();
    }

    @Override
    public void removeQuestion(int position) {
        mView.showProgress();
        ArrayList<Integer> listIds = new ArrayList<>();
        try {
            listIds.add(Integer.parseInt(listPopularQuestion.get(position).getId()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (listIds.isEmpty()) {
            mView.hideProgress();
            return;
        }
        RemoveQuestionRequest request = new RemoveQuestionRequest();
        request.setFaqIds(listIds);
        compositeDisposable.add(channelRepository.removeFaq(request,
                new IServiceCallback<RemoveQuestionsResponse>() {
                    @Override
                    public void onSuccess(RemoveQuestionsResponse response) {
                        // The refresh broadcast, analytics event and row removal run only when the
                        // user taps the popup's right action; progress is hidden as soon as the
                        // popup is shown.
                        if (response.isSuccess()) {
                            DialogUtils.showSuccessPopup(getFragment(), "Xóa câu hỏi thành công", new PopupNotification.OnActionListener() {
                                @Override
                                public void onClickRightAction() {
                                    Intent intent = new Intent("REFRESH_LIST_QUESTION");
                                    LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
                                    LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_xoa_thanh_cong", new Bundle(), getViewContext());
                                    mView.onRemoveQuestion(position);
                                }

                                @Override
                                public void onClickLeftAction() {

                                }
                            });
                        } else {
                            LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_xoa_loi", new Bundle(), getViewContext());
                            mView.showAlertDialog(response.getMessage());
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(ErrorResponse err) {
                        // Unlike the create and update errors, the failure event here is logged
                        // after the alert and the progress hide.
                        mView.showAlertDialog(err.getMessage());
                        mView.hideProgress();
                        LogUtilsOrder.logFirebaseEvent("chats_cau_hoi_TG_xoa_loi", new Bundle(), getViewContext());
                    }
                }));
    }

    @Override
    public String getPageId() {
        return mPageId;
    }


    public PopularQuestionPresenter setPageId(String pageId) {
        this.mPageId = pageId;
        return this;
    }

    public PopularQuestionPresenter setMessTo(boolean messTo) {
        this.messTo = messTo;
        return this;
    }

    public PopularQuestionPresenter setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public void showTemplatePopup(PopularQuestion model, int currentX, int currentY) {
        if (StringUtils.isEmpty(imageProduct)) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("page", 0);
            requestParam.addParam("page_size", 1);
            requestParam.addParam("check_image", "1");
            requestParam.addParam("sort_types", "DESC");
            requestParam.addParam("sorts", "USED_AT");
            requestParam.addParam("search_product_type", "ALL");
            requestParam.addParam("status", "ACTIVE");
            compositeDisposable.add(mIFulfilmentRepository.getListProduct(
                    requestParam.getBody(), new IServiceCallback<ListProductResponse>() {
                        @Override
                        public void onSuccess(ListProductResponse response) {
                            if (response.isSuccess() && response.getDataProductResponse() != null
                                    && response.getDataProductResponse().getProductResponses() != null
                                    && !response.getDataProductResponse().getProductResponses().isEmpty()
                                    && response.getDataProductResponse().getProductResponses().get(0).getProductUrl() != null
                                    && !response.getDataProductResponse().getProductResponses().get(0).getProductUrl().isEmpty()) {
                                imageProduct = response.getDataProductResponse().getProductResponses().get(0).getProductUrl().get(0);
                            }
                            updateSelectedTemplate(model, currentX, currentY);
                        }

                        @Override
                        public void onError(ErrorResponse err) {
                            updateSelectedTemplate(model, currentX, currentY);
                        }
                    })
            );
        } else {
            updateSelectedTemplate(model, currentX, currentY);
        }

    }

    /**
     * Chooses the page id for the popup: mPageId if set, otherwise the first page from
     * PageUtils.getListFacebookPages that appears in the entry's pages, so that list's order
     * decides ties; it stays empty when nothing matches.
     */
    private void updateSelectedTemplate(PopularQuestion model, int currentX, int currentY) {
        String foundPid = "";
        if (!StringUtils.isEmpty(mPageId)) {
            foundPid = mPageId;
        } else if (!model.getPages().isEmpty()) {
            for (PageDTO pageDTO : PageUtils.getListFacebookPages()) {
                if (model.getPages().contains(pageDTO.getPid())) {
                    foundPid = pageDTO.getPid();
                    break;
                }
            }
        }

        // Runs when the user picks a template or clears the choice; item is null in the second
        // case. The entry's text, attachments and template are overwritten in place, and then the
        // view redraws it.
        new PopupTemplatePresenter(mContainerView).setListener(item -> {
            if (item != null) {
                model.setmContentQuestion(item.question);
                model.setmContentAnswer(item.answer);
                model.setCurrentTemplateQuestion(item);

                // A template image replaces all attachments with one remote image, flagged as not
                // local so confirmQuestions won't upload it.
                if (!StringUtils.isEmpty(item.image)) {
                    UrlAttachedInPopularQuestion image = new UrlAttachedInPopularQuestion();
                    image.setType("image");
                    image.setUrl(item.image);
                    image.setLocate(false);
                    image.setTitle("Ảnh 1");
                    model.getmListUrl().clear();
                    model.getmListUrl().add(image);
                } else {
                    // Without a template image, a lone attachment equal to the product image is
                    // dropped, so switching away from template 1 removes the image it added; other
                    // attachments are kept.
                    if (model.getmListUrl().size() == 1
                            && model.getmListUrl().get(0).getUrl().equals(imageProduct)) {
                        model.getmListUrl().clear();
                    }
                }

                // Buttons are replaced only when the template has one; otherwise the entry keeps
                // its current buttons.
                if (item.mButtonsQuestion != null) {
                    model.getButtonsQuestions().clear();
                    model.getButtonsQuestions().add(item.mButtonsQuestion);
                }
            } else {
                // Clearing the choice empties the question, answer and attachments but leaves the
                // buttons in place.
                model.setmContentQuestion("");
                model.setmContentAnswer("");
                model.getmListUrl().clear();
            }
            // Repeats the assignment for non-null items; for a null item this is what clears the
            // selected template.
            model.setCurrentTemplateQuestion(item);
            mView.updateItemTemplate(model);
        }).setSelectedItem(model).setItemInfor(currentX, currentY).setImageProduct(imageProduct).setPid(foundPid).pushView();
    }


    /**
     * Rebuilds the four fixed templates on every call, with template 1 carrying the current
     * imageProduct, and marks the question with any template whose data matches it.
     */
    private void checkQuestionTemplate(PopularQuestion question) {
        ArrayList<TemplateQuestion> listTemplateQuestion = new ArrayList<>();
        String pid = StringUtils.isEmpty(mPageId) ? mPageId : !question.getmListPid().isEmpty() ? question.getmListPid().get(0) : "";
        listTemplateQuestion.clear();
        ButtonsQuestion buttonsQuestion = new ButtonsQuestion();
        buttonsQuestion.setUrl("https://www.facebook.com/" + pid);
        buttonsQuestion.setLabel("Xem thêm sản phẩm khác");
        listTemplateQuestion.add(new TemplateQuestion(1, "Shop đang có sản phẩm mới nào?",
                "Xin chào {{user_first_name}}, Shop đang có mẫu ABC mới về với đầy đủ size và màu sắc, bạn cho shop xin chiều cao - cân nặng để shop tư vấn size vừa xinh với bạn nhé!",
                false, imageProduct, null));
        listTemplateQuestion.add(new TemplateQuestion(2, "Shop đang có những chương trình khuyến mại gì?",
                "Chào bạn! Các mặt hàng của shop đang sale đồng giá 350k + freeship toàn quốc, bạn vui lòng để lại SĐT và địa chỉ để shop ship hàng ngay cho bạn nhé!",
                false, "", null));
        listTemplateQuestion.add(new TemplateQuestion(3, "Có được kiểm tra hàng trước thanh toán nhận hàng không?",
                "Dạ, bạn được kiểm tra hàng trước thanh toán, nếu bạn không ưng hay không nhận hàng vui lòng thanh toán 30k phí ship để shop hoàn hàng về ạ!",
                false, "", null));
        listTemplateQuestion.add(new TemplateQuestion(4, "Mình muốn đặt mua sản phẩm thì cần để lại thông tin gì?",
                "Dạ, bạn vui lòng cho shop xin địa chỉ cụ thể và SĐT để shop ship hàng tận nơi cho bạn nhé!",
                false, "", null));
        // Every matching template is assigned in turn, so if several match, the last one in the
        // list is kept; if none match, the question's current template is left unchanged.
        for (TemplateQuestion templateQuestion : listTemplateQuestion) {
            if (templateQuestion.checkSameDataPopularQuestion(question)) {
                question.setCurrentTemplateQuestion(templateQuestion);
            }
        }
    }
}
