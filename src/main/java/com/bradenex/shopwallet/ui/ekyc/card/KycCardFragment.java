/*
 * Captures the front and then the back of an ID card with a camera preview and shows each shot for
 * confirmation. Confirming saves the shot to a JPEG file off the main thread. After the back is
 * saved, REGISTER_ACC returns both URIs to the calling activity; NORMAL passes them, with the
 * optional selfie URI, to the view model for upload. The view model's front/back flag picks the
 * bitmap, URI and button label in use, while capture() and recapture() switch between the preview
 * and the confirmation layout. View-model LiveData either opens the confirmation screen or
 * finishes the activity with RESULT_OK. Saved files are deleted on recapture and when the view is
 * destroyed.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopservice.data.local.SharedPrefs;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.IFragmentCallback;
import com.bradenex.shopwallet.databinding.FragmentKycCardBinding;
import com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardFragment;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.FileUtils;
import com.bradenex.utils.KeyboardUtil;
import com.bradenex.utils.StringUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import vn.bradenex.gcore.factory.FragmentUtils;
import com.bradenex.shopbase.base.BaseFragment;

/**
 * Hilt injects this fragment through the generated Hilt_KycCardFragment base, which is typed with
 * the data binding and view model classes.
 */
@AndroidEntryPoint(BaseFragment.class)
public class KycCardFragment extends Hilt_KycCardFragment<FragmentKycCardBinding, KycCardViewModel> {
    /**
     * Holds the image-save subscriptions; onDestroyView clears them so a pending save cannot call
     * back into a destroyed view.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * URIs of the saved card files. Null or Uri.EMPTY means that side has not been saved yet, and
     * recapture() resets the current side to null.
     */
    private Uri uriFrontCard = null;
    private Uri uriBackCard = null;
    /**
     * Parsed from the "SELFIE" argument; stays null when that argument is absent or empty.
     */
    private Uri selfieUri = null;

    /**
     * Latest decoded shot for each side; the confirm handler saves whichever bitmap matches the
     * current face.
     */
    private Bitmap frontCardBitmap;
    private Bitmap backCardBitmap;

    /**
     * Taken from the host activity in onAttach and then replaced in onCreate by a parent fragment
     * that implements the callback; notified through onComplete when the view is destroyed.
     */
    public IFragmentCallback listener;

    public String frontCard = "";
    public String backCard = "";

    /**
     * Bundle keys under which the REGISTER_ACC result intent carries the front and back URIs.
     */
    public static String KEY_FRONT_CARD = "KEY_FRONT_CARD";
    public static String KEY_BACK_CARD = "KEY_BACK_CARD";

    /**
     * Must be set before setupViews runs, because initEvents reads it to label the confirm button
     * and to choose between returning and uploading.
     */
    public TYPE_KYC type_kyc = TYPE_KYC.NORMAL;

    @Override
    protected KycCardViewModel getMViewModel() {
        return new ViewModelProvider(this).get(KycCardViewModel.class);
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public KycCardFragment setType_kyc(TYPE_KYC type_kyc) {
        this.type_kyc = type_kyc;
        return this;
    }

    public KycCardFragment() {

    }

    /**
     * Stores the selfie URI string under "SELFIE"; setupViews parses it back into selfieUri.
     */
    public static KycCardFragment newInstance(String arg) {

        Bundle args = new Bundle();
        KycCardFragment fragment = new KycCardFragment();
        args.putString("SELFIE", arg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_card;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate, so a parent fragment implementing the callback replaces
        // the listener taken from the host activity.
        try {
            if (getParentFragment() != null) listener = (IFragmentCallback) getParentFragment();
        } catch (ClassCastException e) {
            // Parent fragment does not implement IFragmentCallback
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the cast fails, listener keeps its previous value.
        try {
            listener = (IFragmentCallback) context;
        } catch (ClassCastException e) {
            // Host does not implement IFragmentCallback
        }
    }

    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());

        if (getArguments() != null) {
            String selfie = getArguments().getString("SELFIE", "");
            if (!TextUtils.isEmpty(selfie)) {
                selfieUri = Uri.parse(selfie);
            }
        }

        // selfieUri is parsed above, before the observers are set up, because the confirm-screen
        // observer reads it.
        initEvents();
        setUpCamera();
        setupObserve();
    }

    private void setupObserve() {
        // On true, adds a ConfirmCardFragment built from the selfie URI and the view model's KYC
        // data into the activity container.
        getMViewModel().gotoConfirmCard().observe(getViewLifecycleOwner(), isGoto -> {
            if (isGoto) {
                ConfirmCardFragment confirmCardFragment = ConfirmCardFragment.newInstance(selfieUri.toString(), getMViewModel().getKycData());
                FragmentUtils.addFragment(getActivity(), R.id.container_activity, confirmCardFragment, getParentFragmentManager(), null, true);
            }
        });

        // Empty error strings are ignored. Otherwise the dialog action finishes the activity with
        // RESULT_OK and stores the "update_ekyc_info" flag in shared preferences.
        getMViewModel().getError().observe(getViewLifecycleOwner(), it -> {
            if (!StringUtils.isEmpty(it))
                DialogUtils.showErrorAlertWithAction(getContext(), it, v -> {
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                    SharedPrefs.getInstance(requireActivity()).put("update_ekyc_info", true);
                });
        });

        // On true, shows a success message whose action finishes the activity with RESULT_OK and
        // stores the "update_card" flag.
        getMViewModel().finishUpdate().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    DialogUtils.showErrorAlertWithAction(getContext(), "Cập nhật ảnh CMND/Căn cước thành công!", v -> {
                        requireActivity().setResult(Activity.RESULT_OK);
                        requireActivity().finish();
                        SharedPrefs.getInstance(requireActivity()).put("update_card", true);
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setStatusBarColor(android.R.color.black, requireActivity());
    }

    private void setUpCamera() {
        // Binding the camera to this fragment's lifecycle lets the library open and close it along
        // with the fragment. Shots are JPEG, and orientation is not taken from the device.
        dataBinding.cameraView.setLifecycleOwner(this);
        dataBinding.cameraView.setPictureFormat(PictureFormat.JPEG);
        dataBinding.cameraView.setUseDeviceOrientation(false);

        dataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // toBitmap decodes asynchronously. Its parameter shadows the field name, so
                // KycCardFragment.this is needed to assign the field. A null bitmap shows an alert
                // and leaves the preview running. Otherwise the shot goes into the slot for the
                // current face, and capture() displays it.
                result.toBitmap(frontCardBitmap -> {
                    if (frontCardBitmap == null) {
                        DialogUtils.showAlert(requireActivity(), "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShipCo để được hỗ trợ.");
                        return;
                    }

                    if (getMViewModel().isFrondCard()) {
                        KycCardFragment.this.frontCardBitmap = frontCardBitmap;
                    } else {
                        KycCardFragment.this.backCardBitmap = frontCardBitmap;
                    }

                    capture();
                });
            }
        });
    }

    private void initEvents() {
        dataBinding.btnBackHeader.setOnClickListener(view -> {
            dataBinding.cameraView.destroy();
            onBackPressed();
        });

        dataBinding.ivCapture.setOnClickListener(view -> {
            // Ignores taps while a shot is still in progress, so snapshots cannot overlap; the
            // result arrives in onPictureTaken.
            if (dataBinding.cameraView.isTakingPicture()) return;
            dataBinding.cameraView.takePictureSnapshot();
        });

        dataBinding.layoutConfirm.btnRecapture.setOnClickListener(view -> recapture());

        // Every visit starts on the front face. Because the flag is true here, both branches set
        // their first label.
        getMViewModel().setFrondCard(true);
        if (type_kyc == TYPE_KYC.REGISTER_ACC) {
            dataBinding.layoutConfirm.btnConfirm.setText(
                    getMViewModel().isFrondCard()
                            ? "Chụp mặt sau"
                            : "Xác nhận"
            );
        } else {
            dataBinding.layoutConfirm.btnConfirm.setText(
                    getMViewModel().isFrondCard()
                            ? "Chụp mặt sau"
                            : "Xác thực thông tin"
            );
        }
        // Shows progress, then handles the current face. If that side has no saved file yet, its
        // bitmap is saved on an IO thread and the result is handled on the main thread; otherwise
        // the existing URI is reused.
        dataBinding.layoutConfirm.btnConfirm.setOnClickListener(view -> {
            showProgressDialog(true);

            if (getMViewModel().isFrondCard()) {
                if (uriFrontCard == null || uriFrontCard == Uri.EMPTY) {
                    compositeDisposable.add(
                            Single.fromCallable(() -> saveImage(frontCardBitmap, "front_card.jpg"))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableSingleObserver<Uri>() {
                                        @Override
                                        public void onSuccess(Uri localPath) {
                                            showProgressDialog(false);
                                            // saveImage returns the Uri.EMPTY constant itself on
                                            // IOException, so a reference comparison detects the
                                            // failure. The dialog then offers a recapture.
                                            if (localPath == Uri.EMPTY) {
                                                DialogUtils.showErrorAlertWithAction(requireActivity(),
                                                        "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShipCo để được hỗ trợ.",
                                                        view -> recapture());
                                            } else {
                                                uriFrontCard = localPath;
                                                updateBackCamera(uriFrontCard);
                                            }
                                        }

                                        // Any other failure from saveImage only hides the progress
                                        // dialog, without a message, and leaves uriFrontCard
                                        // unchanged.
                                        @Override
                                        public void onError(Throwable e) {
                                            showProgressDialog(false);
                                        }
                                    }));

                } else {
                    showProgressDialog(false);
                    updateBackCamera(uriFrontCard);
                }
            } else {
                if (uriBackCard == null || uriBackCard == Uri.EMPTY) {
                    compositeDisposable.add(
                            Single.fromCallable(() -> saveImage(backCardBitmap, "back_card.jpg"))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableSingleObserver<Uri>() {
                                        @Override
                                        public void onSuccess(Uri localPath) {
                                            showProgressDialog(false);
                                            if (localPath == Uri.EMPTY) {
                                                DialogUtils.showErrorAlertWithAction(requireActivity(),
                                                        "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ShipCo để được hỗ trợ.",
                                                        view -> recapture());
                                            } else {
                                                uriBackCard = localPath;
                                                // With the back saved, REGISTER_ACC hands both files
                                                // back to the caller, while NORMAL uploads them
                                                // together with selfieUri, which may be null.
                                                if (type_kyc == TYPE_KYC.REGISTER_ACC) {
                                                    callbackImage(uriFrontCard, uriBackCard);
                                                } else {
                                                    getMViewModel().uploadImage(uriFrontCard, uriBackCard, selfieUri);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showProgressDialog(false);
                                        }
                                    })
                    );
                } else {
                    showProgressDialog(false);

                    if (type_kyc == TYPE_KYC.REGISTER_ACC) {
                        callbackImage(uriFrontCard, uriBackCard);
                    } else
                        getMViewModel().uploadImage(uriFrontCard, uriBackCard, selfieUri);
                }
            }
        });
    }

    /**
     * Acts only for REGISTER_ACC. It puts both URIs as parcelables into the result intent and
     * finishes the activity with RESULT_OK.
     */
    private void callbackImage(Uri front, Uri back) {
        if (type_kyc == TYPE_KYC.REGISTER_ACC) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_FRONT_CARD, front);
            bundle.putParcelable(KEY_BACK_CARD, back);
            intent.putExtras(bundle);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * The flag switches to the back before recapture() runs. Otherwise recapture() would still see
     * the front face, delete the front file just saved and null uriFrontCard. The button then
     * takes the second label of the matching branch.
     */
    private void updateBackCamera(Uri frontUri) {
        uriFrontCard = frontUri;
        getMViewModel().setFrondCard(false);
        recapture();

        if (type_kyc == TYPE_KYC.REGISTER_ACC) {
            dataBinding.layoutConfirm.btnConfirm.setText(
                    getMViewModel().isFrondCard()
                            ? "Chụp mặt sau"
                            : "Xác nhận"
            );
        } else {
            dataBinding.layoutConfirm.btnConfirm.setText(
                    getMViewModel().isFrondCard()
                            ? "Chụp mặt sau"
                            : "Xác thực thông tin"
            );
        }
    }

    /**
     * Writes the bitmap under "wallet" with the given file name, passing the package name plus a
     * fixed suffix. IOException maps to Uri.EMPTY, which the confirm handler checks to offer a
     * retry. This runs on the IO thread via fromCallable.
     */
    private Uri saveImage(Bitmap bitmap, String name) {
        try {
            return FileUtils.saveFile(requireActivity(), bitmap, "wallet", name, getContext().getPackageName() + ".ghtk.wallet", false);
        } catch (IOException e) {
            return Uri.EMPTY;
        }
    }

    /**
     * Stops the preview and shows the confirmation layout with the bitmap for the current face in
     * place of the capture button.
     */
    private void capture() {
        dataBinding.cameraView.close();
        dataBinding.layoutConfirm.rootConfirm.setVisibility(View.VISIBLE);
        dataBinding.ivCapture.setVisibility(View.INVISIBLE);
        dataBinding.ivCaptured.setImageBitmap(getMViewModel().isFrondCard()
                ? frontCardBitmap
                : backCardBitmap);
        dataBinding.ivCaptured.setVisibility(View.VISIBLE);
    }

    /**
     * Reopens the preview and hides the confirmation views. Only the current face's saved file is
     * deleted and its URI nulled, so the next confirm saves that side again while the other side's
     * file is kept.
     */
    private void recapture() {
        dataBinding.cameraView.open();
        dataBinding.layoutConfirm.rootConfirm.setVisibility(View.INVISIBLE);
        dataBinding.ivCapture.setVisibility(View.VISIBLE);
        dataBinding.ivCaptured.setVisibility(View.INVISIBLE);

        if (getMViewModel().isFrondCard()) {
            if (uriFrontCard != null && uriFrontCard != Uri.EMPTY) {
                FileUtils.deleteFile(new File(uriFrontCard.getPath()));
                uriFrontCard = null;
            }
        } else {
            if (uriBackCard != null && uriBackCard != Uri.EMPTY) {
                FileUtils.deleteFile(new File(uriBackCard.getPath()));
                uriBackCard = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the fragment is not in the foreground.
        dataBinding.cameraView.close();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared first so pending saves cannot touch the view. The camera is
        // then destroyed, the listener notified and both saved files deleted.
        compositeDisposable.clear();
        super.onDestroyView();
        dataBinding.cameraView.destroy();
        if (listener != null) {
            listener.onComplete();
        }

        if (uriFrontCard != null && uriFrontCard != Uri.EMPTY) {
            FileUtils.deleteFile(new File(uriFrontCard.getPath()));
        }

        if (uriBackCard != null && uriBackCard != Uri.EMPTY) {
            FileUtils.deleteFile(new File(uriBackCard.getPath()));
        }
    }

    /**
     * NORMAL uploads through the view model; REGISTER_ACC returns the card URIs to the calling
     * activity.
     */
    public enum TYPE_KYC {
        NORMAL,
        REGISTER_ACC
    }

    /**
     * Runs only when the activity context is valid: it hides the keyboard, then delegates to the
     * activity's back handling.
     */
    public void onBackPressed() {
        if (ContextUtils.isValidContext(requireActivity())) {
            KeyboardUtil.hideKeyboard(requireActivity());
            requireActivity().onBackPressed();
        }
    }
}
