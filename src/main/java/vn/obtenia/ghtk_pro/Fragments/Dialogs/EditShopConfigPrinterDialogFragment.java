/*
 * A full-screen settings dialog that lets the shop turn printer use on or off, connect a printer
 * by IP, and choose a horizontal or vertical print layout. Two check boxes act as an on/off pair.
 * Their touch handlers show or hide two sections: LlPrinterConfig, which describes the saved
 * printer, and LlEditConfig, which holds the IP form. The printer IP lives in SharedPrefOrder,
 * while the print orientation lives in SharedPref and is written whenever the radio selection
 * changes. setupViews first registers every listener, then applies the stored state.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.TouchListener;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogEditShopConfigPrinterBinding;

public class EditShopConfigPrinterDialogFragment extends BaseDialogFragment {
    private FragmentDialogEditShopConfigPrinterBinding binding;

    public static EditShopConfigPrinterDialogFragment instance() {
        return new EditShopConfigPrinterDialogFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_edit_shop_config_printer;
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
    protected void setupViews(View rootView) {
        binding = DataBindingUtil.bind(rootView);

        // Both header icons only close the dialog. Settings are stored as they change, so there is
        // nothing to save on exit.
        binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {
                dismiss();
            }

            @Override
            public void onRightIconClick() {
                dismiss();
            }
        });


        // Only reveals the IP form and never hides it, so a tap while the form is already visible
        // does nothing.
        binding.fragmentDialogEditShopConfigPrinterBtnShowEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.fragmentDialogEditShopConfigPrinterLlEditConfig.getVisibility()==View.GONE)
                {
                    binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.VISIBLE);

                }
            }
        });
        // Keeps the pair exclusive by setting Use to the opposite of NotUse, then decides
        // visibility from Use. If Use ends up checked, the form opens for a new printer. Otherwise
        // the configured printer IP is removed from SharedPrefOrder and both sections are hidden.
        binding.fragmentDialogEditShopConfigPrinterCbNotuse.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                binding.fragmentDialogEditShopConfigPrinterCbUse.setChecked(!binding.fragmentDialogEditShopConfigPrinterCbNotuse.isChecked());
                if(binding.fragmentDialogEditShopConfigPrinterCbUse.isChecked())
                {
                    binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.GONE);
                    binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.VISIBLE);
                }else {
                    SharedPrefOrder.removePrinterIPConfigured(getContext());
                    binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.GONE);
                    binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.GONE);
                }
            }
        });

        binding.fragmentDialogEditShopConfigPrinterCbUse.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                // Mirrors the NotUse handler: NotUse becomes the opposite of Use. With printing on
                // and a printer stored, the description text gets its IP and LlEditConfig is
                // shown. With no printer stored, LlPrinterConfig is shown and LlEditConfig hidden.
                // Turning printing off here hides both sections but, unlike the NotUse handler,
                // leaves the stored IP in place.
                binding.fragmentDialogEditShopConfigPrinterCbNotuse.setChecked(!binding.fragmentDialogEditShopConfigPrinterCbUse.isChecked());
                if(binding.fragmentDialogEditShopConfigPrinterCbUse.isChecked())
                {
                    if(SharedPrefOrder.isPrinterUsing(getContext()))
                    {
                        String text  = "Bạn đã cấu hình máy in với IP: "+SharedPrefOrder.getPrinterIpAddress(getContext())+". Nếu bạn muốn cấu hình máy in, vui lòng chọn '"+"Sửa máy in"+"'";
                        binding.fragmentDialogEditShopConfigPrinterTxtPrinterConfig.setText(text);
                        binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.VISIBLE);
                    }else {
                        binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.VISIBLE);
                        binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.GONE);

                    }

                }else {
                    binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.GONE);
                    binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.GONE);
                }
            }
        });
        // Restores the saved state by setting both boxes, the description and LlPrinterConfig
        // directly. When no printer is in use, this block changes nothing and the views keep the
        // state the layout gives them.
        boolean isPrinterUsing = SharedPrefOrder.isPrinterUsing(getContext());
        if(isPrinterUsing)
        {
            binding.fragmentDialogEditShopConfigPrinterCbUse.setChecked(true);
            binding.fragmentDialogEditShopConfigPrinterCbNotuse.setChecked(false);
            String text = "Bạn đã cấu hình máy in với IP:"+SharedPrefOrder.getPrinterIpAddress(getContext())+". Nếu bạn muốn cấu hình máy in, vui lòng chọn '"+"Sửa máy in"+"'";
            binding.fragmentDialogEditShopConfigPrinterTxtPrinterConfig.setText(text);
            binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.VISIBLE);


        }

        binding.fragmentDialogEditShopConfigPrinterBtnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the connect dialog: the trimmed input must be non-empty and must
                // pass Utils.isValidIpAddress before any connection test starts.
                final String ipAddress = binding.fragmentDialogEditShopConfigPrinterEdtIpAddress.getText().toString().trim();
                if(ipAddress.equals("")) {
                    showAlertDialog("Thông báo", "Vui lòng nhập địa chỉ IP của máy in.");
                    return ;
                }
                if (!Utils.isValidIpAddress(ipAddress)) {
                    showAlertDialog("Thông báo", "Địa chỉ IP không hợp lệ.");
                    return ;
                }
                showProgressDialog(true);
                PrinterController.instance(getContext()).checkPrinterConnection(ipAddress, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String message) {
                        // The IP is saved first, so the description reads it back from
                        // SharedPrefOrder. The dialog then swaps the form for the description
                        // section and stays open.
                        SharedPrefOrder.savePrinterIP(getContext(), ipAddress);
                        showProgressDialog(false);
                        showDialogMessage(message);
                        binding.fragmentDialogEditShopConfigPrinterTxtPrinterConfig.setText("Bạn đã cấu hình máy in với IP: "+SharedPrefOrder.getPrinterIpAddress(getContext())+". Nếu bạn muốn cấu hình máy in, vui lòng chọn '"+"Sửa máy in"+"'");
                        binding.fragmentDialogEditShopConfigPrinterLlPrinterConfig.setVisibility(View.VISIBLE);
                        binding.fragmentDialogEditShopConfigPrinterLlEditConfig.setVisibility(View.GONE);


                    }

                    @Override
                    public void onFailure(String message) {
                        // Nothing is saved and the form stays visible for another attempt.
                        showProgressDialog(false);
                        showDialogMessage(message);
                    }
                });
            }
        });


        // The stored orientation is applied before the listener is registered, so restoring it
        // does not write the same value back. When horizontal is not stored, the group keeps its
        // layout default.
        if (SharedPref.isTypePrintHorizontal())
            binding.rbTypePrint.check(R.id.cb_horizontal);
        binding.rbTypePrint.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Each branch compares the new checked id with one button, so only these two ids
                // change the stored orientation. Any other id, such as -1 when the group is
                // cleared, leaves it unchanged.
                if (i == binding.cbHorizontal.getId()) {
                    SharedPref.setKeyTypePrintHorizontal(true);
                }
                if (i == binding.cbVertical.getId()) {
                    SharedPref.setKeyTypePrintHorizontal(false);
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }
}
