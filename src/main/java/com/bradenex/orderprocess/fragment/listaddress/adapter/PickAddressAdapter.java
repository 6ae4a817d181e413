/*
 * Shows a list of pick-up addresses in a RecyclerView, one row per PickAddress, and passes row
 * actions to an OnClickItem listener. onCreateViewHolder inflates the row and saves the parent's
 * Context, which updateButtonLocation later uses to resolve colours. onBindViewHolder fills in the
 * texts, sets up three click handlers for the row position, and then styles the location button.
 * The green "verified" style appears only when the public isOpenGPS flag is true and the address
 * has nonzero coordinates. Otherwise the red warning style appears.
 */
package com.bradenex.orderprocess.fragment.listaddress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PickAddressAdapter extends RecyclerView.Adapter<PickAddressAdapter.VH> {

    /**
     * Receives the bound row position in all three callbacks: a row click, a delete click and an
     * edit-location click.
     */
    public interface OnClickItem {
        void onCLickItem(int requestCodes);
        void onRemove(int position);
        void editLocation(int getPos);
    }
    /**
     * The caller sets this flag. It is read again at each bind, so a change shows only after the
     * affected rows are bound again.
     */
    public boolean isOpenGPS = false;
    /**
     * Assigned in onCreateViewHolder, so getContext returns null until at least one row has been
     * created.
     */
    Context mContext;
    OnClickItem onClickItem;
    private List<PickAddress> mPickAddress = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, replacing the empty ArrayList set in the field, so
     * later changes to that list show in the adapter after a notify call.
     */
    public PickAddressAdapter(List<PickAddress> mPickAddress) {
        this.mPickAddress=mPickAddress;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_pick_address, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(PickAddressAdapter.VH holder, final int position) {

        PickAddress pickAddress = mPickAddress.get(position);
        if (pickAddress != null) {
            // The alias label is numbered from 1, so the row at position 0 shows number 1.
            holder.txtRepositoryAlias.setText("Kho số: " + (position+1));
            holder.txtAgentName.setText(pickAddress.fullname);
            holder.txtTel.setText(pickAddress.tel);
            holder.txtFirstAdress.setText(pickAddress.first_address);
            holder.txtLastAdress.setText(pickAddress.getFullAddress());

            // Each bind replaces the listener set on a recycled holder, and the listener captures
            // this bind's position. If no OnClickItem is set, clicks do nothing.
            holder.deleteBtn.setOnClickListener(v -> {
                if (onClickItem != null) {
                    onClickItem.onRemove(position);
                }
            });
            holder.llRootLayout.setOnClickListener( v -> {
                if (onClickItem != null) {
                    onClickItem.onCLickItem(position);
                }
            });
            // The edit-location action uses OnSingleClickListener, unlike the two lambda listeners
            // above, and it reports this bind's position to editLocation.
            holder.btnEditLocation.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (onClickItem != null) {
                        onClickItem.editLocation(position);
                    }
                }
            });
            // Styling runs last and reads the same list entry again by position.
            updateButtonLocation(holder, position);
        }
    }

    public Context getContext() {
        return mContext;
    }

    /** The address keeps its coordinates as text; an empty or unreadable one counts as 0. */
    private static double toCoordinate(String value) {
        try {
            // For example, "21.03" gives 21.03, while null, "" and "abc" all give 0.0.
            return value == null || value.isEmpty() ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    void updateButtonLocation(PickAddressAdapter.VH holder, int position) {
        boolean hasLocation = false;
        PickAddress pickAddress = mPickAddress.get(position);
        if (pickAddress != null) {
            // A zero on either axis counts as no location. For example, lat "21.03" with lng ""
            // gives 0.0 for lng, so hasLocation stays false. A null entry also leaves it false.
            if(toCoordinate(pickAddress.lat) == 0.0 || toCoordinate(pickAddress.lng) == 0.0) {
                hasLocation = false;
            }else hasLocation = true;
        }
        // Both conditions must hold for the verified style. If GPS is off, even a row with valid
        // coordinates shows the red warning.
        if (isOpenGPS && hasLocation) {
            holder.textBtnLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.accent));
            holder.btnEditLocation.setBackgroundResource(R.drawable.bg_rim_green_radius_20);
            // The text is set even though it is hidden on the next line, so it is already correct
            // when the red branch is not taken.
            holder.textBtnLocation.setText("Tọa độ");
            holder.textBtnLocation.setVisibility(View.GONE);
            holder.llLocationVerified.setVisibility(View.VISIBLE);
        } else {
            // The warning branch hides the verified layout and shows the red label with a leading
            // "!" instead.
            holder.textBtnLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.red_90));
            holder.btnEditLocation.setBackgroundResource(R.drawable.bg_rim_red_radius_20);
            holder.llLocationVerified.setVisibility(View.GONE);
            holder.textBtnLocation.setVisibility(View.VISIBLE);
            holder.textBtnLocation.setText("! Tọa độ");
        }
    }


    @Override
    public int getItemCount() {
        return mPickAddress.size();
    }

    /**
     * Passing null is allowed: every click handler checks for null before calling the listener.
     */
    public void setOnClickItem(PickAddressAdapter.OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields through
     * PickAddressAdapter$VH_ViewBinding, matching each field to its id.
     */
    public static class VH extends RecyclerView.ViewHolder {

        //CÁC BIẾN CANVIEW-------------------------------------------------

        @BindView(R.id.row_pick_address_ll_rootlayout)
        LinearLayout llRootLayout;
        @BindView(R.id.row_pick_address_txt_repository_alias)
        GhtkTextView txtRepositoryAlias;

        @BindView(R.id.row_pick_address_txt_tel)
        GhtkTextView txtTel;

        @BindView(R.id.row_pick_address_txt_firstaddress)
        GhtkTextView txtFirstAdress;

        @BindView(R.id.row_pick_address_txt_lastaddress)
        GhtkTextView txtLastAdress;

        @BindView(R.id.row_pick_address_txt_deleteBtn)
        GhtkButton deleteBtn;

        @BindView(R.id.row_pick_address_txt_agent_name)
        GhtkTextView txtAgentName;
        @BindView(R.id.textBtnLocation)
        TextView textBtnLocation;
        @BindView(R.id.btnEditLocation)
        View btnEditLocation;

        @BindView(R.id.llLocationVerified)
        LinearLayout llLocationVerified;

        VH(View view) {
            super(view);
            // Binding runs in the constructor, so every annotated view is set before
            // onBindViewHolder first uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}
