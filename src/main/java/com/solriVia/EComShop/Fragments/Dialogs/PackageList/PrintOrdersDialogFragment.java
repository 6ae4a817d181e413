/*
 * Lists the packages that need a printed delivery slip, lets the user pick some, and sends them to
 * a Wi-Fi printer. setupViews binds an adapter to the packages list and calls getData, which fills
 * that same list in place. Selection is kept in each Package's isSelect flag. Every change to it
 * goes through updateView, which refreshes the button label, the counter and the select-all
 * control. Printing copies the selected packages, asks for confirmation and checks the printer at
 * the saved IP. If the check fails, the printer setup dialog opens and printing is tried again
 * when it finishes.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solriVia.EComShop.Adapters.PrintOrderAdapter;
import com.solriVia.EComShop.Controllers.PackagesController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ThermalWifiPrintDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PrintOrdersDialogFragment extends BaseDialogFragment {
    ListView listView_packages;
    /**
     * Rebuilt from the selected packages each time print is pressed; printerFile sends whatever it
     * holds.
     */
    ArrayList<Package> packagesToPrint = new ArrayList<Package>();
    /**
     * The adapter holds this same list, so new data replaces its contents with clear and addAll
     * instead of assigning a new list.
     */
    ArrayList<Package> packages = new ArrayList<Package>();
    PrintOrderAdapter printOrderAdapter;
    PackagesController packagesController;
    Button btn_print;
    ImageButton btn_close;
    View viewSelectAll;
    ImageView img_check;
    GhtkTextView txt_title;
    GhtkTextView txt_description;
    GhtkTextView textViewTotal;
    @Override
    protected void setupViews(View currentView) {
        listView_packages=currentView.findViewById(R.id.listview_packages);
        printOrderAdapter = new PrintOrderAdapter(getContext(), packages);
        // The adapter gets a reference to this dialog; didSelectPackage is the public method here
        // that toggles a row.
        printOrderAdapter.dialogFragment = this;
        listView_packages.setAdapter(printOrderAdapter);
        btn_print=currentView.findViewById(R.id.btn_print);
        // Starts disabled; updateView enables it only once at least one package is selected.
        btn_print.setEnabled(false);
        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePrint();
            }
        });

        btn_close=currentView.findViewById(R.id.fragment_dialog_print_order_btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        img_check=currentView.findViewById(R.id.img_check);
        txt_title=currentView.findViewById(R.id.textViewTitle);
        txt_description = currentView.findViewById(R.id.textViewDescription);
        textViewTotal = currentView.findViewById(R.id.textViewTotal);
        viewSelectAll =(View) currentView.findViewById(R.id.viewSelectAll);
        viewSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(packages.size()==0) return;
                // Selects all unless every package is already selected: with 3 of 5 selected a tap
                // selects all 5, with 5 of 5 it clears all.
                boolean isSelectAll = getSelectedPackagesCount() != packages.size();
                selectAllItems(isSelectAll);
            }
        });
        // Title and description stay blank until getData's reply calls updateView.
        txt_title.setText("");
        txt_description.setText("");
        getData();
    }

    void selectAllItems(boolean isSelect){
        for(Package order: packages){
            order.isSelect = isSelect;
        }
        printOrderAdapter.notifyDataSetChanged();
        updateView();
    }

    private void handlePrint() {
        // Cleared first so packages from an earlier print are not sent again.
        packagesToPrint.clear();
        for(Package order: packages){
            if(order.isSelect) packagesToPrint.add(order);
        }
        if(packagesToPrint.size() == 0)
        {
            newDialogBuilder("Thông báo","Bạn chưa chọn đơn hàng nào để in").show();
        }
        else {
            AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Bạn có chắc muốn in những đơn hàng này?");
            builder.setPositiveButton("In", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    printerFile();
                }
            });
            builder.show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_print_order;
    }

    public void printerFile() {
        if(packagesToPrint.size()>0){
            PrinterController printerController = PrinterController.instance(getContext());
            showProgressDialog(true, "Đang kết nối");
            // The IP is read from SharedPrefOrder on every attempt, so an address saved in the
            // setup dialog is used on the retry.
            printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
                @Override
                public void onFailure(String errorMessage) {
                    showProgressDialog(false);
                    ThermalWifiPrintDialogFragment thermalWifiPrintDialogFragment  = ThermalWifiPrintDialogFragment.newInstance();
                    thermalWifiPrintDialogFragment.setCallbackListener(new IFDialogFragmentCallBack() {
                        @Override
                        public void onFinish(Object object) {
                            // Retrying calls printerFile again, which checks the connection again
                            // and reopens setup if it still fails.
                            printerFile();
                        }

                    });
                    thermalWifiPrintDialogFragment.show(getFragmentManager(), "");
                }

                @Override
                public void onSuccess(String ipAddress) {
                    showProgressDialog(false);
                    // The print results and errors are ignored, and the dialog closes right after
                    // the print starts, without waiting for it.
                    printerController.printPackageList(packagesToPrint, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                        @Override
                        public void onResponse(ArrayList<String> printed) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
                    dismiss();
                }

            });
        }
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    private void getData(){
        getPackagesController().getPackageNeedPrint(new IFCallBackController<Package>() {
            @Override
            public void onDataReturnList(ArrayList<Package> packageArrayList) {
                packages.clear();
                packages.addAll(packageArrayList);
                printOrderAdapter.notifyDataSetChanged();
                updateView();
            }

            @Override
            public void onDataReturn(Package mpackage) {

            }

            // A failed load leaves the list and the view unchanged, so the title stays blank.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    public PackagesController getPackagesController() {
        // A new controller is made when none exists or when the current one no longer has a parent
        // activity.
        if (packagesController==null|| packagesController.getParentActivity()==null){
            packagesController=new PackagesController(getContext());
        }
        return packagesController;
    }

    public void didSelectPackage(Package packageItem){
        packageItem.isSelect = !packageItem.isSelect;
        printOrderAdapter.notifyDataSetChanged();
        updateView();
    }

    void updateView(){
        int selectedCount = getSelectedPackagesCount();
        if(selectedCount > 0) {
            // The label includes the count: with 3 selected it reads "(3 ĐH)"; with none it shows
            // the plain label and is disabled.
            btn_print.setText("IN PHIẾU GH (" + selectedCount + " ĐH)");
            btn_print.setEnabled(true);
        }
        else {
            btn_print.setText("IN PHIẾU GH");
            btn_print.setEnabled(false);
        }

        // An empty list hides the check icon, total and description and shows only a message in
        // the title.
        if(packages.size() == 0){
            txt_title.setText("Không tìm thấy ĐH cần in phiếu giao hàng");
            img_check.setVisibility(View.GONE);
            textViewTotal.setVisibility(View.GONE);
            txt_description.setVisibility(View.GONE);
        }else {
            // Shows selected over total, for example "2/5" with two of five selected.
            txt_title.setText("Đã chọn " + selectedCount + "/" + packages.size() + " ĐH");
            img_check.setVisibility(View.VISIBLE);
            textViewTotal.setVisibility(View.VISIBLE);
            txt_description.setVisibility(View.VISIBLE);
            // A partial selection shows the unselected icon on a white background. A full
            // selection shows the selected icon on a gray one.
            if(selectedCount != packages.size()){
                txt_description.setText("Bấm để chọn tất cả");
                viewSelectAll.setBackgroundColor(Color.parseColor("#ffffff"));
                Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.unselected_gray);
                img_check.setImageDrawable(d);
            }
            else {
                txt_description.setText("Bấm để bỏ chọn tất cả");
                viewSelectAll.setBackgroundColor(Color.parseColor("#e6e6e6"));
                Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.selected_gray);
                img_check.setImageDrawable(d);
            }
        }
    }

    /**
     * Counts by scanning the whole list on each call, so the result always reflects the current
     * isSelect flags.
     */
    int getSelectedPackagesCount(){
        int count = 0;
        for(Package order: packages){
            if(order.isSelect) count++;
        }
        return count;
    }
}
