/*
 * Lets the user report a failed return for one package. The dialog shows the package's alias and
 * customer, collects up to four checkbox reasons plus a free-text comment, and joins them into one
 * reason string. Each checkbox listener keeps its own requestContent field in step with its box,
 * and the submit button reads those fields. The joined string goes to sendRequest, which asks for
 * confirmation, stores it in pkg.content and calls updatePackage with the "tra" action. The reply
 * is then turned into an alert by finishRequestWithObject.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.PackageFragmentController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Package;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmErrorReturnPackageDialogFragment extends BaseDialogFragment {
    /**
     * Set only through newInstance, and setupViews and sendRequest read it without a null check,
     * so the fragment has to be created through newInstance.
     */
    private Package pkg;
    /**
     * One slot per reason source: slots 1 to 4 hold the label of a checked box or an empty string,
     * and slot 5 holds the trimmed comment. An empty string means that reason is not chosen.
     */
    private String requestContent1 = "", requestContent2 = "", requestContent3 = "",
            requestContent4 = "",requestContent5 = "";
    /**
     * Attaches the package by reference, so the later write to its content field changes the
     * caller's object too.
     */
    public static ConfirmErrorReturnPackageDialogFragment newInstance(Package p){
        ConfirmErrorReturnPackageDialogFragment f =new ConfirmErrorReturnPackageDialogFragment();
        f.pkg = p;
        return f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_error_return_package;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected void setupViews(View view) {
        ImageButton btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView txtLabelDialog = (TextView) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_txt_labeldialog);
        txtLabelDialog.setText("Báo lỗi trả hàng cho đơn hàng: " + pkg.alias);
        TextView txtPackageInfo = (TextView) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_txt_packageinfo);
        txtPackageInfo.setText(
                pkg.customer_fullname + ", "+ pkg.customer_tel + "\n" + pkg.customer_first_address + ", "+ pkg.customer_last_address
        );
        //Reason for return
        final CheckBox cb1= (CheckBox) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_cb1);
        // Checking copies the box's own label into slot 1 and unchecking clears it, so the slot
        // follows the box. The other three listeners do the same for slots 2 to 4.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestContent1 = cb1.getText().toString();
                } else {
                    requestContent1 = "";
                }
            }
        });
        final CheckBox cb2= (CheckBox) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_cb2);
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestContent2 = cb2.getText().toString();
                } else {
                    requestContent2 = "";
                }
            }
        });
        final CheckBox cb3= (CheckBox) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_cb3);
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestContent3 = cb3.getText().toString();
                } else {
                    requestContent3 = "";
                }
            }
        });
        final CheckBox cb4= (CheckBox) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_cb4);
        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestContent4 = cb4.getText().toString();
                } else {
                    requestContent4 = "";
                }
            }
        });
        final EditText edtComment = (EditText) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_edt_comment);
        Button btnSubmit = (Button) view.findViewById(R.id.fragment_dialog_confirm_error_return_package_btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is trimmed, so input of only spaces counts as no comment and clears
                // slot 5.
                String comment = edtComment.getText().toString().trim();
                if (!comment.equals(""))
                    requestContent5 = comment;
                else
                    requestContent5 = "";
                // With all five slots empty nothing is sent, and the user is asked to enter or
                // pick a reason instead.
                if (requestContent1.equals("") && requestContent2.equals("") && requestContent3.equals("")
                        && requestContent4.equals("") && requestContent5.equals("")){
                    showPopupMessage("Vui nhập/chọn lý do");
                } else {
                    // Non-empty slots are joined in the fixed order 1 to 5, with ", " added only
                    // when something is already collected. The order the boxes were ticked in does
                    // not matter. For example, boxes 1 and 3 checked with the comment "late" give
                    // "<label 1>, <label 3>, late".
                    String tmpStr = "";
                    if (!requestContent1.equals("")){
                        tmpStr = requestContent1;
                    }
                    if (!requestContent2.equals("")){
                        if (!tmpStr.equals("")){
                            tmpStr = tmpStr + ", " + requestContent2;
                        } else {
                            tmpStr = requestContent2;
                        }
                    }
                    if (!requestContent3.equals("")){
                        if (!tmpStr.equals("")){
                            tmpStr = tmpStr + ", " + requestContent3;
                        } else {
                            tmpStr = requestContent3;
                        }
                    }
                    if (!requestContent4.equals("")){
                        if (!tmpStr.equals("")){
                            tmpStr = tmpStr + ", " + requestContent4;
                        } else {
                            tmpStr = requestContent4;
                        }
                    }
                    if (!requestContent5.equals("")){
                        if (!tmpStr.equals("")){
                            tmpStr = tmpStr + ", " + requestContent5;
                        } else {
                            tmpStr = requestContent5;
                        }
                    }

                    sendRequest(tmpStr);
                }
            }
        });
    }

    /**
     * Shows a confirmation alert naming the package and its customer. Nothing is sent unless the
     * positive button is tapped, and the negative button only closes the alert.
     */
    private void sendRequest(final String request){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setIcon(null)
                .setTitle("Trả đơn hàng " + pkg.alias)
                .setMessage("Bạn chắc chắn muốn báo lỗi trả hàng cho đơn hàng: "
                        + pkg.customer_fullname + ", "+pkg.customer_tel + (pkg.customer_tel_2.equals("")?"":", " + pkg.customer_tel_2)
                        + ", " + pkg.pick_last_address + ", " + pkg.customer_first_address)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reasons travel to the server inside the package object, so they must
                        // be written to pkg.content before updatePackage is called.
                        pkg.content = request;
                        // The progress indicator shown here is hidden again in both the object
                        // callback and the failure callback.
                        showProgressDialog(true);
                        PackageFragmentController.getInstance(getContext()).updatePackage(pkg, "tra", new IFRawDataCallBack() {
                            @Override
                            public void onJsonDataReturn(JSONObject object) {
                                showProgressDialog(false);
                                finishRequestWithObject(object);
                            }

                            // Nothing is done for an array reply, and only the object and failure
                            // callbacks hide the progress indicator.
                            @Override
                            public void onJsonArrayReturn(JSONArray array) {

                            }

                            // On failure the controller's message is shown as it is, and this
                            // dialog stays open so the user can send again.
                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                showDialogMessage(message);
                            }
                        });
                    }
                })
                .setNegativeButton("Bỏ qua", null);
        builder.show();
    }

    /**
     * Turns the server reply into feedback. A null reply gives a generic error alert. A successful
     * EComRequestResult gives a success alert whose close button dismisses this fragment. A failed
     * result shows its msg while this dialog stays open.
     */
    private void finishRequestWithObject(JSONObject object){
        if (object == null){
            AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra",
                    "Xin vui lòng liên hệ với Obtenia.vn để nhận được tư vấn tốt nhất");
            // The null check skips the alert when no builder is returned.
            if (builder != null){
                builder.show();
            }
        }else{
            EComRequestResult result = new EComRequestResult(object);
            if (result.success){
                AlertDialog.Builder builder = newDialogBuilder("Trả đơn thành công", result.msg);
                if (builder != null){
                    // The success path is the only one that dismisses this fragment, and only once
                    // the alert's close button is tapped.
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
