/*
 * Uploads a selfie picked as a content Uri. It converts the Uri to a local file, wraps it as a
 * multipart form part named "image", and sends it through the shop repository. The loading flag
 * brackets the request, and the converted file is deleted on both outcomes. A successful response
 * is reported by posting true to finishUpdate, which the screen observes. Failures surface as the
 * server message or through the base error handler.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.utils.FileUtils;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class KycFaceViewModel extends BaseViewModel implements ILocalKycFaceCallback, IRemoteKycFaceCallback {

    private IShopRepository repository;
    /**
     * Only ever set to true, and only after an upload whose response reports success; observers
     * read it as the signal that the update finished.
     */
    private MutableLiveData<Boolean> finishUpdate = new MutableLiveData<>();
    private Context context;

    @Inject
    public KycFaceViewModel(IShopRepository repo, @ApplicationContext Context c) {
        this.repository = repo;
        this.context = c;
    }

    @Override
    public void start() {

    }

    @Override
    public void updateSelfie(Uri uri) {
        setLoading(true);
        File selfie = FileUtils.convertUriToFile(uri, context);
        RequestBody requestFile = RequestBody.create(selfie, MediaType.parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", selfie.getName(), requestFile);
        repository.uploadSelfie(body, new IServiceCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                setLoading(false);
                // The converted file is deleted once any response or error arrives.
                FileUtils.deleteFile(selfie);
                // A delivered response can still report failure; then its message is shown and
                // finishUpdate is left unchanged.
                if (response.isSuccess()) {
                    finishUpdate.setValue(true);
                } else {
                    showMessage(response.getMessage());
                }
            }

            @Override
            public void onError(ErrorResponse response) {
                setLoading(false);
                FileUtils.deleteFile(selfie);
                // A null error only clears loading and deletes the file; nothing is reported.
                if (response != null) {
                    processError(response.getCode(), response.getMessage(), true, true);
                }
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> finishUpdate() {
        return finishUpdate;
    }
}
