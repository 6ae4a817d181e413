/*
 * Shows a dialog with a single-choice list of hub pickup addresses and reports the chosen hub id
 * to a listener when the dialog is dismissed. initView creates the export controller, and
 * onCreateView inflates the layout and wires the adapter. The adapter's rows come either from the
 * cached mAddressList or from an asynchronous getHub call that puts an ALL entry first. The
 * adapter's selected position is the only selection state, with -1 meaning nothing is picked, and
 * getAddressIdList turns it into a list of at most one id.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.fragment.filter.adapter.AddressSelectionAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.AddressOption;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickAddressFilterDialog extends EasyDialog {
    private AddressSelectionAdapter mAddressAdapter;
    /**
     * Cached options in adapter order, with the ALL entry at index 0 after a fetch; null means not
     * yet loaded, which makes setupAddressAdapter start a fetch.
     */
    private List<AddressOption> mAddressList;
    /**
     * Id of the first entry; clicking it clears the selection to -1 instead of selecting its own
     * row.
     */
    final private String ALL = "all";

    private B2CExportExcelController mB2CExportExcelController;
    private PickAddressListener mPickAddressListener;

    public PickAddressFilterDialog(@NonNull Context context) {
        super(context);
    }

    public interface PickAddressListener {
        void onUpdatePickAddressOrder(List<String> addresses);
    }

    @Override
    protected void initView() {
        super.initView();
        mB2CExportExcelController = new B2CExportExcelController(context);
    }

    @Override
    protected void onDismissListener() {
        super.onDismissListener();
        // Sends the current selection each time this hook runs; an empty list means no single hub
        // is chosen.
        if (mPickAddressListener != null) {
            mPickAddressListener.onUpdatePickAddressOrder(getAddressIdList());
        }
    }

    public PickAddressFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public EasyDialog setPickAddressListener(PickAddressListener pickUpListener) {
        mPickAddressListener = pickUpListener;
        return this;
    }

    private View initFilterView() {
        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_pick_address_filter, null);
        RecyclerView rvAddress = filterView.findViewById(R.id.rv_address);
        setupAddressAdapter(rvAddress);
        return filterView;
    }

    private void setupAddressAdapter(RecyclerView rvAddress) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvAddress);
        // The adapter and its click handler are created only once, so calling onCreateView again
        // keeps the earlier selection.
        if (mAddressAdapter == null) {
            mAddressAdapter = new AddressSelectionAdapter(context);
            mAddressAdapter.setOnItemClickListener((openAction, position) -> {
                if (Objects.equals(openAction.getId(), ALL)) {
                    mAddressAdapter.setMPosition(-1);
                    mAddressAdapter.notifyDataSetChanged();
                } else {
                    // The previous position is read before it is overwritten so that old row can
                    // be redrawn; with no previous row (-1) the whole list is refreshed instead.
                    int mPosition = mAddressAdapter.getMPosition();
                    mAddressAdapter.setMPosition(position);
                    mAddressAdapter.notifyItemChanged(position);
                    if (mPosition != -1) {
                        mAddressAdapter.notifyItemChanged(mPosition);
                    } else {
                        mAddressAdapter.notifyDataSetChanged();
                    }
                }
                return null;
            });
        }
        rvAddress.setAdapter(mAddressAdapter);
        // A cached list is shown directly; otherwise a fetch starts and its result arrives later
        // through updateAddress.
        if (mAddressList != null) {
            if (mAddressAdapter != null) mAddressAdapter.refreshList(mAddressList);
        } else {
            getAddressList();
        }
    }

    public void updateAddress(List<AddressOption> list) {
        mAddressList = list;
        if (mAddressAdapter != null) {
            mAddressAdapter.refreshList(list);
        }
    }

    public void getAddressList() {
        // Nothing is fetched if initView has not yet created the controller, and the list then
        // stays empty.
        if (mB2CExportExcelController != null) {
            mB2CExportExcelController.getHub(new GhtkCallback<ArrayList<Hub>>() {
                @Override
                public void onSuccess(ArrayList<Hub> value) {
                    ArrayList<AddressOption> list = new ArrayList<>();
                    list.add(new AddressOption(ALL, "Tất cả"));
                    for (Hub item : value) {
                        list.add(new AddressOption(item.hub_code, item.toString()));
                    }
                    updateAddress(list);
                }

                @Override
                public void onFailure(String message) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private List<String> getAddressIdList() {
        List<String> list = new ArrayList<>();
        if (mAddressAdapter != null && mAddressAdapter.getMPosition() != -1) {
            if (mAddressList != null && mAddressList.size() > mAddressAdapter.getMPosition()) {
                list.add(mAddressList.get(mAddressAdapter.getMPosition()).getId());
            }
        }
        // The selection holds at most one id, so this collapses only when mAddressList is empty or
        // has exactly one entry and it is selected; e.g. with one option selected at position 0,
        // list is [id], sizes 1 == 1, and an empty list is returned.
        if (mAddressList != null && list.size() == mAddressList.size()) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }
}
