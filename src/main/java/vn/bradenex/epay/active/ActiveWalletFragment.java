/*
 * Shows the wallet activation screen with two collapsible panels, identity verification (eKYC) and
 * bank linking, driven by the EpayUserProfileData passed in the "key_user" argument. doViewCreated
 * reads that profile, sets the status labels and a join-date banner, wires the bank list, search
 * and buttons, then adds the policy links. Camera results come back through onActivityResult,
 * which collects card image files and parsed face image URIs and hands them to the eKYC upload.
 * Bank linking opens a web view whose success marks the profile as linked and notifies
 * OnActiveWalletListener. The chained setters must run before the view is created, because
 * setupViewByProfile reads their values once in doViewCreated.
 */
package vn.bradenex.epay.active;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseFragment;
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import vn.bradenex.epay.EPayMainActivity;
import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BankSelectAdapter;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.active.model.EpayBankListDto;
import vn.bradenex.epay.databinding.FragmentActiveWalletBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.view.fileviewer.FileWebViewerDialogFragment;
import vn.bradenex.epay.transaction.UtilsKt;
import vn.bradenex.epay.wallet.utils.DateTimeUtils;
import vn.bradenex.gcore.factory.DeviceAppFactory;
import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.auth.model.EpayUserProfileData;

/**
 * The fragment passes itself to the binding as its view, so the ActiveWalletViewApi methods below
 * (panel toggles, cameras, selectBank) are what the layout reaches through that variable.
 */
public class ActiveWalletFragment extends BaseFragment<ActiveWalletViewModel, FragmentActiveWalletBinding>
        implements ActiveWalletViewApi {

    /**
     * When false, any join date gives the cashless-shift prompt with back allowed; when true, the
     * banner text and back button depend on how many days have passed since joining.
     */
    private boolean isForceActiveWallet;
    private OnDismissListener onDismissListener;
    private Uri fontCardUri;
    private Uri backCardUri;
    /**
     * Face image URIs keyed by names such as "front_face"; null until a face result has been
     * parsed, and passed as it is to every eKYC upload.
     */
    private HashMap<String, Uri> faceMapUri;
    private EpayUserProfileData profileData;
    /**
     * The front and back request codes share one branch in onActivityResult, which reloads both
     * card files whichever side returned.
     */
    private static final int CAMERA_PREVIOUS_REQUEST_CODE = 1111;
    private static final int CAMERA_BEHIND_REQUEST_CODE = 2222;
    private static final int CAMERA_REQUEST_CODE_FACE_ID = 4444;
    /**
     * Holds the complete server list; the adapter gets a shallow copy, so its filtering never
     * shrinks this list.
     */
    private ArrayList<BankInfo> bankInfos;
    private BankSelectAdapter bankSelectAdapter;
    private String title;
    private Calendar joinDateCal;
    private boolean isInPrepareProfileTime;
    private OnActiveWalletListener mOnActiveWalletListener;

    public ActiveWalletFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the join date and the force flag together, since setupViewByProfile only reads the
     * force flag when a join date is present.
     */
    public ActiveWalletFragment setJoinDateCal(Calendar joinDate, boolean isForceActiveWallet) {
        this.joinDateCal = joinDate;
        this.isForceActiveWallet = isForceActiveWallet;
        return this;
    }

    /**
     * Matters only when activation is forced and at least 11 days have passed: true keeps the back
     * button and shows a deadline one month and one day from today.
     */
    public ActiveWalletFragment setInPrepareProfileTime(boolean isInPrepareProfileTime) {
        this.isInPrepareProfileTime = isInPrepareProfileTime;
        return this;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_active_wallet;
    }

    /**
     * KYC status 1 means verified; a missing profile counts as not verified.
     */
    private boolean isEkycCompleted() {
        return profileData != null && profileData.getKycStatus() == 1;
    }

    /**
     * Expand value 1 opens the KYC panel and 2 the bank panel; an unverified or missing profile
     * opens KYC, while handleKycStatusCompleted switches to the bank panel.
     */
    private void setupViewByProfile() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (profileData == null) {
            binding.layoutKyc.tvKycStatus.setTextColor(getResources().getColor(R.color.clr_red_w));
            binding.layoutKyc.tvKycStatus.setText("Chưa xác thực");
            binding.layoutBanking.tvLinkBankStatus.setTextColor(getResources().getColor(R.color.clr_red_w));
            binding.layoutBanking.tvLinkBankStatus.setText("Chưa liên kết");
            viewModel.setTypeExpand(1);
        } else {
            // Loads banks here only while the refresh token is still valid; onStart covers the
            // expired case.
            if (!GHTKSharePreferences.isRefreshTokenEpayExpire()){
                getBankList();
            }
            if (profileData.getKycStatus() == 1) {
                handleKycStatusCompleted();
            } else {
                binding.layoutKyc.tvKycStatus.setTextColor(getResources().getColor(R.color.clr_red_w));
                binding.layoutKyc.tvKycStatus.setText("Chưa xác thực");
                viewModel.setTypeExpand(1);
            }
            if (profileData.getLinkedBank() == 1) {
                binding.layoutBanking.tvLinkBankStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.layoutBanking.tvLinkBankStatus.setText("Đã liên kết");
            } else {
                binding.layoutBanking.tvLinkBankStatus.setTextColor(getResources().getColor(R.color.clr_red_w));
                binding.layoutBanking.tvLinkBankStatus.setText("Chưa liên kết");
            }

            // Without a join date the banner is hidden and back stays possible.
            if(joinDateCal!=null){
                if(!isForceActiveWallet){
                    binding.activeWalletLayout.setVisibility(View.VISIBLE);
                    binding.activeWalletMsgTv.setText("Vui lòng kích hoạt Ví để thực hiện chốt ca không tiền mặt");
                    binding.ivBack.setVisibility(View.VISIBLE);
                }else {
                    // Example with force on: 9 days gives a deadline of join date plus one month
                    // plus 3 days with back shown; 15 days outside the prepare period hides back
                    // so the user cannot leave; 0 or fewer days leaves the banner and back button
                    // as they were.
                    int dayBetween = DateTimeUtils.getDayBetween(joinDateCal);
                    if(dayBetween>=11){
                        if(isInPrepareProfileTime){
                            binding.activeWalletLayout.setVisibility(View.VISIBLE);
                            binding.activeWalletMsgTv.setText("Bạn cần thực hiện kích hoạt Ví để tiếp tục làm việc. Bạn cần kích hoạt Ví trước ngày " + getLastTimeCalDisplay(1,false));
                            binding.ivBack.setVisibility(View.VISIBLE);
                        }else {
                            binding.activeWalletLayout.setVisibility(View.VISIBLE);
                            binding.activeWalletMsgTv.setText("Bạn cần thực hiện kích hoạt Ví để tiếp tục làm việc. Bạn không thể bỏ qua thông báo này");
                            binding.ivBack.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        if(dayBetween>=8){
                            binding.activeWalletLayout.setVisibility(View.VISIBLE);
                            binding.activeWalletMsgTv.setText("Bạn cần thực hiện kích hoạt Ví để tiếp tục làm việc. Bạn cần kích hoạt Ví trước ngày " + getLastTimeCalDisplay(3,true));
                            binding.ivBack.setVisibility(View.VISIBLE);
                        }else {
                            if(dayBetween>0){
                                binding.activeWalletLayout.setVisibility(View.VISIBLE);
                                binding.activeWalletMsgTv.setText("Vui lòng kích hoạt Ví để thực hiện chốt ca không tiền mặt");
                                binding.ivBack.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }else {
                binding.activeWalletLayout.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Formats the deadline from getLastTimeCal as day-month-year through DateTimeUtils.formatDMY.
     */
    private String getLastTimeCalDisplay(int dayAdd,boolean isAddSelectedDay){
        return DateTimeUtils.formatDMY(getLastTimeCal(dayAdd,isAddSelectedDay));
    }

    /**
     * Starts from today, or from the join date when isAddSelectedDay is true, then adds one month
     * and dayAdd days; for example, a join date of 5 March with dayAdd 3 gives 8 April.
     */
    private Calendar getLastTimeCal(int dayAdd, boolean isAddSelectedDay){
        Calendar last3DateCal = Calendar.getInstance();
        if (isAddSelectedDay) {
            last3DateCal.setTime(joinDateCal.getTime());
        }
        last3DateCal.add(Calendar.MONTH, 1);
        last3DateCal.add(Calendar.DATE, dayAdd);
        return last3DateCal;
    }


    /**
     * Marks the profile verified locally, loads the stored KYC images, and moves the expanded
     * panel to bank linking.
     */
    private void handleKycStatusCompleted() {
        binding.layoutKyc.tvKycStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.layoutKyc.tvKycStatus.setText("Đã xác thực");
        profileData.setKycStatus(1);
        EKycNavigateController.getInstance().geteKycNavigateApi().getKycInfo(getActivity(),new OnLoadDataCompleted<List<String>>() {
            @Override
            public void onFinish(List<String> kycList) {
                // The callback can arrive after the view is gone, so it stops before touching the
                // binding.
                if(!isScreenAlive()){
                    return;
                }
                // Images are loaded only when exactly three URLs come back, read in the order
                // front card, back card, selfie; any other count leaves the image views empty.
                if(kycList.size()==3){
                    GlideFactory.loadImage(kycList.get(0), binding.layoutKyc.imvFontCMT);
                    GlideFactory.loadImage(kycList.get(1),binding.layoutKyc.imvBackCMT);
                    GlideFactory.loadImage(kycList.get(2),binding.layoutKyc.imvSelfie);
                }
            }
        });
        viewModel.setTypeExpand(2);
    }

    @Override
    public void doViewCreated(View rootView) {
        binding.setViewModel(viewModel);
        binding.setView(this);
        // The profile must be read before setupViewByProfile, which treats null as an unverified,
        // unlinked user.
        profileData = (EpayUserProfileData) getArguments().getSerializable("key_user");
        setupViewByProfile();
        initViewAndEvent();
        setupHyperLink();
    }


    /**
     * Both links are added to the same condition text view, each opening its PDF in the file
     * viewer dialog.
     */
    private void setupHyperLink() {
        UtilsKt.makeHyperLink(binding.layoutBanking.tvCondition, new Pair<>("Điều khoản sử dụng", (View.OnClickListener) view -> {
            showFileWebView("Điều khoản sử dụng", "https://wallet.example/static/docs/policy/tnc_app_cod.pdf");
        }));
        UtilsKt.makeHyperLink(binding.layoutBanking.tvCondition, new Pair<>("Chính sách bảo mật", (View.OnClickListener) view -> {
            showFileWebView("Chính sách bảo mật", "https://wallet.example/static/docs/policy/chinh_sach_bao_mat.pdf");
        }));


    }

    private void initViewAndEvent() {
        // Creates the list and adapter that getBankList's callback fills.
        bankInfos = new ArrayList<>();
        bankSelectAdapter = new BankSelectAdapter(bankInfos);
        binding.layoutBanking.rvBanks.setAdapter(bankSelectAdapter);
        // Stores the choice in the view model and redraws every row, so the previously selected
        // row also updates.
        bankSelectAdapter.onItemClickListener = (view, position, data) -> {
            viewModel.setBankSelected(data);
            bankSelectAdapter.notifyDataSetChanged();
        };
        binding.layoutBanking.btnLinkWallet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openLinkBankWebview(profileData);
            }
        });
        binding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An outside dismiss listener takes priority over normal back navigation.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                } else {
                    onBackPressed();
                }
            }
        });

        binding.layoutBanking.tvBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the bank name field filters the adapter's copy by the typed text.
                bankSelectAdapter.getFilter().filter(s.toString());
            }
        });
    }

    /**
     * Builds the link-account URL from the selected bank code, device id, user id, mobile and
     * refresh token, then shows it in ActiveWalletLinkWebview.
     */
    private void openLinkBankWebview(EpayUserProfileData epayUserProfileData) {
        ActiveWalletLinkWebview linkWebview = new ActiveWalletLinkWebview();
        Bundle bundle = new Bundle();
        String linkBankUrl ;
        // Requires a bank to be selected, since getValue() is dereferenced directly.
        if(viewModel.getBankSelected().getValue().getIsNapas() == 1){
            linkBankUrl = "https://ewallet-webview.wallet.example/finance/link-account?os=android&bankCode="
                    + viewModel.getBankSelected().getValue().getCode()
                    + "&deviceId=" + DeviceAppFactory.getDeviceID(getActivity())+ "&appCode=COD"
                    + "&userId=" + epayUserProfileData.getId()
                    + "&mobile=" + epayUserProfileData.getMobile()
                    + "&refreshToken=" + Uri.encode(GHTKSharePreferences.getEpayRefreshToken());
        }else{
            linkBankUrl = "https://ewallet-webview.wallet.example/finance/link-account?os=android&bankCode="
                    + viewModel.getBankSelected().getValue().getCode()
                    + "&deviceId=" + DeviceAppFactory.getDeviceID(getActivity())+ "&appCode=COD"
                    + "&userId=" + epayUserProfileData.getId()
                    + "&mobile=" + epayUserProfileData.getMobile()
                    + "&refreshToken=" + Uri.encode(GHTKSharePreferences.getEpayRefreshToken());
        }

        bundle.putString("key_link_url",linkBankUrl);
        linkWebview.setArguments(bundle);
        linkWebview.setOnLinkBankListener(new ActiveWalletLinkWebview.OnLinkBankListener() {
            @Override
            public void onSuccess() {
                binding.layoutBanking.tvLinkBankStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.layoutBanking.tvLinkBankStatus.setText("Đã liên kết");
                // Keeps the in-memory profile in step with the label, so later checks see the bank
                // as linked.
                profileData.setLinkedBank(1);
                checkActiveFull();
            }
        });
        DialogFactory.showDialogFragment(getActivity(), linkWebview);
    }

    /**
     * Notifies the activation listener first, then closes the screen only when hosted by
     * EPayMainActivity; other hosts keep it open.
     */
    private void checkActiveFull() {
        if(mOnActiveWalletListener!=null){
            mOnActiveWalletListener.onActive();
        }
        if (getActivity() instanceof EPayMainActivity) {
            onBackPressed();
        }
    }

    private void getBankList() {
        // Every path through the callback hides the loading view, on success and on error.
        showLoadingView();
        EpayService.getBankList(new OnLoadDataCompleted<EpayBankListDto>() {
            @Override
            public void onFinish(EpayBankListDto data) {
                bankInfos.clear();
                bankInfos.addAll(data.getData());
                // Submits a clone so the adapter's filtering works on its own list while bankInfos
                // keeps the full set.
                bankSelectAdapter.submitData((List<BankInfo>) bankInfos.clone());
                bankSelectAdapter.notifyDataSetChanged();
                hideLoadingView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error dialog needs an attached activity, so it is skipped once the fragment
                // is detached.
                if (getActivity() != null) {
                    DialogReportUtils.showWalletErrorMessage(getActivity(), errorMsg);
                }
                hideLoadingView();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Pan mode keeps the window from resizing when the keyboard opens for the bank search
            // field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Loads banks on each start while the refresh token is expired, the case
        // setupViewByProfile leaves out.
        if(GHTKSharePreferences.isRefreshTokenEpayExpire()){
            getBankList();
        }

    }

    @Override
    public void kycView() {
        // Toggles the KYC panel: open (1) closes to 0, any other state opens it.
        if (viewModel.expandValue() == 1) {
            viewModel.setTypeExpand(0);
        } else {
            viewModel.setTypeExpand(1);
        }
    }

    @Override
    public void linkBankingView() {
        // Toggles the bank panel in the same way with value 2.
        if (viewModel.expandValue() == 2) {
            viewModel.setTypeExpand(0);
        } else {
            viewModel.setTypeExpand(2);
        }
    }

    public ActiveWalletFragment setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public void openFontCamera() {
        // Once KYC is verified the camera openers do nothing, so the shown images cannot be
        // replaced.
        if (isEkycCompleted())
            return;
        EKycNavigateController.getInstance().geteKycNavigateApi().openFontCamera(this);
    }

    @Override
    public void openBackCamera() {
        if (isEkycCompleted())
            return;
        EKycNavigateController.getInstance().geteKycNavigateApi().openBackCamera(this);
    }

    @Override
    public void openFaceCamera() {
        if (isEkycCompleted())
            return;
        EKycNavigateController.getInstance().geteKycNavigateApi().openFaceCamera(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Either card side returning OK reloads both fixed files from the app's files directory
        // and starts an upload.
        if (resultCode == Activity.RESULT_OK && (requestCode == CAMERA_PREVIOUS_REQUEST_CODE || requestCode == CAMERA_BEHIND_REQUEST_CODE)) {
            try {
                // Uri.fromFile always returns a Uri here, even when the file has not been written
                // yet.
                fontCardUri = Uri.fromFile(new File(requireContext().getFilesDir(), "front_card.jpg"));
                backCardUri = Uri.fromFile(new File(requireContext().getFilesDir(), "back_card.jpg"));

                if (fontCardUri == null || backCardUri == null) {
                    return;
                }
                GlideFactory.loadImage(fontCardUri, binding.layoutKyc.imvFontCMT);
                GlideFactory.loadImage(backCardUri, binding.layoutKyc.imvBackCMT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // faceMapUri is still null at this point if no face result has been parsed yet.
            EKycNavigateController.getInstance().geteKycNavigateApi().uploadEkycInfo(this, fontCardUri, backCardUri, faceMapUri, new EKycNavigateController.OneKycListener() {
                @Override
                public void onVerifySuccess() {

                }

                @Override
                public void onVerifyCancel() {
                    // Cancelling verification clears the card images so they must be taken again.
                    resetEkycData();
                }
            });
        } else if (resultCode == 27031996 && requestCode == CAMERA_REQUEST_CODE_FACE_ID) {
            // The face capture screen answers with its own result code
            String json = data.getStringExtra("data");
            // The JSON is parsed on a worker thread; the result is handled in onFinish.
            GWorkerThread.doOnWorkerThread(new GRunnable<HashMap<String, String>>() {
                @Override
                public HashMap<String, String> run() {
                    Type type = new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    return gson.fromJson(json, type);
                }
            }, new OnCompleted<HashMap<String, String>>() {
                @Override
                public void onFinish(HashMap<String, String> mapJson) {
                    try {
                        // Each face result replaces the whole face map with freshly parsed URIs
                        // rather than merging them.
                        faceMapUri = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : mapJson.entrySet()) {
                            String key = entry.getKey();
                            Uri uri = Uri.parse(entry.getValue());
                            faceMapUri.put(key, uri);
                        }
                        // Only the front face is shown as the selfie; the left and right lookups
                        // just decide whether to return early.
                        if (faceMapUri.size() > 0) {
                            Uri frontFaceUri = faceMapUri.get("front_face");
                            if (frontFaceUri == null) {
                                Uri leftFaceUri = faceMapUri.get("left_face");
                                if (leftFaceUri == null) {
                                    Uri rightFaceUri = faceMapUri.get("right_face");
                                    if (rightFaceUri == null) {
                                        // Returning here still runs the finally block, so the
                                        // upload happens either way.
                                        return;
                                    }
                                }
                            } else {
                                GlideFactory.loadImage(frontFaceUri, binding.layoutKyc.imvSelfie);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(e.getMessage());
                    } finally {
                        // The upload runs once the parse has finished, so it receives the
                        // faceMapUri built from this face result.
                        EKycNavigateController.getInstance().geteKycNavigateApi().uploadEkycInfo(ActiveWalletFragment.this, fontCardUri, backCardUri, faceMapUri, new EKycNavigateController.OneKycListener() {
                            @Override
                            public void onVerifySuccess() {

                            }

                            @Override
                            public void onVerifyCancel() {
                                resetEkycData();
                            }
                        });
                    }

                }

                @Override
                public void onError(String message) {
                    if (getActivity() != null) {
                        DialogReportUtils.showWalletErrorMessage(getActivity(), message);
                    }
                }
            });
        }
    }

    @Override
    public void selectBank() {
    }

    /**
     * Clears only the card URIs and images; faceMapUri and the selfie image are kept.
     */
    private void resetEkycData() {
        fontCardUri = null;
        backCardUri = null;
        binding.layoutKyc.imvBackCMT.setImageDrawable(null);
        binding.layoutKyc.imvFontCMT.setImageDrawable(null);
    }

    /**
     * Opens the viewer through the base fragment's showDialogFragment with the given title and
     * document URL.
     */
    private void showFileWebView(String title, String url) {
        showDialogFragment(FileWebViewerDialogFragment.newInstance(title, url));
    }

    public interface OnActiveWalletListener{
        void onActive();
    }

    /**
     * The listener is called from checkActiveFull after a successful bank link.
     */
    public ActiveWalletFragment setOnActiveWalletListener(OnActiveWalletListener onActiveWalletListener){
        this.mOnActiveWalletListener = onActiveWalletListener;
        return this;
    }

}
