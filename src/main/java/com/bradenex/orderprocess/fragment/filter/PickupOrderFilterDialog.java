/*
 * Shows a dialog with two single-choice lists, export sessions and hub addresses, and reports both
 * selections to a listener on dismissal. Each list is paired with a checkbox that stands for no
 * single item being picked. initView creates the export controller that both lists are fetched
 * through, and onCreateView inflates the layout and wires each adapter, using cached lists when
 * present and starting an asynchronous fetch otherwise. Each adapter's selected position is its
 * whole selection state, with -1 for none, and the getters turn it into lists of at most one id,
 * while each list's container is hidden whenever its list is empty.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.fragment.filter.adapter.AddressSelectionAdapter;
import com.bradenex.orderprocess.fragment.filter.adapter.SessionSelectionAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.AddressOption;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.orderprocess.SessionOption;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class PickupOrderFilterDialog extends EasyDialog {
    private SessionSelectionAdapter mSessionAdapter;
    private AddressSelectionAdapter mAddressAdapter;
    /**
     * Cached options; null means not yet loaded, which makes the matching setup method fetch them.
     */
    private List<SessionOption> mSessionList;
    private List<AddressOption> mAddressList;

    /**
     * Section wrappers whose visibility follows whether the matching list is empty; initFilterView
     * finds them before calling the setup methods, because those methods read them.
     */
    private LinearLayout llSessionContainer;
    private LinearLayout llAddressContainer;

    private B2CExportExcelController mB2CExportExcelController;
    private PickUpOrderListener mPickUpOrderListener;

    public PickupOrderFilterDialog(@NonNull Context context) {
        super(context);
    }

    public interface PickUpOrderListener {
        void onUpdatePickUpOrder(List<String> sessions, List<String> addresses);
    }

    @Override
    protected void initView() {
        super.initView();
        mB2CExportExcelController = new B2CExportExcelController(context);
    }

    @Override
    protected void onDismissListener() {
        super.onDismissListener();
        if (mPickUpOrderListener != null) {
            // Both selections are read at dismissal; an empty list for either means no single item
            // is chosen there.
            mPickUpOrderListener.onUpdatePickUpOrder(getSessionIdList(), getAddressIdList());
        }
    }

    public PickupOrderFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public EasyDialog setPickUpOrderListener(PickUpOrderListener pickUpOrderListener) {
        mPickUpOrderListener = pickUpOrderListener;
        return this;
    }

    private View initFilterView() {
        View filterView = LayoutInflater.from(context).inflate(R.layout.dialog_pickup_order_filter, null);
        llSessionContainer = filterView.findViewById(R.id.ll_session_container);
        llAddressContainer = filterView.findViewById(R.id.ll_address_container);
        RecyclerView rvSession = filterView.findViewById(R.id.rv_session);
        RecyclerView rvAddress = filterView.findViewById(R.id.rv_address);
        GhtkCheckBox cbSession = filterView.findViewById(R.id.cb_session);
        GhtkCheckBox cbAddress = filterView.findViewById(R.id.cb_address);
        setupSessionAdapter(rvSession, cbSession);
        setupAddressAdapter(rvAddress, cbAddress);
        return filterView;
    }

    private void setupSessionAdapter(RecyclerView rvSession, GhtkCheckBox cbSession) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvSession);
        // Created only once, so running onCreateView again keeps the earlier selection.
        if (mSessionAdapter == null) {
            mSessionAdapter = new SessionSelectionAdapter(context);
            mSessionAdapter.setOnItemClickListener((openAction, position) -> {
                // The old position is read before being replaced so its row can be redrawn; from
                // -1 the whole list refreshes because there is no single previous row.
                int mPosition = mSessionAdapter.getMPosition();
                mSessionAdapter.setMPosition(position);
                if (mPosition != -1) {
                    mSessionAdapter.notifyItemChanged(mPosition);
                } else {
                    mSessionAdapter.notifyDataSetChanged();
                }
                mSessionAdapter.notifyItemChanged(position);
                // The checkbox stays checked only when the list has exactly one item, since
                // picking the only item covers every item; with two or more items, picking one
                // unchecks it.
                cbSession.setChecked(mSessionAdapter.getItemCount() == 1);
                return null;
            });
        }
        rvSession.setAdapter(mSessionAdapter);
        if (mSessionList != null) {
            if (mSessionAdapter != null) {
                mSessionAdapter.refreshList(mSessionList);
                if (llSessionContainer != null) {
                    llSessionContainer.setVisibility(mSessionList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            getSessionList();
        }
        // A touch always leaves the checkbox checked and clears the item selection to -1, so it
        // cannot be turned off directly; picking an item is the only way to uncheck it.
        cbSession.setTouchListener(() -> {
            if (!cbSession.isChecked()) {
                cbSession.setChecked(true);
            }
            mSessionAdapter.setMPosition(-1);
            mSessionAdapter.notifyDataSetChanged();
        });
    }

    private void setupAddressAdapter(RecyclerView rvAddress, GhtkCheckBox cbAddress) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvAddress);
        if (mAddressAdapter == null) {
            mAddressAdapter = new AddressSelectionAdapter(context);
            mAddressAdapter.setOnItemClickListener((openAction, position) -> {
                int mPosition = mAddressAdapter.getMPosition();
                mAddressAdapter.setMPosition(position);
                if (mPosition != -1) {
                    mAddressAdapter.notifyItemChanged(mPosition);
                } else {
                    mAddressAdapter.notifyDataSetChanged();
                }
                mAddressAdapter.notifyItemChanged(position);
                cbAddress.setChecked(mAddressAdapter.getItemCount() == 1);
                return null;
            });
        }
        rvAddress.setAdapter(mAddressAdapter);
        cbAddress.setTouchListener(() -> {
            if (!cbAddress.isChecked()) {
                cbAddress.setChecked(true);
            }
            mAddressAdapter.setMPosition(-1);
            mAddressAdapter.notifyDataSetChanged();
        });
        if (mAddressList != null) {
            if (mAddressAdapter != null) {
                mAddressAdapter.refreshList(mAddressList);
                if (llAddressContainer != null) {
                    llAddressContainer.setVisibility(mAddressList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            getAddressList();
        }
    }

    public void updateAddress(List<AddressOption> list) {
        mAddressList = list;
        if (mAddressAdapter != null) {
            mAddressAdapter.refreshList(list);
            if (llAddressContainer != null) {
                // list must be non-null, since its emptiness decides the container's visibility.
                llAddressContainer.setVisibility(mAddressList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void updateSessions(List<SessionOption> list) {
        mSessionList = list;
        if (mSessionAdapter != null) {
            mSessionAdapter.refreshList(list);
            if (llSessionContainer != null) {
                llSessionContainer.setVisibility(mSessionList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void getAddressList() {
        // Returns without fetching if initView has not yet created the controller.
        if (mB2CExportExcelController != null) {
            mB2CExportExcelController.getHub(new GhtkCallback<ArrayList<Hub>>() {
                @Override
                public void onSuccess(ArrayList<Hub> value) {
                    ArrayList<AddressOption> list = new ArrayList<>();
                    // Unlike the single-address dialog, no ALL entry is put first; the address
                    // checkbox takes that role.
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

    public void getSessionList() {
        if (mB2CExportExcelController != null) {
            // Requests sessions with the fixed arguments "1" and "pickedIncurred"; each session's
            // id is turned into a string to serve as the option id.
            mB2CExportExcelController.getListSessionExcel("1", "pickedIncurred", new GhtkCallback<List<SessionObj>>() {
                @Override
                public void onSuccess(List<SessionObj> value) {
                    ArrayList<SessionOption> list = new ArrayList<>();
                    for (SessionObj item : value) {
                        list.add(new SessionOption(String.valueOf(item.getId()), item.getAlias()));
                    }
                    updateSessions(list);
                }

                // Failures are ignored, so the session list and its container keep their previous
                // state; the address fetch shows a toast instead.
                @Override
                public void onFailure(String message) {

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
        // With at most one id collected, the result collapses to empty only when the list is empty
        // or has a single entry that is selected; e.g. one address selected at position 0 gives
        // sizes 1 == 1 and an empty list, matching the checked checkbox.
        if (mAddressList != null && list.size() == mAddressList.size()) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    private List<String> getSessionIdList() {
        List<String> list = new ArrayList<>();
        if (mSessionAdapter != null && mSessionAdapter.getMPosition() != -1) {
            if (mSessionList != null && mSessionList.size() > mSessionAdapter.getMPosition()) {
                list.add(mSessionList.get(mSessionAdapter.getMPosition()).getId());
            }
        }
        // Same rule for sessions: the selected id is returned only when it is one of two or more
        // sessions.
        if (mSessionList != null && list.size() == mSessionList.size()) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }
}
