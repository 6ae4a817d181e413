/*
 * Shows a checkable list of provinces grouped into three regions under a nationwide row, and hands
 * the three per-region lists to a listener when the user chooses. The adapter draws the flat
 * dataList: the nationwide row at index 0, then a level-2 header for each of regions 10, 20 and
 * 30, each followed by its province rows only while it is expanded. Visible province rows are the
 * same Address objects as those in northAddress, midAddress or southAddress, so ticking a row also
 * updates its region list. setCurrentAddress and setAllItemSelected must be called before
 * setupViews builds the rows. Close restores the snapshots, and Choose writes the visible state
 * back before reporting.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.ListView;

import com.solriVia.EComShop.Fragments.ShopConfig.ConfigNoteController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Address;

import java.util.ArrayList;
import java.util.Map;

import vn.obtenia.ghtk_pro.Adapters.AddressAdapter;
import vn.obtenia.ghtk_pro.Interfaces.IFItemListViewListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectAddressBinding;

public class SelectAddressDialogFragment extends BaseDialogFragment {

    /**
     * Read only inside initAddressList's fetch path, where it is passed to the controller and
     * pre-checks the nationwide row and the three headers, so it must be set before setupViews
     * runs.
     */
    public void setAllItemSelected(boolean allItemSelected) {
        isSelectedAll = allItemSelected;
    }

    /**
     * Returns a fresh, empty dialog; callers configure it through the setters before it is shown.
     */
    public static SelectAddressDialogFragment instance() {
        return new SelectAddressDialogFragment();
    }

    private ListView addressList;

    private AddressAdapter adapter;

    /**
     * Working per-region province lists; while a region is collapsed its rows live only here, and
     * while it is expanded the same objects are also in dataList.
     */
    private ArrayList<Address> northAddress = new ArrayList<Address>();
    private ArrayList<Address> midAddress = new ArrayList<Address>();
    private ArrayList<Address> southAddress = new ArrayList<Address>();
    /**
     * Snapshots taken by setCurrentAddress, or by the first fetch for any region still empty,
     * which Close copies back into the working lists to drop unsaved ticks.
     */
    private ArrayList<Address> oldNorthAddress = new ArrayList<Address>();
    private ArrayList<Address> oldMiddleAddress = new ArrayList<Address>();
    private ArrayList<Address> oldSouthAddress = new ArrayList<Address>();
    private FragmentDialogSelectAddressBinding binding;
    private ConfigNoteController controller;
    private boolean isSelectedAll = false;

    /**
     * Expects at least three inner lists in north, middle, south order; each province goes through
     * copy() separately for the snapshot list and for the working list. The lists are appended to
     * without being cleared, so a second call adds the rows again. Dataloaded is read by
     * initAddressList, so this must run before setupViews.
     */
    public void setCurrentAddress(ArrayList<ArrayList<Address>> address) {
        for (int i = 0; i < address.get(0).size(); i++) {
            oldNorthAddress.add(address.get(0).get(i).copy());
            northAddress.add(address.get(0).get(i).copy());
        }
        for (int i = 0; i < address.get(1).size(); i++){
            oldMiddleAddress.add(address.get(1).get(i).copy());
            midAddress.add(address.get(1).get(i).copy());
        }
        for (int i = 0; i < address.get(2).size(); i++){
            oldSouthAddress.add(address.get(2).get(i).copy());
            southAddress.add(address.get(2).get(i).copy());
        }
        // The loaded path is used only when every region has at least one province. If any region
        // is empty, initAddressList fetches the whole list instead, and the fetched rows replace
        // whatever was copied here.
        if (northAddress.size() > 0 && midAddress.size() > 0 && southAddress.size() >0){
            Dataloaded = true;
        }else {
            Dataloaded = false;
        }
    }

    /**
     * Receives the three working lists when Choose succeeds; if it is null, Choose leaves the
     * dialog open and reports nothing.
     */
    private IFItemListViewListener<ArrayList<ArrayList<Address>>> listener;


    public void setItemListviewListener(IFItemListViewListener<ArrayList<ArrayList<Address>>> itemListener) {
        this.listener = itemListener;
    }

    /**
     * True only when setCurrentAddress saw all three regions non-empty; it picks which branch of
     * initAddressList fills dataList.
     */
    private boolean Dataloaded = false;

    @Override
    protected void setupViews(View rootView) {
        binding = FragmentDialogSelectAddressBinding.bind(rootView);
        controller = new ConfigNoteController(this.getContext());
        addressList = rootView.findViewById(R.id.fragment_dialog_select_address_list);
        // The adapter draws dataList directly, so every change to that list below is followed by
        // notifyDataSetChanged.
        adapter = new AddressAdapter(getContext(), R.layout.row_address, dataList, new AddressAdapter.AddressListener() {
        });

        // data is always the tapped row's index boxed as an Integer. After any action, the
        // nationwide row's state is recomputed from the other rows at the end of this method.
        adapter.setDialogListener(new IFDialogFragmentListener() {
            @Override
            public void onAction(int action, Object data) {
                int position = ((Integer)data).intValue();
                Address address = dataList.get(position);
                boolean allChecked;
                switch (action) {
                    // toggle a single province
                    case 5:
                        boolean ischecked = dataList.get(position).isChecked ;
                        dataList.get(position).isChecked = !ischecked;
                        // The neighbours on either side are the starting points of two walks that
                        // look for an unbroken run of checked provinces around the tapped row.
                        // start is not moved onto index 0, the nationwide row, and end is not
                        // moved past the last row.
                        int start = position;
                        int end = position;
                        boolean start1 = false;
                        boolean end1 = false;

                        if (start - 1 == 0){
                            start = position;
                        }else {
                            start = start - 1;
                        }
                        if (end + 1 == dataList.size()){
                            end = position;
                        }else {
                            end = end + 1;
                        }
                        // Walks back over checked provinces; reaching a level-2 header means every
                        // province before the tapped one is checked, and start is left on that
                        // header.
                        while (true){
                            if (dataList.get(start).level == 2){
                                start1 = true;
                                break;
                            }else if (dataList.get(start).isChecked){
                                start--;
                            }else {
                                start1 = false;
                                break;
                            }
                        }
                        // Walks forward the same way; the end of the list counts as a boundary
                        // because the south region has no header after it.
                        while (true){
                            if (dataList.size() == end){
                                end1 = true;
                                break;
                            }else  if (dataList.get(end).level == 2){
                                end1 = true;
                                break;
                            }else if (dataList.get(end).isChecked){
                                end++;
                            }else {
                                end1 = false;
                                break;
                            }
                        }
                        // Example: header at 1 with provinces at 2, 3 and 4, where 2 and 4 are
                        // checked; checking 3 walks start from 2 to header 1 and end from 4 to the
                        // next header at 5, so header 1 becomes checked. Otherwise start is either
                        // a header, which is now unchecked, or an unchecked province, which stays
                        // unchecked.
                        if (start1 == true && end1 == true && dataList.get(position).isChecked == true){
                            dataList.get(start).isChecked = true;
                        }else dataList.get(start).isChecked = false;

                        break;

                    // toggle everything
                    case 9:
                        // The toggled value of the tapped row is applied to every row and to every
                        // province in the three region lists, which covers collapsed regions whose
                        // rows are not in dataList.
                        boolean isChecked = !dataList.get(position).isChecked;
                        dataList.get(position).isChecked = isChecked;
                        for (int i = 1; i < dataList.size(); i++) {
                            dataList.get(i).isChecked = isChecked;
                        }
                        for (int i = 0; i < northAddress.size(); i++) {
                            northAddress.get(i).isChecked = isChecked;
                        }
                        for (int i = 0; i < midAddress.size(); i++) {
                            midAddress.get(i).isChecked = isChecked;
                        }
                        for (int i = 0; i < southAddress.size(); i++) {
                            southAddress.get(i).isChecked = isChecked;
                        }
                        break;
                    // toggle a whole region
                    case 1:
                        ischecked = dataList.get(position).isChecked;
                        dataList.get(position).isChecked = !ischecked;

                        // When the region is expanded, the rows after its header are the region's
                        // own objects, so updating them is enough; when it is collapsed, only the
                        // region list holds them. North and middle stop at the next header, while
                        // south runs to the end because no header follows it.
                        switch (address.region) {
                            case 10:
                                if (address.isOpenView) {
                                    for (int i = position + 1; dataList.get(i).level != 2; i++) {
                                        dataList.get(i).isChecked = !ischecked;
                                    }
                                } else
                                    for (int i = 0; i < northAddress.size(); i++) {
                                        northAddress.get(i).isChecked = !ischecked;
                                    }
                                break;
                            case 20:
                                if (address.isOpenView) {
                                    for (int i = position + 1; dataList.get(i).level != 2; i++) {
                                        dataList.get(i).isChecked = !ischecked;
                                    }
                                } else
                                    for (int i = 0; i < midAddress.size(); i++) {
                                        midAddress.get(i).isChecked = !ischecked;
                                    }

                                break;
                            case 30:
                                if (address.isOpenView) {
                                    for (int i = position + 1; i < dataList.size(); i++) {
                                        dataList.get(i).isChecked = !ischecked;
                                    }
                                } else
                                    for (int i = 0; i < southAddress.size(); i++) {
                                        southAddress.get(i).isChecked = !ischecked;
                                    }
                                break;
                        }
                        break;
                    // expand or collapse a region
                    case 3:
                        switch (address.region) {

                            case 10: {

                                // Collapsing moves the region's rows from dataList back into the
                                // region list in order; each remove shifts the next row into pos,
                                // so pos never advances, and the loop stops at the middle header
                                // that always follows north.
                                if (address.isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int pos = position + 1;
                                    northAddress.clear();
                                    while (dataList.get(pos).level != 2) {
                                        northAddress.add(dataList.get(pos));
                                        dataList.remove(pos);
                                    }

                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allCheck = address.isChecked;
                                    int pos = position + 1;
                                    // Expand reinserts the region's rows right after the header.
                                    // A checked header checks every row; otherwise each row keeps
                                    // its own per-province state.
                                    for (int i = 0; i < northAddress.size(); i++) {
                                        Address temp = northAddress.get(i);
                                        temp.isChecked = allCheck || temp.isChecked;
                                        dataList.add(pos, temp);
                                        pos++;
                                    }

                                }
                                break;
                            }

                            case 20: {

                                // Same collapse for the middle region, which stops at the south
                                // header.
                                if (address.isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int pos = position + 1;
                                    midAddress.clear();
                                    while (dataList.get(pos).level != 2) {
                                        midAddress.add(dataList.get(pos));
                                        dataList.remove(pos);
                                    }

                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allCheck = address.isChecked;
                                    int pos = position + 1;
                                    for (int i = 0; i < midAddress.size(); i++) {
                                        Address temp = midAddress.get(i);
                                        temp.isChecked = allCheck || temp.isChecked;
                                        dataList.add(pos, temp);
                                        pos++;
                                    }

                                }
                                break;
                            }
                            case 30: {
                                // South has no header after it, so collapsing moves rows until the
                                // list ends.
                                if (address.isOpenView) {
                                    dataList.get(position).isOpenView = false;
                                    int pos = position + 1;
                                    southAddress.clear();

                                    while (pos != dataList.size()) {
                                        southAddress.add(dataList.get(pos));

                                        dataList.remove(pos);
                                    }
                                } else {
                                    dataList.get(position).isOpenView = true;
                                    boolean allCheck = address.isChecked;
                                    int pos = position + 1;
                                    for (int i = 0; i < southAddress.size(); i++) {
                                        Address temp = southAddress.get(i);
                                        temp.isChecked = allCheck || temp.isChecked;
                                        dataList.add(pos, temp);
                                        pos++;
                                    }
                                }
                                break;
                            }
                        }

                        break;
                }
                // Counts checked rows after index 0, headers included, and checks the nationwide
                // row only when all of them are checked; e.g. with every region collapsed dataList
                // has 4 rows, so three checked headers give count 3 == 4 - 1.
                int count = 0;
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isChecked) {
                        count++;
                    }
                }
                allChecked = count == dataList.size()-1? true : false;
                dataList.get(0).isChecked = allChecked;

                adapter.notifyDataSetChanged();
            }
        });
        addressList.setAdapter(adapter);
        // Rows are built only after the adapter is attached; on the fetch path they appear when
        // the callback calls notifyDataSetChanged.
        initAddressList();
        // Close discards all ticks by refilling the working lists from the snapshots; dataList
        // itself is not rebuilt.
        binding.fragmentDialogSelectAddressCloseTv.setOnClickListener(view1 -> {
            dismiss();
            northAddress.clear();
            midAddress.clear();
            southAddress.clear();
            northAddress.addAll(oldNorthAddress);
            midAddress.addAll(oldMiddleAddress);
            southAddress.addAll(oldSouthAddress);
        });
        // Choose writes the visible state back into the three region lists and then reports them.
        // An empty dataList, before a fetch returns or after it fails, makes it return without
        // doing anything.
        binding.fragmentDialogSelectAddressChooseTv.setOnClickListener(view1 -> {
            if (dataList.isEmpty()) {
                return;
            }
            // posNorth and posMid walk the flat list header by header: the north header is always
            // at index 1, so index 2 is the middle header unless north is expanded.
            int posNorth = 2;
            int posMid = 0;

            // A checked nationwide row means every province in every region is checked, whichever
            // regions are expanded.
            if (dataList.get(0).isChecked) {

                for (int i = 0; i < northAddress.size(); i++) {
                    northAddress.get(i).isChecked = true;

                }
                for (int i = 0; i < midAddress.size(); i++) {
                    midAddress.get(i).isChecked = true;

                }
                for (int i = 0; i < southAddress.size(); i++) {
                    southAddress.get(i).isChecked = true;

                }
            }
            else {

                // With a checked north header every north province is checked, and posNorth moves
                // to the middle header: index 2 when collapsed, or past the expanded rows, e.g. 5
                // north provinces put it at 7.
                if (dataList.get(1).isChecked) {
                    for (int i = 0; i < northAddress.size(); i++) {
                        northAddress.get(i).isChecked = true;

                    }
                    if (!dataList.get(1).isOpenView) {
                        posNorth = 2;
                    } else {
                        posNorth = northAddress.size() + 2;
                    }
                } else {
                    // An unchecked, expanded north header keeps per-row choices: each visible
                    // row's state is copied by order into northAddress, and posNorth stops on the
                    // middle header. A collapsed one keeps the states stored in northAddress when
                    // it was collapsed.
                    if (dataList.get(1).isOpenView) {
                        posNorth = 2;
                        int j = 0;
                        while (dataList.get(posNorth).level != 2) {
                            boolean isChecked = dataList.get(posNorth).isChecked;
                            northAddress.get(j).isChecked = isChecked;
                            posNorth++;
                            j++;
                        }
                    } else posNorth = 2;
                }
                // Same step for the middle region; afterwards posMid is the index of the south
                // header, past the middle rows when they are expanded.
                if (dataList.get(posNorth).level == 2) {
                    if (dataList.get(posNorth).isChecked) {

                        for (int i = 0; i < midAddress.size(); i++) {
                            midAddress.get(i).isChecked = true;

                        }

                        if (dataList.get(posNorth).isOpenView) {
                            posNorth += midAddress.size() + 1;
                        } else posNorth++;
                        posMid = posNorth;
                    } else {
                        if (dataList.get(posNorth).isOpenView) {
                            posNorth++;

                            int j = 0;
                            while (dataList.get(posNorth).level != 2) {
                                boolean isChecked = dataList.get(posNorth).isChecked;
                                midAddress.get(j).isChecked = isChecked;
                                posNorth++;
                                j++;
                            }
                        } else posNorth++;
                        posMid = posNorth;
                    }
                }

                // Last step, for south: its expanded rows run to the end of dataList, so that loop
                // is bounded by size rather than by a header.
                if (dataList.get(posMid).level == 2) {
                    if (dataList.get(posMid).isChecked) {

                        for (int i = 0; i < southAddress.size(); i++) {
                            southAddress.get(i).isChecked = true;

                        }
                    } else {
                        if (dataList.get(posMid).isOpenView) {
                            posMid++;
                            int j = 0;
                            while (posMid < dataList.size()) {
                                boolean isChecked = dataList.get(posMid).isChecked;
                                southAddress.get(j).isChecked = isChecked;
                                posMid++;
                                j++;
                            }
                        }

                    }

                }


            }
            // Collects the names of all checked provinces; at least one is needed, otherwise a
            // message is shown and the dialog stays open.
            ArrayList<String> checkedList = new ArrayList<>();
            for (Address ad : northAddress) {
                if (ad.isChecked) {
                    checkedList.add(ad.name);
                }
            }
            for (Address ad : midAddress) {
                if (ad.isChecked) {
                    checkedList.add(ad.name);
                }
            }
            for (Address ad : southAddress) {
                if (ad.isChecked) {
                    checkedList.add(ad.name);
                }
            }
            if (checkedList.size() == 0) {
                showDialogMessage(getString(R.string.ban_phai_chon_it_nhat_mot_tinh_de_tim_kiem));
            } else {
                if (listener != null){
                    // The live working lists are passed, so the receiver gets the same Address
                    // objects this dialog edits.
                    ArrayList<ArrayList<Address>> data = new ArrayList<ArrayList<Address>>();
                    data.add(northAddress);
                    data.add(midAddress);
                    data.add(southAddress);
                    listener.onItemSelection(data);
                    dismiss();
                }
            }
        });
    }

    /**
     * The loaded path builds the headers from the lists copied by setCurrentAddress; the fetch
     * path asks the controller for provinces and builds the same rows when it answers. On both
     * paths the order is nationwide, north, middle, south, and no province rows are added until a
     * region is expanded.
     */
    private void initAddressList() {
        Address tkg;
        Address north;
        Address south;
        Address middle;
        if (Dataloaded) {
            // A header starts checked only when every province in its region is checked; e.g. 3 of
            // 3 north checked checks north, 2 of 4 middle leaves middle unchecked, and then the
            // nationwide row is unchecked too.
            int tong = 0;
            for (Address ad : northAddress) {
                if (ad.isChecked) {
                    tong++;
                }
            }
            north = new Address("Miền Bắc", 2, true, true, 10);

            if (tong == northAddress.size()) north.isChecked = true;
            dataList.add(north);

            tong = 0;
            for (Address ad : midAddress) {
                if (ad.isChecked) {
                    tong++;
                }

            }
            middle = new Address("Miền Trung", 2, true , true , 20);
            if (tong == midAddress.size()) middle.isChecked = true;
            dataList.add(middle);

            tong = 0;
            for (Address ad : southAddress) {
                if (ad.isChecked) {
                    tong++;
                }
            }
            south = new Address("Miền Nam", 2, true, true, 30);
            if (tong == southAddress.size())
                south.isChecked = true;
            dataList.add(south);
            tkg = new Address("Toàn quốc", 1, true, true, -1,-1);

            if (north.isChecked && middle.isChecked && south.isChecked) tkg.isChecked = true;
            else tkg.isChecked = false;

            // Inserted at index 0 after the headers, so the headers sit at 1, 2 and 3 as the
            // Choose walk expects.
            dataList.add(0, tkg);
            adapter.notifyDataSetChanged();
        } else {
            showProgressDialog(true);
            // dataList stays empty until onDataReturn fills it, so Choose returns early while the
            // request is pending.
            controller.getProvinceListX("0",-1, isSelectedAll,  new IFCallBackController<Map<String, ArrayList<Address>>>() {
                @Override
                public void onDataReturn(Map<String, ArrayList<Address>> data) {
                    // Rows are built in the same order as on the loaded path, and all are
                    // pre-checked when isSelectedAll is set.
                    showProgressDialog(false);
                    Address tkg = new Address("Toàn quốc", 1, true, true, -1,-1);
                    if (isSelectedAll) tkg.isChecked = true;
                    dataList.add(0, tkg);

                    Address north = new Address("Miền Bắc", 2, true, true, 10);
                    if (isSelectedAll) {
                        north.isChecked = true;
                    }
                    dataList.add(north);
                    Address middle = new Address("Miền Trung", 2, true, true, 20);
                    if (isSelectedAll) {
                        middle.isChecked = true;
                    }
                    dataList.add(middle);
                    Address south = new Address("Miền Nam", 2, true, true, 30);
                    if (isSelectedAll) {
                        south.isChecked = true;
                    }
                    dataList.add(south);

                     // The fetched map entries keyed "10", "20" and "30", matching the header
                     // region codes, replace the working lists, dropping any rows copied by
                     // setCurrentAddress. A missing key makes addAll throw a NullPointerException.
                     northAddress.clear();
                     midAddress.clear();
                     southAddress.clear();
                     northAddress.addAll(data.get("10"));
                     midAddress.addAll(data.get("20"));
                     southAddress.addAll(data.get("30"));

                    // Snapshots are filled only for regions that are still empty, so snapshots
                    // taken by setCurrentAddress are kept for Close to restore.
                    if (oldNorthAddress.size() == 0) {

                        for (int i = 0; i < northAddress.size(); i++) {
                            oldNorthAddress.add(northAddress.get(i).copy());
                        }
                    }
                    if (oldMiddleAddress.size() == 0){

                        for (int i = 0; i < midAddress.size(); i++) {
                            oldMiddleAddress.add(midAddress.get(i).copy());
                        }
                    }
                    if (oldSouthAddress.size() == 0){

                        for (int i = 0; i < southAddress.size(); i++) {
                            oldSouthAddress.add(southAddress.get(i).copy());
                        }
                    }



                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDataReturnList(ArrayList<Map<String, ArrayList<Address>>> data) {
                }

                // On failure only the progress indicator is hidden; dataList stays empty, so no
                // rows are shown and Choose does nothing.
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                }
            });

        }

    }


    /**
     * Starts empty and is filled by initAddressList; expand and collapse then insert and remove
     * province rows in place.
     */
    private ArrayList<Address> dataList = new ArrayList<Address>();





    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_address;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
