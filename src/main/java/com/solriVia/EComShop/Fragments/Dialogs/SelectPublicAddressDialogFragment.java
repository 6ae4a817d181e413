/*
 * Lets the user drill through a tree of public addresses and pick one. dataList is a single flat
 * list shown by the adapter, and each row's level gives its depth. Each tap goes through
 * getSubAddress, which either returns a choice to the root fragment, inserts a row's children
 * right after it, or collapses them. Collapsed children are cached in tempAddressList under the
 * parent's id, so reopening restores them without a new request.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.solriVia.EComShop.Adapters.PublicAddressAdapter;
import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.IFControllerCallBack;
import com.solriVia.EComShop.Fragments.SignInAtPostOfficeFragment;
import com.bradenex.orderprocess.object.AddressObject;
import com.solriVia.EComShop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectPublicAddressDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private ListView listAddress;
    private PublicAddressAdapter addressAdapter;
    /**
     * Holds every visible row in display order. A row's descendants follow it directly with higher
     * levels, and the first later row at its level or lower ends that subtree.
     */
    private ArrayList<AddressObject> dataList = new ArrayList<>();
    private SignInAtPostOfficeFragment rootFragment;
    /**
     * Keyed by the parent's id as a string. Each entry holds the rows removed when that parent
     * collapsed, in display order, deeper descendants included.
     */
    private Map<String, ArrayList<AddressObject>> tempAddressList = new HashMap<>();

    public static SelectPublicAddressDialogFragment instance(SignInAtPostOfficeFragment rootfagment){
        SelectPublicAddressDialogFragment f = new SelectPublicAddressDialogFragment();
        f.rootFragment = rootfagment;
        return f;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton)view.findViewById(R.id.fragment_dialog_select_public_address_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        listAddress = (ListView)view.findViewById(R.id.fragment_dialog_select_public_address_list);
        addressAdapter = new PublicAddressAdapter(getContext(), R.layout.item_address, dataList);
        addressAdapter.rootDialogFragmetn = this;
        listAddress.setAdapter(addressAdapter);
        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                getSubAddress(position);
            }
        });

        // Loaded after the adapter is attached, so notifyDataSetChanged in the reply redraws the
        // list.
        initAddressList();
    }

    // Ẩn địa chỉ con ra ngoài dataList lại vào Map
    private void hideSubAddress(int parentLevel, int parentPosition){
        // Removes the rows after parentPosition for as long as their level is above parentLevel.
        // Removed rows are cached only when the parent's id has no entry yet; an existing entry is
        // kept unchanged.
        ArrayList<AddressObject> addressTemp = new ArrayList<>();
        int length = dataList.size();
        int startPosition = parentPosition + 1;
        boolean hasKeyId = tempAddressList.containsKey("" + dataList.get(parentPosition).id);
        for(int i = startPosition; i < length; i++){
            AddressObject object = dataList.get(i);
            // Stops at the first row no deeper than the parent. Example: parent level 1
            // at index 2, level-2 rows at 3 and 4, next province at 5: index 3 is removed twice,
            // then the province, now at 3, stops the loop and the two rows are cached.
            if(object.level > parentLevel){
                if(!hasKeyId){ // Nếu chưa có
                    addressTemp.add(object);
                }
                // Removing shifts the next row into slot i, so both length and i step back to
                // examine it.
                dataList.remove(i);
                --length;
                --i;
            }else{
                break;
            }
        }

        if(addressTemp.size() > 0){
            tempAddressList.put("" + dataList.get(parentPosition).id, addressTemp);
        }
    }

    /**
     * Marks the parent open and inserts its children directly after it, either from the cache or
     * from FastSignInController.getSubAddress. Fetched rows get level parent + 1; for a parent at
     * index 4, three children land at 5, 6 and 7. An error reply is ignored, and only the open
     * flag changes.
     */
    public void addDataForDataList(final AddressObject parentObject, final int parentPosition){
        // TH: Tất cả là level 1 hoặc đã bị ẩn hết
        dataList.get(parentPosition).isOpenView = true;

        // Cached rows go back in their saved order, and the cache entry is kept for later
        // reopenings.
        if(tempAddressList.containsKey("" + parentObject.id)){
            ArrayList<AddressObject> data = tempAddressList.get("" + parentObject.id);
            int startPosition = parentPosition + 1;
            for(AddressObject it : data){
                dataList.add(startPosition, it);
                ++startPosition;
            }
            addressAdapter.notifyDataSetChanged();
        }else{
            FastSignInController.instance(getContext()).getSubAddress("" + parentObject.id, new IFControllerCallBack() {
                @Override
                public void arrayData(ArrayList<Object> users) {
                    int length = users.size();
                    for(int i = 0; i < length; i++){
                        AddressObject object = (AddressObject)users.get(i);
                        object.level = parentObject.level + 1;
                        int position = i + parentPosition + 1;
                        dataList.add(position, object);
                    }
                    addressAdapter.notifyDataSetChanged();
                }

                @Override
                public void objectData(Object object) {

                }

                @Override
                public void errorData(String message) {

                }
            });
        }
    }

    /**
     * Levels 1 and 2 expand or collapse. Any other level ends here: level 0 does nothing, and
     * every other level becomes the chosen address, which is passed up with its ancestors before
     * the dialog closes.
     */
    public void getSubAddress(int position){
        AddressObject object = dataList.get(position);
        if(object.level >= 3 || object.level <= 0){ // Chỉ lấy đến level 2 là kết thúc
            // Lưu địa chỉ
            if(object.level != 0){
                ArrayList<AddressObject> addressList = getSelectedAddress(position);
                if(null != rootFragment){
                    rootFragment.updateAddres(addressList);
                }
                dismiss();
            }
            return;
        }

        // xử lý hiển thị
        int newPosition = position + 1;
        if(newPosition == dataList.size()){ // TH: Load từ level 1 trở lên
            addDataForDataList(object, position);
        }else{
            AddressObject tempAddress = dataList.get(newPosition);
            // A deeper next row means the children are on screen. An open row collapses, while a
            // row whose flag is off only gets the flag set back on and keeps its rows.
            if(tempAddress.level > object.level){ // view có địa chỉ mở rộng
                if(dataList.get(position).isOpenView){ // nếu đang trong trạng thái mở thì ẩn đi
                    dataList.get(position).isOpenView = false;
                    hideSubAddress(object.level, position);
                }else{ // hiện đang tắt thì mở lên lại
                    dataList.get(position).isOpenView = true;
                }

                addressAdapter.notifyDataSetChanged();
            }else{ // view không có địa chỉ mở rộng
                addDataForDataList(object, position);
            }
        }
    }

    /**
     * Walks upward from the chosen row, keeping each row shallower than the last one kept, until a
     * level-1 row is added. Example: with rows A(1), B(2), C(3), D(3) and D tapped at index 3, C
     * is skipped because 3 is not below 3, then B and A are added, giving D, B, A.
     */
    private ArrayList<AddressObject> getSelectedAddress(int position){
        ArrayList<AddressObject> data = new ArrayList<>();
        data.add(dataList.get(position));

        int length = position - 1;
        for(int i = length; i >= 0; i--){
            AddressObject object = dataList.get(i);
            if(object.level == 1){
                data.add(data.size(), object);
                break;
            }else{
                if(data.get(data.size() - 1).level > object.level){
                    data.add(object);
                }
            }
        }

        return data;
    }

    private void initAddressList(){
        // Top rows are appended in reply order with the levels they arrive with, since none is set
        // here. An error reply leaves the list empty.
        FastSignInController.instance(getContext()).getProvinceList("0", -1, new IFControllerCallBack() {
            @Override
            public void arrayData(ArrayList<Object> users) {
                int length = users.size();
                for(int i = 0; i < length; i++){
                    AddressObject object = (AddressObject) users.get(i);
                    dataList.add(object);
                }
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void objectData(Object object) {

            }

            @Override
            public void errorData(String message) {

            }
        });
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_public_address;
    }
}
