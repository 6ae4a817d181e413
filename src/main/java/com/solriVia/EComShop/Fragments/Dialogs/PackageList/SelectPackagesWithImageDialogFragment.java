/*
 * A full-screen dialog lets the user tick packages in a list and uploads one image file for every
 * ticked package id at once. setData fills listDataPackage and clears every selection flag.
 * setupViews then copies that list into the adapter, so setData must run before the view is built
 * for rows to appear. Row taps toggle isSelect and keep a running count that enables or disables
 * the submit button. Submit gathers the ticked ids, passes them with imgFile to the controller's
 * upload, and on a JSON object result refreshes packageFragment and closes.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.solriVia.EComShop.Adapters.SelectPackagesPostImageAdapter;
import com.solriVia.EComShop.Controllers.PackageFragmentController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Package;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectPackagesWithImageDialogFragment extends BaseDialogFragment {
    private ImageButton btnClose;
    private ListView packageList;
    private ArrayList<Package> listDataPackage = new ArrayList<>();
    private SelectPackagesPostImageAdapter adapter;
    private File imgFile;
    private Button btnSubmit;
    /**
     * One cached dialog shared through instance(); onDestroy clears it so the next call builds a
     * fresh one.
     */
    private static SelectPackagesWithImageDialogFragment selectPackagesWithImageDialogFragment;
    /**
     * Number of currently ticked rows; setData resets it to zero, and the submit button is enabled
     * only while it is above zero.
     */
    private int itemSelection = 0 ;
    /**
     * Returns the cached dialog if one exists, replacing its image file on every call, so only the
     * most recent file is uploaded.
     */
    public static SelectPackagesWithImageDialogFragment instance(File file) {
        if (selectPackagesWithImageDialogFragment == null) {
            selectPackagesWithImageDialogFragment = new SelectPackagesWithImageDialogFragment();
        }
        selectPackagesWithImageDialogFragment.imgFile = file;
        return selectPackagesWithImageDialogFragment;
    }

    /**
     * Must be assigned before a successful upload returns, because the success callback calls
     * refreshData on it directly.
     */
    public PackageFragment packageFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_packages_with_image;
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
    protected void setupViews(View view) {
        btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_select_packages_with_image_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        packageList = (ListView) view.findViewById(R.id.fragment_dialog_select_packages_with_images_listpackage);
        adapter = new SelectPackagesPostImageAdapter(getContext(), R.layout.item_list_select_packages_post_image);
        packageList.setAdapter(adapter);
        packageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView imgIcon = view.findViewById(R.id.item_list_select_packages_post_image_img_icon);
                // Position indexes listDataPackage directly, which works because the adapter is
                // filled from that list in the same order. The flag is set on both so the submit
                // loop, which reads listDataPackage, sees the change.
                if (adapter.getItem(position).isSelect) {
                    itemSelection -- ;
                    listDataPackage.get(position).isSelect = false;
                    adapter.getItem(position).isSelect = false;
                    imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.unselected_gray));
                } else {
                    itemSelection ++ ;
                    listDataPackage.get(position).isSelect = true;
                    adapter.getItem(position).isSelect = true;
                    imgIcon.setImageDrawable(getResources().getDrawable(R.drawable.selected_gray));
                }
                // Example: tick two rows (count 2), untick one (1, still enabled), untick the
                // other (0, button disabled and grey).
                if (itemSelection > 0) {
                    btnSubmit.setBackground(getResources().getDrawable(R.drawable.green_round_bg));
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setBackground(getResources().getDrawable(R.drawable.gray_round_bg));
                }
            }
        });
        // Assigned after the row listener is registered, which is fine because that listener only
        // reads it on a later tap.
        btnSubmit = (Button) view.findViewById(R.id.fragment_dialog_select_packages_with_btn_submit);
        btnSubmit.setOnClickListener(doSubmit);
        // Clearing first stops rows from doubling when the cached dialog is shown again and
        // setupViews runs a second time.
        adapter.clear();

        adapter.addAll(listDataPackage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only if it still points to this dialog, so a newer cached instance is
        // left alone.
        if (selectPackagesWithImageDialogFragment == this) {
            selectPackagesWithImageDialogFragment = null;
        }
    }

    private View.OnClickListener doSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> mArr = new ArrayList<>();
            // Selection is read from the backing list, not the adapter, to build the id list sent
            // to the upload.
            for(int i = 0 ; i < listDataPackage.size() ; i++){
                if (listDataPackage.get(i).isSelect) {
                    mArr.add(listDataPackage.get(i).id);
                }
            }
            // With nothing ticked, the user gets a popup message and no upload starts.
            if (mArr.size() > 0) {
                showProgressDialog(true);
                PackageFragmentController.getInstance(getContext()).uploadImages(mArr, imgFile, new IFRawDataCallBack() {
                    @Override
                    public void onFailure(String messageError) {
                        showProgressDialog(false);
                        showPopupMessage("Đăng ảnh không thành công");
                    }

                    @Override
                    public void onJsonDataReturn(JSONObject data) {
                        // Hides the progress dialog before refreshing the parent list and closing
                        // this dialog.
                        showProgressDialog(false);
                        packageFragment.refreshData();
                        dismiss();
                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray arrayData) {

                    }
                });
            } else {
                showPopupMessage("Vui lòng chọn đơn hàng");
            }
        }
    };

    /**
     * Replaces the whole list and unticks every package, so earlier ticks never carry over into a
     * new session.
     */
    public void setData(List<Package> list) {
        listDataPackage.clear();
        listDataPackage.addAll(list);
        itemSelection = 0;
        for (int i = 0 ; i < listDataPackage.size() ; i++){
            listDataPackage.get(i).isSelect = false;
        }
    }
}
