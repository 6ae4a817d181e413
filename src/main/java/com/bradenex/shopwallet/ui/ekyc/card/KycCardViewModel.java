/*
 * Drives the ID-card capture step of eKYC: it sets the title and note shown for the front or back
 * side, uploads the captured images, and reports the outcome through LiveData. Control runs from
 * uploadImage, through an optional selfie upload on shopRepository, into updateImagesToServer,
 * which turns the front and back URIs into multipart parts and sends them through
 * storageRepository. The returned URLs then go to uploadIDCard, which posts them to repository.
 * The updateCard flag picks what a successful result does: rewrite the stored shop info and signal
 * finishUpdate, or route by KYC status to goToConfirmCard or error. Loading is cleared by the
 * selfie and image upload error handlers and at the end of the ID-card success handler.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.constant.AppType;
import com.bradenex.shopservice.data.constant.EKYCStatuses;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.KycDataModel;
import com.bradenex.shopservice.data.model.wallet.ShopInfo;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.KycDataRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IStorageRepository;
import com.bradenex.utils.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class KycCardViewModel extends BaseViewModel implements ILocalCardCallback, IRemoteCardCallback {

    /**
     * Application context, used to turn URIs into files and to open the encrypted preferences that
     * hold the "shop_info" JSON.
     */
    private Context context;
    private IFancyRepository repository;
    private IStorageRepository storageRepository;
    private IShopRepository shopRepository;
    /**
     * Emits true once the re-upload path has written the new card URLs into the stored shop info.
     */
    private MutableLiveData<Boolean> finishUpdate = new MutableLiveData<>();
    /**
     * Last non-null KYC result from uploadIDCard; it stays null until the first such success.
     */
    private KycDataModel kycDataModel;
    /**
     * Bound to the capture screen; title and note change only through setFrondCard.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> note = new ObservableField<>();
    /**
     * goToConfirmCard and error carry the outcome of the status routing in uploadIDCard when
     * updateCard is false.
     */
    private MutableLiveData<Boolean> goToConfirmCard = new MutableLiveData<>();
    private MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Starts on the front side, but title and note stay empty until setFrondCard is first called.
     */
    private boolean isFrontCard = true;

    /**
     * Set true only when uploadImage gets no selfie, and nothing here sets it back to false. While
     * true, uploadIDCard updates stored shop info instead of routing by KYC status.
     */
    private boolean updateCard = false;

    /**
     * Injected by Hilt; the context is the application context, so holding it does not tie the
     * view model to one screen.
     */
    @Inject
    public KycCardViewModel(IFancyRepository repository, IStorageRepository storageRepository, IShopRepository shopRepository,
        @ApplicationContext Context context) {
        this.repository = repository;
        this.storageRepository = storageRepository;
        this.shopRepository = shopRepository;
        this.context = context;
    }

    @Override
    public void setFrondCard(boolean isFrontCard) {
        this.isFrontCard = isFrontCard;

        // Picks the front-side or back-side prompt texts for the capture frame.
        if (isFrontCard) {
            title.set("Chụp ảnh MẶT TRƯỚC");
            note.set("Vui lòng chụp ảnh mặt trước của CMND/CCCD\ntrong khung hình này");
        } else {
            title.set("Chụp ảnh MẶT SAU");
            note.set("Vui lòng chụp ảnh mặt sau của CMND/CCCD\ntrong khung hình này");
        }
    }

    @Override
    public boolean isFrondCard() {
        return isFrontCard;
    }

    @Override
    public void uploadImage(Uri uriFrontImage, Uri uriBackImage, Uri uriSelfIMage) {
        setLoading(true);
        if (uriSelfIMage != null) {
            File selfie = FileUtils.convertUriToFile(uriSelfIMage, context);
            // If the selfie URI cannot be turned into a file, the flow stops with loading cleared
            // and no message shown.
            if (selfie == null) {
                setLoading(false);
                return;
            }
            RequestBody requestBody = RequestBody.create(selfie, MediaType.parse("multipart/form-data"));

            MultipartBody.Part multipartBody = MultipartBody.Part.
                createFormData("image", selfie.getName(), requestBody);

            shopRepository.uploadSelfie(multipartBody, new IServiceCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse commonResponse) {
                    // A completed call whose response reports isSuccess false is handled as a
                    // failure; the temporary selfie file is deleted only on success.
                    if (commonResponse.isSuccess()) {
                        FileUtils.deleteFile(selfie);
                        updateImagesToServer(uriFrontImage, uriBackImage);
                    } else {
                        setLoading(false);
                        showMessage(commonResponse.getMessage());
                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    setLoading(false);
                    showMessage(errorResponse.getMessage());
                }
            });
        } else {
            updateCard = true;
            updateImagesToServer(uriFrontImage, uriBackImage);
        }
    }

    @Override
    public void updateImagesToServer(Uri uriFrontImage, Uri uriBackImage) {
        // Builds at most two parts, front first and then back; a URI that fails conversion is
        // skipped, so the upload may carry one image or none.
        List<MultipartBody.Part> parts = new ArrayList<>();

        File beforeCard = FileUtils.convertUriToFile(uriFrontImage, context);
        // The app type comes from the stored shop info. If nothing is stored, the empty string
        // parses to null and MOSHOP is assumed.
        String shopInfo = SharedPrefsEncrypted.getInstance(context).getString("shop_info", "");
        ShopInfo shopModel = new Gson().fromJson(shopInfo, ShopInfo.class);
        String appType = AppType.MOSHOP.getValue();
        if (shopModel != null) {
            appType = shopModel.getAppType();
        }
        // The form field name follows the app type: "files[]" for MOSHOP, "images[]" otherwise.
        // The same test below also picks the upload endpoint.
        String key = "images[]";
        if (appType.equals(AppType.MOSHOP.getValue())) {
            key = "files[]";
        }
        if (beforeCard != null) {
            RequestBody requestBody = RequestBody.create(beforeCard, MediaType.parse("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.
                createFormData(key, beforeCard.getName(), requestBody);
            parts.add(part);
        }
        File afterCard = FileUtils.convertUriToFile(uriBackImage, context);

        if (afterCard != null) {
            RequestBody requestBody = RequestBody.create(afterCard, MediaType.parse("multipart/form-data"));
            //create MultipartBody.Part using file request-body,file name and part name
            MultipartBody.Part part = MultipartBody.Part.
                createFormData(key, afterCard.getName(), requestBody);
            parts.add(part);
        }

        // MOSHOP uses uploadImage and any other type uses uploadImageCensor. Both success handlers
        // pass the URLs on and then delete the local files.
        if (appType.equals(AppType.MOSHOP.getValue())) {
            storageRepository.uploadImage(parts, new IServiceCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> imageUrls) {
                    uploadIDCard(imageUrls);
                    FileUtils.deleteFile(beforeCard);
                    FileUtils.deleteFile(afterCard);
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    setLoading(false);
                    showMessage(errorResponse.getMessage());
                }
            });
        } else {
            storageRepository.uploadImageCensor(parts, new IServiceCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> imageUrls) {
                    uploadIDCard(imageUrls);
                    FileUtils.deleteFile(beforeCard);
                    FileUtils.deleteFile(afterCard);
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    setLoading(false);
                    showMessage(errorResponse.getMessage());
                }
            });
        }
    }

    @Override
    public void uploadIDCard(List<String> imageUrls) {
        // Numbers each URL by its 1-based position in the list. With both images present the front
        // URL gets 1 and the back gets 2; if only the back converted, it alone gets 1.
        UpdateKycRequest request = new UpdateKycRequest();
        List<KycDataRequest> requests = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            requests.add(new KycDataRequest(imageUrls.get(i), i + 1));
        }
        request.setListData(requests);
        repository.uploadIDCard(request, new IServiceCallback<KycDataModel>() {
            @Override
            public void onSuccess(KycDataModel kycDataModel) {
                // A null result changes no state and only clears loading.
                if (kycDataModel != null) {
                    KycCardViewModel.this.kycDataModel = kycDataModel;

                    // Re-upload path: copies the card front and back URLs, plus the KYC status as
                    // shop type, into the saved shop info JSON, writes it back, then signals
                    // finishUpdate.
                    if (updateCard) {
                        String shopInfo = SharedPrefsEncrypted.getInstance(context).getString("shop_info", "");
                        Gson gson = new Gson();
                        ShopInfo shopModel = gson.fromJson(shopInfo, ShopInfo.class);
                        shopModel.setCardBackUrl(kycDataModel.getCardImageBack());
                        shopModel.setCardFrontUrl(kycDataModel.getCardImageFront());
                        shopModel.setShopType(kycDataModel.getKycStatus());

                        SharedPrefsEncrypted.getInstance(context).saveString("shop_info", new Gson().toJson(shopModel));
                        finishUpdate.setValue(true);

                    } else {
                        // INITIAL, CARD_PENDING and CARD_MATCHED lead to the confirm step. The two
                        // CONFIRM statuses post a message to error instead. Any other status posts
                        // no event.
                        if (kycDataModel.getKycStatus().equals(EKYCStatuses.INITIAL.getValue()) ||
                            kycDataModel.getKycStatus().equals(EKYCStatuses.CARD_PENDING.getValue()) ||
                            kycDataModel.getKycStatus().equals(EKYCStatuses.CARD_MATCHED.getValue())) {
                            goToConfirmCard.setValue(true);
                        } else if (kycDataModel.getKycStatus().equals(EKYCStatuses.CONFIRM_PENDING.getValue())) {
                            error.setValue("Thông tin đang chờ xác thực");
                        } else if (kycDataModel.getKycStatus().equals(EKYCStatuses.CONFIRM_MATCHED.getValue())) {
                            error.setValue("Thông tin đã được xác thực");
                        }
                    }
                }
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // Failures go to the base class's processError with the server code and message.
                processError(errorResponse.getCode(), errorResponse.getMessage(), true, true);
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> gotoConfirmCard() {
        return goToConfirmCard;
    }

    @Override
    public String getKycData() {
        return new Gson().toJson(kycDataModel);
    }

    @Override
    public MutableLiveData<String> getError() {
        return error;
    }

    @Override
    public MutableLiveData<Boolean> finishUpdate() {
        return finishUpdate;
    }
}
