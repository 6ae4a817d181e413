/*
 * Loads the available payment schedules through ShopController and shows them as a single-choice
 * list, with the row matching the shop's current payment_period checked. The save button appears
 * only while the tapped row differs from that current period. Saving asks for confirmation, or for
 * a numeric amount when the chosen value is "payment_by_amount_money", and then sends the period
 * and amount to the server. On a successful reply, closing the result dialog finishes the host
 * activity. The load callback fills listPayment, which the adapter and click listener then read;
 * item clicks set newPaymentSchedule, which the save path reads.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Objects.PaymentSchedule;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditPaymentScheduleFragment extends BaseFragment {
    private ImageButton btnClose;
    private Button saveBtn;
    /**
     * Row last tapped in the list; it stays null until the first tap, and the save button stays
     * hidden until a tap picks a different period.
     */
    PaymentSchedule newPaymentSchedule;
    /**
     * Backing list for the adapter; each non-empty successful load refills it in place.
     */
    ArrayList<PaymentSchedule> listPayment = new ArrayList<>();
    private ListView paymentListView;

    /**
     * Must be assigned before the schedule list arrives, because its payment_period is compared
     * with equals to pick the checked row and to toggle the save button.
     */
    public Shop shopEntity;

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_shop_payment;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton)view.findViewById(R.id.fragment_edit_shop_payment_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing ends the whole host activity rather than only this fragment.
                getActivity().finish();
            }
        });

        saveBtn = (Button) view.findViewById(R.id.saveBtn);
        paymentListView = (ListView) view.findViewById(R.id.paymentListView);
        // Hidden at start so nothing can be saved before the user picks a new schedule.
        saveBtn.setVisibility(View.GONE);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePaymentShedule();
            }
        });
        getListPaymentSchedule();
    }

    void getListPaymentSchedule(){
        // Both the data and failure callbacks hide this progress dialog again.
        showProgressDialog(true);
        ShopController.instance(getContext()).getListPaymentSchedule(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {

                showProgressDialog(false);
                try {
                    if(jsonObject != null){
                        if(jsonObject.has("success")){
                            // A false "success" falls to the else branch, which shows the server's
                            // message if one is present.
                            if(Boolean.valueOf(jsonObject.getBoolean("success"))){
                                if(jsonObject.has("data") && !jsonObject.isNull("data")){
                                    JSONArray dataArr = jsonObject.getJSONArray("data");
                                    // An empty data array leaves the previous list and view
                                    // untouched, and no adapter is built.
                                    if(dataArr.length() > 0){
                                        // Cleared before refilling so that repeated loads do not
                                        // duplicate rows.
                                        listPayment.clear();
                                        for(int i = 0; i < dataArr.length(); i++){
                                            JSONObject item = dataArr.getJSONObject(i);
                                            listPayment.add(new PaymentSchedule(item));
                                        }
                                        fillDataListView();
                                    }
                                }
                            }else{
                                if(jsonObject.has("message") && !jsonObject.isNull("message")){
                                    String msg = jsonObject.getString("message");
                                    AlertDialog.Builder builder = newDialogBuilder("Thông báo", msg);
                                    if(builder != null){
                                        builder.show();
                                    }
                                }
                            }
                        }else{
                            // A reply without a "success" key and a null reply both show the same
                            // generic error.
                            showDialogMessage("Có lỗi khi lấy lịch đối soát.");
                        }
                    }else{
                        showDialogMessage("Có lỗi khi lấy lịch đối soát.");
                    }
                }catch (Exception e){}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                try{
                    showDialogMessage(message);
                }catch (Exception e){}
            }
        });
    }

    void fillDataListView(){
        // The adapter draws each row with the single-choice layout, using the text of each
        // PaymentSchedule, and reads listPayment directly.
        ArrayAdapter<PaymentSchedule> adapter = new ArrayAdapter<PaymentSchedule>(getActivity(),
                android.R.layout.simple_list_item_single_choice,
                listPayment);
        paymentListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        paymentListView.setAdapter(adapter);
        paymentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position indexes listPayment, because the adapter is backed by that same list.
                newPaymentSchedule = listPayment.get(position);

                // Tapping the row that matches the current period hides the button again, so only
                // a real change can be saved.
                if(!shopEntity.payment_period.equals(newPaymentSchedule.value)){
                    saveBtn.setVisibility(View.VISIBLE);
                }else{
                    saveBtn.setVisibility(View.GONE);
                }
            }
        });

        // The loop does not stop at the first match; in single-choice mode a later matching row
        // replaces an earlier checked one.
        for(int i = 0; i< listPayment.size(); i++){
            if(shopEntity.payment_period.equals(listPayment.get(i).value)){
                paymentListView.setItemChecked(i,true);
            }
        }
    }

    void savePaymentShedule(){
        // Only the amount-based schedule asks for a money value; every other choice gets a plain
        // confirmation.
        if(newPaymentSchedule.value.equals("payment_by_amount_money")){
            //Yêu cầu nhập số tiền bắt buộc
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final EditText editText = new EditText(getActivity());
            // Restricts input to digits; the text is sent as typed, without parsing.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            builder.setTitle("Xác nhận");
            builder.setMessage("Vui lòng nhập số tiền: ");
            builder.setView(editText);
            builder.setPositiveButton("Lưu", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String money = editText.getText().toString();
                    // An empty amount only shows a message, and no request is sent; the input
                    // dialog has already closed, so the user must tap save again.
                    if(money.equals("")){
                        showDialogMessage("Vui lòng nhập số tiền.");
                    }else{
                        updatePaymentScheduleToServer(newPaymentSchedule.value, money);
                    }
                }
            });

            builder.setNegativeButton("Huỷ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();
        }else{
            //Yêu cầu xác nhận
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Xác nhận");
            builder.setMessage("Bạn có chắc chắn thay đổi thông tin này?");

            builder.setPositiveButton("Lưu", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Non-amount schedules send an empty money string.
                    updatePaymentScheduleToServer(newPaymentSchedule.value,"");
                }
            });

            builder.setNegativeButton("Huỷ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();
        }

    }

    void updatePaymentScheduleToServer(String payment_period, String money){
        showProgressDialog(true);
        ShopController.instance(getContext()).updatePaymentSchedule(payment_period, money, new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                showProgressDialog(false);
                try{
                    // A reply missing "success" or "message" throws here; the catch below swallows
                    // it, so no dialog appears.
                    final Boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                    if(builder != null){
                        builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // Only a successful update closes the screen; after a failure the
                                // user stays and can pick again.
                                if(success){
                                    getActivity().finish();
                                }
                            }
                        });

                        builder.show();
                    }
                }catch (Exception e){}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                // The failure message passed in is ignored, and fixed error text is shown instead.
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                if(builder != null){
                    builder.show();
                }
            }
        });
    }
}
