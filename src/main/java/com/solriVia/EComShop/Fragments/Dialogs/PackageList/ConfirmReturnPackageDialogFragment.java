/*
 * Asks the user to confirm that a package's return has been received, showing its alias and cancel
 * time. The confirm button goes through an alert in doSubmit, which calls confirmReturnPackage
 * with the package id and the "addReturnConfirmByShop" action. finishRequestWithObject then turns
 * the reply into a success or error alert. A link at the bottom opens
 * ConfirmErrorReturnPackageDialogFragment for the same package, for reporting a problem with the
 * return instead.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.PackagesController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Package;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmReturnPackageDialogFragment extends BaseDialogFragment {
    private Package pkg;
    /**
     * pkg must be set here before the fragment is shown, since setupViews reads its fields
     * directly.
     */
    public static ConfirmReturnPackageDialogFragment newInstance(Package p){
        ConfirmReturnPackageDialogFragment f = new ConfirmReturnPackageDialogFragment();
        f.pkg = p;
        return f;
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_return_package;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected void setupViews(View view) {
        ImageButton btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_confirm_return_package_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView txtPackageAlias = (TextView) view.findViewById(R.id.fragment_dialog_confirm_return_package_txt_package_alias);
        txtPackageAlias.setText("ĐH " + pkg.alias);

        TextView txtTimeCancel = (TextView) view.findViewById(R.id.fragment_dialog_confirm_return_package_txt_time_cancel);
        String timeCancel = "";
        // An empty canceled_at shows a fixed placeholder text. Otherwise the server value, in
        // yyyy-MM-dd HH:mm:ss form, is shown as HH:mm:ss dd/MM/yyyy with the time first. The
        // comparison is written constant first, so a null canceled_at goes to the conversion
        // rather than throwing here.
        if (!"".equals(pkg.canceled_at)){
            timeCancel = Time.convertDateTimeFormat(pkg.canceled_at, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss dd/MM/yyyy");
        }else{
            timeCancel = "Chưa cập nhật";
        }
        // Html.fromHtml turns the markup into styled text, making the label bold and all the text
        // black.
        txtTimeCancel.setText(Html.fromHtml("<font color='#000000'><b>Thời gian hủy đơn:</b> " + timeCancel + "</font>"));
        Button btnReceived = (Button) view.findViewById(R.id.fragment_dialog_confirm_return_package_btn_confirm);
        btnReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
        TextView txtErrorReturn = (TextView) view.findViewById(R.id.fragment_dialog_confirm_return_package_txt_error_confirm);
        txtErrorReturn.setText(Html.fromHtml("<u>Muốn báo lỗi trả hàng, click vào đây >></u>"));
        // Opens the error-report dialog on top of this one with an empty tag. This dialog is not
        // dismissed first, so it is still there when the report dialog closes.
        txtErrorReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cho phep bao loi tra hang
                ConfirmErrorReturnPackageDialogFragment.newInstance(pkg).show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Confirmation alert before the request; only the positive button sends it.
     */
    private void doSubmit(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setIcon(null)
                .setTitle("Trả đơn hàng " + pkg.alias)
                .setMessage("Bạn chắc chắn muốn gửi xác nhận trả hàng cho đơn hàng: "
                        + pkg.customer_fullname + ", "+pkg.customer_tel + (pkg.customer_tel_2.equals("")?"":", " + pkg.customer_tel_2)
                        + ", " + pkg.pick_last_address + ", " + pkg.customer_first_address)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pkg.content = "Xác nhận trả hàng";
                        showProgressDialog(true);
                        // Unlike the error report, this call sends only the package id, a fixed
                        // action name and a fixed note, not the whole package.
                        PackagesController.instance(getContext()).confirmReturnPackage(pkg.id, "addReturnConfirmByShop",
                                "Xác nhận trả hàng", new IFRawDataCallBack() {
                                    @Override
                                    public void onJsonDataReturn(JSONObject object) {
                                        showProgressDialog(false);
                                        finishRequestWithObject(object);
                                    }

                                    @Override
                                    public void onJsonArrayReturn(JSONArray array) {

                                    }

                                    // The failure message is dropped, and any failure is handled
                                    // like a null reply, so it shows the generic error alert.
                                    @Override
                                    public void onFailure(String message) {
                                        showProgressDialog(false);
                                        finishRequestWithObject(null);
                                    }
                                });
                    }
                })
                .setNegativeButton("Bỏ qua", null);
        builder.show();
    }

    /**
     * Same reply handling as the error-report dialog. Null gives the generic error alert, success
     * shows result.msg with a close button that dismisses this fragment, and failure shows
     * result.msg while this dialog stays open.
     */
    private void finishRequestWithObject(JSONObject object){
        if (object == null){
            AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra",
                    "Xin vui lòng liên hệ với Obtenia.vn để nhận được tư vấn tốt nhất");
            if (builder != null){
                builder.show();
            }
        }else{
            EComRequestResult result = new EComRequestResult(object);
            if (result.success){
                AlertDialog.Builder builder = newDialogBuilder("Trả đơn thành công", result.msg);
                if (builder != null){
                    builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismiss();
                        }
                    });
                    builder.show();
                }
            }else{
                showDialogMessage(result.msg);
            }
        }
    }
}
