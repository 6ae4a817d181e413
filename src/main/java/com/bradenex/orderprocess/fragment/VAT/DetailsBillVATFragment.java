/*
 * Shows one VAT bill in a full-screen dialog with its header fields, a list of fee rows and a
 * status badge, and lets the user open the bill as a PDF, confirm it, or hand off to a chat.
 * newInstance stores the bill and its channel id. setupViews fills the views from that bill at
 * once, then 200 ms later asks the controller for fresh details; these replace billVATObj and the
 * shared fee list before the views are filled again. Viewing the PDF passes through a storage
 * permission check, a controller download of a Base64 string, a write to a fixed file and then a
 * viewer. Confirming calls saveVAT and, on success, asks the OnAction listener to reload its list
 * before closing.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailsBillVATFragment extends BaseDialogFragment2 {
    @BindView(R2.id.btnClose)
    View btnClose;
    @BindView(R2.id.listView)
    RecyclerView mRv;
    @BindView(R2.id.swipeRF)
    SwipeRefreshLayout swipeRF;
    /**
     * Adapter over billVATObjs, created in setupViews; loadData's success callback calls
     * notifyDataSetChanged on it, so it must exist before any load finishes.
     */
    FeeDashboardAdapter mVatAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.detail_bill_vat_fragment;
    }

    @OnClick(R2.id.btnClose)
    void actionClose() {
        dismiss();
    }

    @OnClick(R2.id.actionViewBill)
    void actionViewBill() {
        // These two permissions go both to the runtime request and to the grant check below.
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Below API 23 storage permissions are granted at install time, so the PDF is fetched
        // straight away without a runtime check.
        boolean shouldUseRuntimePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!shouldUseRuntimePermission ||
                (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        ) {
            showDetailPDF();
        } else {
            // The answer arrives later in onRequestPermissionsResult, which only acts on this same
            // code 3333.
            requestPermissions(PERMISSIONS, 3333);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3333 must match the request code used in actionViewBill. showDetailPDF runs only when
        // every requested permission was granted.
        if (requestCode == 3333) {
            // Starts true only when at least one result came back, so an empty array (Android
            // returns one when the request is cancelled) counts as a denial.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                showDetailPDF();
            } else {
                showAlertDialog("Vui lòng cấp quyền truy cập bộ nhớ để xem hóa đơn");
            }
        }
    }

    @OnClick(R2.id.actionConfirm)
    void actionConfirm() {
        // Two steps: a yes/no question popup first, and the saveVAT request only after the
        // right-hand button is tapped.
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setOnClickButtonRight("Chắc chắn", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment popup) {
                // The progress dialog is hidden again in both callbacks, so every request outcome
                // clears it.
                showProgressDialog(true);
                // Uses the id of the current billVATObj, which a successful loadData may already
                // have replaced with the fetched copy.
                getController().saveVAT(billVATObj.getId(), new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        showProgressDialog(false);
                        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                        popupDefaultIOS.setmTitle("Thông báo");
                        popupDefaultIOS.setContent("Bạn đã xác nhận hóa đơn VAT thành công !");
                        popupDefaultIOS.setOnClickButtonRight("Ok", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment dialogFragment) {
                                // mOnAction may be null, for example when setOnAction was never
                                // called; the dialogs still close in that case.
                                if (mOnAction != null) {
                                    mOnAction.actionReloadList();
                                }
                                dialogFragment.dismiss();
                                DetailsBillVATFragment.this.dismiss();
                            }
                        });
                        // Tapping outside behaves exactly like Ok, so the owning list reloads and
                        // this fragment closes whichever way the success popup is left.
                        popupDefaultIOS.setOnClickOutSide(new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment dialogFragment) {
                                if (mOnAction != null) {
                                    mOnAction.actionReloadList();
                                }
                                dialogFragment.dismiss();
                                DetailsBillVATFragment.this.dismiss();
                            }
                        });
                        showDialogFragment(popupDefaultIOS);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        showAlertDialog(errorMessage);
                        showProgressDialog(false);
                    }
                });
                // The question popup closes as soon as the request starts, without waiting for its
                // result; the progress dialog covers the wait.
                popup.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment popup) {
                popup.dismiss();
            }
        });
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn xác nhận hóa đơn này ?");
        popupDefaultIOS.setmTitle("Xác nhận hóa đơn");
        showDialogFragment(popupDefaultIOS);
    }

    @OnClick(R2.id.actionChat)
    void actionChatKT() {
        // Removing any pending run before posting collapses taps: three taps 50 ms apart lead to
        // one actionShowChat call, 200 ms after the last tap.
        mHandler.removeCallbacks(runnableChat);
        mHandler.postDelayed(runnableChat, 200);
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * The arguments Bundle stays empty; the bill and its channel id are handed over through
     * fields, which setupViews and the chat runnable then read.
     */
    public static DetailsBillVATFragment newInstance(BillVATObj billVATObj) {
        Bundle args = new Bundle();
        DetailsBillVATFragment fragment = new DetailsBillVATFragment();
        fragment.setArguments(args);
        fragment.billVATObj = billVATObj;
        fragment.mChannelID = billVATObj.getChannel_id();
        return fragment;
    }

    BillVATController billVATController;

    /**
     * Created on first use with the current context and reused for the detail, PDF and confirm
     * requests.
     */
    private BillVATController getController() {
        if (billVATController == null) {
            billVATController = new BillVATController(getContext());
        }
        return billVATController;
    }

    @BindView(R2.id.textForm)
    TextView textForm;
    @BindView(R2.id.textType)
    TextView textType;
    @BindView(R2.id.textDate)
    TextView textDate;
    @BindView(R2.id.textNameCompany)
    TextView textNameCompany;
    @BindView(R2.id.textTaxCode)
    TextView textTaxCode;
    @BindView(R2.id.textCode)
    TextView textCode;
    @BindView(R2.id.actionViewBill)
    LinearLayout actionViewBill;
    @BindView(R2.id.actionConfirm)
    LinearLayout actionConfirm;
    @BindView(R2.id.actionChat)
    LinearLayout actionChat;
    @BindView(R2.id.textStatus)
    TextView textStatus;

    /**
     * Replaced by newInstance and again by each successful loadData; every click handler reads the
     * id from whichever object is stored here at that moment.
     */
    BillVATObj billVATObj = new BillVATObj();
    /**
     * The same list object is handed to mVatAdapter, so loadData refills it in place and must
     * never reassign it.
     */
    List<FeeDashboard> billVATObjs = new ArrayList<>();

    @Override
    protected void setupViews(@NonNull View contentView) {
        // Row clicks are accepted but nothing is done with them.
        mVatAdapter = new FeeDashboardAdapter(billVATObjs, new FeeDashboardAdapter.OnClickItem() {
            @Override
            public void onClick(int pos) {

            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv);
        mRv.setAdapter(mVatAdapter);
        swipeRF.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        // Fills the header right away from the bill passed to newInstance, so the screen shows
        // data while fresh details load.
        updateData();
        // Posted to the main looper, so the first detail request starts 200 ms after setupViews
        // returns.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadData();
            }
        }, 200);

    }

    /**
     * Shared entry point for swipe-to-refresh and the delayed first load.
     */
    void reloadData() {
        loadData();
    }

    void loadData() {
        // On success the list becomes the fee rows followed by the total rows; for example 3
        // entries in listFee and 1 in listFeeTotal give 4 rows in that order.
        getController().getDetailsBillVAT(billVATObj.getId(), new GhtkCallback<BillVATObj>() {
            @Override
            public void onSuccess(BillVATObj billVATObj) {
                // The spinner is stopped on both success and failure, so a pull-to-refresh never
                // stays stuck spinning.
                swipeRF.setRefreshing(false);
                billVATObjs.clear();
                billVATObjs.addAll(billVATObj.getListFee());
                billVATObjs.addAll(billVATObj.getListFeeTotal());
                // The fetched bill replaces the stored one, so later confirm and PDF calls use its
                // id and updateData shows its fields.
                DetailsBillVATFragment.this.billVATObj = billVATObj;
                mVatAdapter.notifyDataSetChanged();
                updateData();
            }

            @Override
            public void onFailure(String errorMessage) {
                swipeRF.setRefreshing(false);
                showAlertDialog(errorMessage);
            }
        });
    }

    private void updateData() {
        // Both action buttons are hidden first because this method runs again after every reload;
        // only the view-bill button can be shown again below.
        actionConfirm.setVisibility(View.GONE);
        actionViewBill.setVisibility(View.GONE);
        textCode.setText(billVATObj.getSid());
        textForm.setText(billVATObj.getForm());
        textType.setText(billVATObj.getType());
        textDate.setText(Utils.coverTimeLongToString(billVATObj.getTo(), "dd/MM/yyyy"));
        textNameCompany.setText(billVATObj.getShop_name());
        textTaxCode.setText(billVATObj.getShop_tax_code());
        textCode.setText(billVATObj.getSid());
        textStatus.setText(" " + BillVATObj.getNameStatus(billVATObj.getStatus()) + " ");
        textStatus.setBackgroundResource(billVATObj.getResourceColorStatus());
        // The comparison is exact and case-sensitive: any other status, including "Released",
        // keeps the view-bill button hidden.
        if (billVATObj.getStatus().equals("released")) {
            actionViewBill.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set from the bill in newInstance and passed unchanged to actionShowChat.
     */
    String mChannelID = "";
    OnAction mOnAction;

    public interface OnAction {
        void actionShowChat(String channelID);

        void actionReloadList();

    }

    /**
     * Bound to the main looper, so runnableChat and its listener call run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    Runnable runnableChat = new Runnable() {
        @Override
        public void run() {
            if (mOnAction != null) {
                mOnAction.actionShowChat(mChannelID);
            }
        }
    };

    public void setOnAction(OnAction mOnAction) {
        this.mOnAction = mOnAction;
    }

    /**
     * Flow: progress on, controller fetches the PDF as Base64, then the helper below saves and
     * opens it; the progress dialog is cleared in both outcomes.
     */
    public void showDetailPDF() {
        showProgressDialog(true);
        getController().getInvoicePdf(billVATObj.getId(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String filePDFBase64) {
                // The fixed name means every download overwrites the same filePDF.pdf in the
                // report folder.
                getFileFromBase64AndSaveInSDCard(filePDFBase64, "filePDF", "pdf");
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                showAlertDialog(errorMessage);
            }
        });
    }


    /**
     * Result of a save attempt: filStatus is true only when the write finished, and filePath is
     * set in both outcomes.
     */
    public static class GetFilePathAndStatus {
        public String filePath;
        public boolean filStatus;
    }

    public GetFilePathAndStatus getFileFromBase64AndSaveInSDCard(String fileBase64, String fileName, String typeFile) {
        // The input must contain a comma; only the segment after the first comma, up to any next
        // comma, is decoded.
        String imgString = fileBase64.split(",")[1];
        GetFilePathAndStatus getFilePathAndStatus = new GetFilePathAndStatus();
        try {
            // Flag 0 is Base64.DEFAULT, the standard alphabet with line breaks tolerated.
            byte[] pdfAsBytes = Base64.decode(imgString, 0);
            FileOutputStream os;
            // append is false, so an existing file at this path is truncated and overwritten.
            os = new FileOutputStream(getReportPath(fileName, typeFile), false);
            try {
                os.write(pdfAsBytes);
                os.flush();
            } finally {
                os.close();
            }
            getFilePathAndStatus.filStatus = true;
            getFilePathAndStatus.filePath = getReportPath(fileName, typeFile);
            // On API 21 and above the saved file opens in the in-app PopupViewPDF; older devices
            // hand it to an external app instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PopupViewPDF mPopupPDF =
                        PopupViewPDF.newInstance("", new File(getReportPath(fileName, typeFile)));
                showDialogFragment(mPopupPDF);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(new File(getReportPath(fileName, typeFile)));
                intent.setDataAndType(uri, "application/pdf");
                // NO_HISTORY keeps the viewer activity off the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent openFile = Intent.createChooser(intent, "Open File");
                try {
                    startActivity(openFile);
                } catch (ActivityNotFoundException e) {

                    PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                    popupDefaultIOS.setContent("Vui lòng cài đặt ứng dụng đọc file PDF để xem hóa đơn");
                    popupDefaultIOS.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment popup) {
                            popup.dismiss();
                        }
                    });

                    popupDefaultIOS.setOnClickButtonRight("Cài đặt", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment popup) {
                            popup.dismiss();
                            try {
                                // The market: scheme opens the store app's PDF search; if no app
                                // handles it, the same search opens as a web page.
                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pdf&c=apps")));
                            } catch (Exception ignored) {
                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/search?q=pdf&c=apps")));
                            }
                        }
                    });

                    showDialogFragment(popupDefaultIOS);
                }
            }

        } catch (IOException e) {
            // On a failed write the user sees an alert, and the result still carries the intended
            // path with filStatus false.
            e.printStackTrace();
            showAlertDialog("Không thể lưu file PDF hóa đơn");
            getFilePathAndStatus.filStatus = false;
            getFilePathAndStatus.filePath = getReportPath(fileName, typeFile);
        }
        return getFilePathAndStatus;
    }

    /**
     * Builds external storage root + "/ParentFolder/Report/" + name + "." + extension, creating
     * the folders when missing; ("filePDF", "pdf") ends in ParentFolder/Report/filePDF.pdf. If the
     * folders cannot be created, opening the file stream later throws the IOException handled by
     * the caller.
     */
    public static String getReportPath(String reportName, String extension) {
        File dir = new File(Environment.getExternalStorageDirectory().getPath(), "ParentFolder/" + "Report");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/" + reportName + "." + extension;
    }

}
