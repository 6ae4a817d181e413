/*
 * Shows the packages currently held in PackagesListPref and offers actions on them: reordering,
 * Excel export, printing, a photo upload and a copy request passed to the host. PackagesListPref
 * is the shared state. Each action reads it, printing and uploading remove entries from it, and
 * after a change the adapter and the count in the title are refreshed from it. The photo flow is
 * split in two: doTakePic starts the camera under request code 1552, and onActivityResult matches
 * that code and uploads the first image for every selected package. saveInstanceStateEnable
 * records whether state has been saved, and printer error handling checks it before opening
 * another dialog.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.common.PackagesListPref;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.ExportExcel.ExportExcelInforDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFPushFragmentListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.obtenia.ghtk_pro.Adapters.HandlePackageSelectedAdapter;
import vn.obtenia.ghtk_pro.Controllers.CameraController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.Fragments.ConfirmPrintOrderDialog;
import vn.obtenia.ghtk_pro.Interfaces.IFCameraCallBackController;
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogHandlePackagesSelectedBinding;

public class HandlePackagesSelectedDialogFragment extends BaseFragment {
    private FragmentDialogHandlePackagesSelectedBinding binding;
    private HandlePackageSelectedAdapter adapter;

    private String imagePath = "";
    private Uri imageUri;
    private IFPushFragmentListener pushFragmentListener;
    private IFFragmentCallBack<String> fragmentResponse;
    /**
     * Registers the host callback; displayCopyOrder sends "copy" through it and does nothing while
     * it is null.
     */
    public void listenFragmentResponse(IFFragmentCallBack<String> fragmentResponse){
        this.fragmentResponse = fragmentResponse;
    }

    public static HandlePackagesSelectedDialogFragment instance(){
        HandlePackagesSelectedDialogFragment fragment = new HandlePackagesSelectedDialogFragment();
        return fragment;
    }

    void exportExcel() {
        ExportExcelInforDialogFragment dialog = ExportExcelInforDialogFragment.newInstance(PackagesListPref.getList());
        showDialogFragment(dialog);
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_handle_packages_selected;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the saved-state flag so a re-created fragment starts out able to open follow-up
        // dialogs.
        this.saveInstanceStateEnable = false;
    }

    @Override
    protected void setupViews(View root) {
        binding = FragmentDialogHandlePackagesSelectedBinding.bind(root);
        // The title shows the selection size, and every path that changes PackagesListPref
        // rewrites it with the same format.
        binding.fragmentDialogHandlePackagesSelectedTitleTv.setText("Thao tác / "+ PackagesListPref.getSize() +" ĐH");

        binding.fragmentDialogHandlePackagesSelectedBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        this.adapter = new HandlePackageSelectedAdapter(getContext(), R.layout.row_handle_packages_selected, PackagesListPref.getList());
        this.binding.fragmentDialogHandlePackagesSelectedList.setAdapter(this.adapter);

        // Type 1 moves the tapped row up one place, and the top row (pos 0) is ignored. For pos 2,
        // items 2 and 1 trade places. The store is then cleared and each package re-added in the
        // new order, so the stored list holds that order before the adapter reloads it.
        this.adapter.setItemAdapterSelectListener((type, pos) -> {
            if(type == 1 && pos != 0){
                List<Package> list = PackagesListPref.getList();
                Collections.swap(list,pos, pos -1);
                PackagesListPref.resetAll();
                for(Package p: list) PackagesListPref.add(p);
                adapter.updateData(PackagesListPref.getList());
            }
        });


        binding.exportExcelLl.setOnClickListener(v -> {
            this.exportExcel();
        });
        // Print Package List
        binding.fragmentDialogHandlePackagesSelectedLlPrintPackageList.setOnClickListener((view) -> {
            List<Package> packages = PackagesListPref.getList();
            this.getPrintPackageInfoV2(packages);
        });
        // Take picture
        binding.fragmentDialogHandlePackageSelectedLlTakePicture.setOnClickListener(view -> {
            doTakePic();
        });
        // Copy Orders Data
        binding.mCopyOrderView.setOnClickListener(view -> {
            displayCopyOrder();
        });
        // The copy action is hidden for marketplace shops and shown otherwise.
        if (SharedPref.isTypeMarketPlaceShop()) {
            binding.mCopyOrderView.setVisibility(View.GONE);
        } else {
            binding.mCopyOrderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing on an empty list. More than 50 packages (for example 51) go through the
     * confirmation dialog in doPrint2, and 50 or fewer are printed directly by doPrint.
     */
    private void getPrintPackageInfoV2(List<Package> packages) {
        if(packages.isEmpty()) return;
        if (PackagesListPref.getSize() > 50) {
            doPrint2();
        } else {
            doPrint();
        }
    }

    /**
     * With no packages it shows a message and returns. Otherwise the camera starts with request
     * code 1552, which onActivityResult must match, and the callbacks store the resulting path and
     * URI in fields.
     */
    private void doTakePic() {
        if(PackagesListPref.getSize() == 0) {
            try {
                showDialogMessage("Không có đơn hàng để chụp ảnh");
            }catch (Exception e){}
            return;
        }
        CameraController.instance(getActivity()).startCameraApi(HandlePackagesSelectedDialogFragment.this, 1552, new IFCameraCallBackController() {
            @Override
            public void onPathResult(String path) {
                imagePath = path;
            }
            @Override
            public void onUriResult(Uri uri) {
                imageUri = uri;
            }
        });
    }

    /**
     * Hands large prints to ConfirmPrintOrderDialog. Action 1 refreshes the list and title on the
     * UI thread, and only while the activity is still valid, because the dialog may report after
     * this screen has gone.
     */
    private void doPrint2() {
        if(PackagesListPref.getSize() == 0) return;
        ConfirmPrintOrderDialog dialog = ConfirmPrintOrderDialog.newInstance();
        dialog.setOnActionButton(new ConfirmPrintOrderDialog.OnActionButton() {
            @Override
            public void onClick(int action) {
                if(action == 1){
                    if(ContextUtils.isValidContext(getActivity())){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.updateData(PackagesListPref.getList());
                                binding.fragmentDialogHandlePackagesSelectedTitleTv.setText("Thao tác / "+ PackagesListPref.getSize() +" ĐH");
                            }
                        });
                    }
                }
            }
        });
        showDialogFragment(dialog);
    }

    private void doPrint() {
    if(PackagesListPref.getSize() == 0) return;
    showProgressDialog(true);
    // The progress dialog shown before the call is hidden again in both onResponse and onError.
    PrinterController.instance(getContext()).printPackageList(PackagesListPref.getList(), new IFPrinterListener<ArrayList<String>>() {
        @Override
        public void onResponse(ArrayList<String> data) {
            showProgressDialog(false);
            showDialogMessage("In đơn hàng thành công");
            // Each string returned by the printer call is removed from the store. The view is
            // redrawn only while attached and resumed, so a late response still updates the stored
            // list without touching a detached view.
            if(data != null) {
                for (int i = 0; i < data.size(); i++) {
                    PackagesListPref.remove(data.get(i));
                }
                if(getActivity() != null && isResumed()) {
                    getActivity().runOnUiThread(() ->{
                                adapter.updateData(PackagesListPref.getList());
                                binding.fragmentDialogHandlePackagesSelectedTitleTv.setText("Thao tác / " + PackagesListPref.getSize() + " ĐH");
                            });
                }
            }
        }
        @Override
        public void onError(String message) {
            showProgressDialog(false);
            showDialogMessage(message);

            // A printer error opens the connect-printer dialog only while no instance state has
            // been saved, so no fragment transaction starts after onSaveInstanceState.
            if(!saveInstanceStateEnable) {
                if (getFragmentManager() != null) {
                    ConnectPrinterDialogFragment dialog = ConnectPrinterDialogFragment.instance();
                    showDialogFragment(dialog);
                }
            }
        }
    });
    }

    /**
     * Stops silently when nothing is selected.
     */
    public void displayCopyOrder() {
        if(PackagesListPref.getSize() == 0) return;
        if (fragmentResponse != null)
            fragmentResponse.doAction("copy");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1552 is handled, and only the first picked image is
        // used. It is resized before upload.
        if (requestCode == 1552 && resultCode == Activity.RESULT_OK) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null) {
                if (images.size() > 0) {
                    Image image = images.get(0);
                    File file = FileData.instance(getContext()).resizeFile(image.getPath());
                    // The ids of all selected packages go into one upload, so a single photo is
                    // attached to every order.
                    ArrayList<String> orderIds = new ArrayList<>();
                    for(Package pk: PackagesListPref.getList()){
                        orderIds.add(pk.id);
                    }
                    showProgressDialog(true);
                    PackageController.instance(getContext()).uploadImage(orderIds, file, new IFSimpleCallbackController() {
                        @Override
                        public void onSuccess(String data) {
                            showProgressDialog(false);
                            showDialogMessage(data);
                            // Success clears the whole selection, then redraws the title (count 0)
                            // and the list.
                            PackagesListPref.resetAll();
                            binding.fragmentDialogHandlePackagesSelectedTitleTv.setText("Thao tác / "+ PackagesListPref.getSize() +" ĐH");
                            adapter.updateData(PackagesListPref.getList());
                        }

                        @Override
                        public void onFailure(String message) {
                            showProgressDialog(false);
                            showDialogMessage(message);
                        }
                    });
                }
            }
        }
    }
    /**
     * True from onSaveInstanceState until the next onCreate or onResume.
     */
    private boolean saveInstanceStateEnable = false;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceStateEnable = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag on resume, the point after which dialogs may be opened again.
        saveInstanceStateEnable = false;
    }
}
