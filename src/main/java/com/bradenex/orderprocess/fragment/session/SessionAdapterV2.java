/*
 * Shows a list of pickup or return sessions as RecyclerView rows and forwards row actions to an
 * OnItemEventListener by adapter position. onCreateViewHolder records the parent's Context and
 * inflates a row. Building the holder then sets up its nested tag list with the adapter's
 * mContext. onBindViewHolder fills the texts, the COD avatar and the tag list from the SessionObj
 * at that position, and attaches fresh click listeners. Confirm colouring and confirm clicks both
 * depend on SharedPrefGChat.isffConfig().
 */
package com.bradenex.orderprocess.fragment.session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.ui.views.CircleImageView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SessionAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Kept by reference from the constructor; getItemCount and binding read it directly.
   */
  private List<SessionObj> mSessionObjs;
  private OnItemEventListener mOnItemEventListener;
  /**
   * Set on each holder creation and used by binding and by ItemViewHolder.setViewTagProduct.
   */
  private Context mContext;

  public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
    mOnItemEventListener = onItemEventListener;
  }

  public SessionAdapterV2(List<SessionObj> sessionObjs) {
    mSessionObjs = sessionObjs;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Must run before the holder is built at the next steps, because the holder's constructor
    // creates its FlexboxLayoutManager from mContext.
    mContext = parent.getContext();
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_session_v2, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    // Uses colorPrimary when isffConfig() is false and colorGrayDark when it is true, matching
    // btnConfirm, which only reports onConfirm in the false case.
    itemHolder.txtConfirm.setTextColor(ContextCompat.getColor(itemHolder.itemView.getContext(), !SharedPrefGChat.isffConfig() ? R.color.colorPrimary : R.color.colorGrayDark));
    final SessionObj sessionObjs = mSessionObjs.get(position);

    String type = "LẤY";
    String typeParam = "Đã lấy";

    // Only type "2" switches to the return labels; any other type keeps the pickup labels.
    if (sessionObjs.getType().equals("2")) {
      type = "TRẢ";
      typeParam = "Số đơn hàng";
    }

    (itemHolder.textTitle).setText(type + " | " + sessionObjs.getAlias());
    //set Info
    typeParam+= ": "+sessionObjs.getCount_pkgs()+" ĐH";
    // For example, type "2" with 5 packages and 3 returned gives "Số đơn hàng: 5 ĐH | Đã trả: 3";
    // with 0 returned the suffix is omitted.
    int countPkgReturn = sessionObjs.getCount_pkgs_detail_returned();
    if(countPkgReturn!=0){
      typeParam+=" | Đã trả: "+ countPkgReturn;
    }
    (itemHolder.txtNameShop).setText(sessionObjs.getPick_fullname());
    (itemHolder.textLine1).setText(typeParam);
    (itemHolder.txtAddress).setText(sessionObjs.getPick_address_name());

    (itemHolder.textTimeReturn).setText("Thời gian trả hàng: "+sessionObjs.getShiftName() + " - "+ Utils.convertStringToDateTime(sessionObjs.getDate(),"yyyy-MM-dd","dd/MM/yyyy"));

    // Each listener captures the position given to this bind and passes it to the callback.
    itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemEventListener != null) {
          mOnItemEventListener.onItemSelected(position);
        }
      }
    });

    // An empty COD name hides the avatar and shows a grey placeholder name. Otherwise the avatar
    // is shown and loaded, and ic_ghtk is used if loading fails. Both branches set visibility and
    // colour because holders are reused across rows.
    if (sessionObjs.getCod_name().length() == 0) {
      (itemHolder.imgAvaterCOD).setVisibility(View.GONE);
      (itemHolder.txtNameCOD).setText(" Chưa xác định");
      (itemHolder.txtNameCOD).setTextColor(ContextCompat.getColor(mContext, R.color.gray600));
    } else {
      (itemHolder.txtNameCOD).setText(sessionObjs.getCod_name());
      (itemHolder.txtNameCOD).setTextColor(ContextCompat.getColor(mContext, R.color.black));
      (itemHolder.imgAvaterCOD).setVisibility(View.VISIBLE);
      Glide.with(mContext)
           .load(sessionObjs.getCod_avatar())
           .centerCrop()
           .error(R.drawable.ic_ghtk)
           .into(itemHolder.imgAvaterCOD);
    }

    itemHolder.actionRate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemEventListener != null) {
          mOnItemEventListener.onRate(position);
        }
      }
    });

    itemHolder.actionRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemEventListener != null) {
          mOnItemEventListener.onSendRequest(position);
        }
      }
    });

    itemHolder.btnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemEventListener != null) {
          // Confirm clicks reach the listener only when isffConfig() is false.
          if (!SharedPrefGChat.isffConfig()) {
            mOnItemEventListener.onConfirm(position);
          }
        }
      }
    });

    //Set Data TagItemInfo
    itemHolder.mTagOrderAdapter.setListReason(sessionObjs.getTagItemInfo());
    // The tag list is replaced and redrawn on every bind, because a recycled holder still shows
    // the previous row's tags.
    itemHolder.mTagOrderAdapter.notifyDataSetChanged();

    itemHolder.mTagOrderAdapter.setEventListenter(new TagOrderAdapter.EventListenter() {
      @Override
      public void onSelectItem(View view, int seletePosition) {
        // seletePosition indexes this row's tag list, so the listener receives the ItemAction
        // together with the outer row position.
        ItemAction selectAction = sessionObjs.getTagItemInfo().get(seletePosition);
        if (mOnItemEventListener != null) {
          mOnItemEventListener.selectTag(view, selectAction, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mSessionObjs.size();
  }

  /**
   * Callbacks receive adapter positions, which index the list given to the constructor.
   */
  public interface OnItemEventListener {
    void onItemSelected(int position);
    void onRate(int position);
    void onSendRequest(int position);
    void onConfirm(int position);
    void selectTag(View view, ItemAction item, int position);
  }

  /**
   * Inner (non-static) class, so setViewTagProduct can read the adapter's mContext.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.actionRequest)
    View actionRequest;
    @BindView(R2.id.actionRate)
    View actionRate;
    @BindView(R2.id.textTitle)
    TextView textTitle;
    @BindView(R2.id.txtNameShop)
    TextView txtNameShop;
    @BindView(R2.id.txtAddress)
    TextView txtAddress;
    @BindView(R2.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R2.id.txtNameCOD)
    TextView txtNameCOD;
    @BindView(R2.id.textLine1)
    TextView textLine1;
    @BindView(R2.id.textTimeReturn)
    TextView textTimeReturn;
    @BindView(R2.id.imgAvaterCOD)
    CircleImageView imgAvaterCOD;
    @BindView(R2.id.btnConfirm)
    View btnConfirm;
    @BindView(R2.id.listTag)
    RecyclerView listTag;

    TagOrderAdapter mTagOrderAdapter;

    public ItemViewHolder(View itemView) {
      super(itemView);
      // Binding must come before setViewTagProduct, which uses the bound listTag.
      ButterKnife.bind(this, itemView);
      setViewTagProduct();
    }

    private void setViewTagProduct() {
      listTag.setHasFixedSize(true);
      listTag.setClipToPadding(false);
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
      // Wrapping rows let tags flow onto new lines instead of scrolling sideways.
      layoutManager.setFlexWrap(FlexWrap.WRAP);
      layoutManager.setFlexDirection(FlexDirection.ROW);
      listTag.setLayoutManager(layoutManager);
      // Starts empty; onBindViewHolder supplies each row's tags.
      mTagOrderAdapter = new TagOrderAdapter(new ArrayList<>());
      listTag.setAdapter(mTagOrderAdapter);
    }
  }
}
