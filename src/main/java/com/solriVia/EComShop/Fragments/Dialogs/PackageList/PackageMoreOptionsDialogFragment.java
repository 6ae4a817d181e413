/*
 * Shows a small menu of extra actions for the package list: open an address search, open a chat
 * screen in DetailActivity, open the print dialog, or close. Every action except the address
 * search dismisses the menu before or after starting its target. The printer container is shown
 * only when a printer IP address is saved and printing is turned on in PrinterModel.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.popup.SearchAddressDialogFragment;

public class PackageMoreOptionsDialogFragment extends BaseDialogFragment {

    /**
     * Set by the caller when it wants a reference to the print dialog this menu opens; left null,
     * the print dialog still opens.
     */
    public PackageFragment packageFragment=null;

    @Override
    protected void setupViews(View currentView) {
        LinearLayout linearLayout_map = (LinearLayout)currentView.findViewById(R.id.fragment_dialog_more_options_package_ll_router);
        linearLayout_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search dialog is shown with the activity's fragment manager, so it stays
                // open after this menu is dismissed.
                onShowAddress();
                dismiss();
            }
        });
        LinearLayout linearLayout_chat = (LinearLayout)currentView.findViewById(R.id.fragment_dialog_more_options_package_ll_chat);
        linearLayout_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // DetailActivity receives the "type" extra with the value "chat_cskh" for this
                // action.
                Intent intent = new Intent(getActivity(), DetailActivity.class).putExtra("type", "chat_cskh");
                getActivity().startActivity(intent);
            }
        });

        LinearLayout linearLayout_printer = (LinearLayout)currentView.findViewById(R.id.fragment_dialog_more_options_package_ll_printer);
        linearLayout_printer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintOrdersDialogFragment dialogFragment = new PrintOrdersDialogFragment();
                dialogFragment.show(getFragmentManager(),"");
                // Hands the open print dialog to PackageFragment so that fragment can reach it
                // later.
                if(packageFragment!=null) packageFragment.printOrdersDialogFragment = dialogFragment;
                dismiss();
            }
        });
        LinearLayout printer_are = (LinearLayout)currentView.findViewById(R.id.fragment_dialog_bottom_sheet_package_printerare);
        PrinterModel printerModel = PrinterModel.instance(getContext());
        // An empty IP address hides this container even when printerUsed is true. It also hides
        // when printerUsed is false, whatever address is saved.
        if(printerModel.ipAddress.equals("") || !printerModel.printerUsed) {
            printer_are.setVisibility(View.GONE);
            printer_are.setEnabled(false);

        }
        else {
            printer_are.setVisibility(View.VISIBLE);
            printer_are.setEnabled(true);

        }
        LinearLayout linearLayout_close = (LinearLayout)currentView.findViewById(R.id.fragment_dialog_more_options_package_ll_close);
        linearLayout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_more_options_package;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
    public void onShowAddress(){
        // The search dialog is created with a null argument and shown on the activity's fragment
        // manager.
        SearchAddressDialogFragment dialogFragment = SearchAddressDialogFragment.instance(null);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

}
