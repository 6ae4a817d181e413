/*
 * Compound view that inflates an autocomplete search field and a clear icon, fills the field's
 * adapter from a list of PostOffice items, and tracks the currently chosen one. updateListStations
 * replaces the list, rebuilds an id-keyed map, and selects the first entry if nothing is chosen
 * yet. setStationCurrent(String) then selects an item by id through that map. Focusing the field
 * empties it for a new search and notifies the focus listener, and losing focus puts the chosen
 * name back. Picking a suggestion stores it as current and passes it, with its position, to the
 * item listener.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.object.PostOffice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoCompelePostOfficeTextview extends RelativeLayout {
    @BindView(R2.id.editTextSearchStation)
    InstantAutoCompleteTextView editTextSearchStation;
    @BindView(R2.id.textViewClearStation)
    ImageView textViewClearStation;
    public interface OnFocusEditText{
        void onFocusChange(Boolean focus);
    }
    OnItemClickListener onItemClickListener;
    OnFocusEditText onFocusEditText;
    /**
     * The adapter receives this list at creation and again on each update, and updateListStations
     * refills it in place rather than replacing it.
     */
    ArrayList<PostOffice> stations = new ArrayList<>();
    /**
     * Current selection; a blank name means nothing has been chosen yet. The code calls
     * name.trim() on it, so name must never be null.
     */
    PostOffice stationCurrent = new PostOffice();
    private PostOfficeAutoCompeleAdapter stationAutoCompeleAdapter;
    Context mContext;
    LayoutInflater mInflater ;
    /**
     * Copied to the adapter only once, in init, where it is still false. setShowAddress writes the
     * adapter's flag directly and leaves this field unchanged.
     */
    public boolean isShowAddress =false;
    /**
     * Maps each PostOffice id to its item; with duplicate ids, the later item in list order wins.
     */
    public HashMap<String,PostOffice> kvStations = new HashMap<>();

    public AutoCompelePostOfficeTextview(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View view=mInflater.inflate(R.layout.layout_autocompele, this, true);
        // With null attrs no XML attribute is read, so the hint comes from the default style
        // value.
        init(view, null,-1);
    }

    public void setOnFocusEditText(OnFocusEditText onFocusEditText) {
        this.onFocusEditText = onFocusEditText;
    }

    public PostOffice getStationCurrent() {
        return stationCurrent;
    }

    public ArrayList<PostOffice> getListStations() {
        return stations;
    }

    public AutoCompelePostOfficeTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View view=mInflater.inflate(R.layout.layout_autocompele, this, true);
        init(view,attrs,-1);
    }

    public AutoCompelePostOfficeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        View view=mInflater.inflate(R.layout.layout_autocompele, this, true);
        init(view,attrs,defStyleAttr);
    }


    private void init(View view, AttributeSet attrs, int defStyleAttr) {
        // Must run first, because the adapter setup and the listeners below use the bound fields.
        ButterKnife.bind(this);
        stationAutoCompeleAdapter = new PostOfficeAutoCompeleAdapter(getContext(), stations);
        // Always false here, since init runs inside the constructor before any caller can change
        // the field.
        stationAutoCompeleAdapter.isShowAddress = isShowAddress;
        editTextSearchStation.setAdapter(stationAutoCompeleAdapter);
        editTextSearchStation.setShowAlways(true);
        setupAction();
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.AutoCompeleStationsTextView, defStyleAttr, 0);
        int styleFilter ;
        // Recycling in finally releases the TypedArray even if getInt throws.
        try {
            // Returns -1 when the attribute is absent, and -1 selects the warehouse hint below.
            styleFilter = ta.getInt(R.styleable.FilterView_styleFilter, -1);
        } finally {
            ta.recycle();
        }
        // style 1 searches by province, any other style by warehouse
        if(styleFilter!=1){
            editTextSearchStation.setHint("Nhập tên kho");
        }
        else {
            editTextSearchStation.setHint("Nhập tên tỉnh");
        }
    }

    private void setupAction() {
        textViewClearStation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the field and refocuses it for a new search; the current selection stays
                // as it was.
                editTextSearchStation.setText("");
                editTextSearchStation.requestFocus();
            }
        });
        editTextSearchStation.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    // On blur, the chosen name is restored only when one exists; with a blank
                    // name, the typed text is left in place.
                    if(!stationCurrent.name.trim().equals("")) {
                        editTextSearchStation.setText(stationCurrent.name);
                    }
                }else {
                    // On focus, the adapter is notified and the text emptied before the focus
                    // listener receives true.
                    stationAutoCompeleAdapter.onFocus();
                    editTextSearchStation.setText("");
                    if(onFocusEditText!=null){
                        onFocusEditText.onFocusChange(b);
                    }
                }
            }
        });
        editTextSearchStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the item at position i from the adapter and casts it, so the adapter must
                // hold PostOffice items.
                stationCurrent = (PostOffice) stationAutoCompeleAdapter.getItem(i);
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(i,stationCurrent);
                }
            }
        });
    }
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListenner(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int i, PostOffice stationsObject);
    }

    /**
     * Changes the displayed text only; stationCurrent is not touched.
     */
    public void setText(CharSequence cs){
        editTextSearchStation.setText(cs);
    }


    public void setStationCurrent(PostOffice stationCurrent) {
        this.stationCurrent = stationCurrent;
        // The argument must be non-null, since its name is read at once; kvStations is not
        // updated.
        editTextSearchStation.setText(stationCurrent.name);
    }

    public void setStationCurrent(String base) {
        // An unknown id is ignored, leaving the selection and the text unchanged. This only finds
        // items after updateListStations has filled kvStations.
        if(kvStations.containsKey(base)){
            stationCurrent = kvStations.get(base);
            editTextSearchStation.setText(stationCurrent.name);
        }
    }

    public void updateListStations(List<PostOffice> stationsObjects) {
        // A null list is ignored entirely. An empty list clears both stations and kvStations but
        // keeps the current selection.
        if(stationsObjects!=null){
            this.stations.clear();
            this.stations.addAll(stationsObjects);
            stationAutoCompeleAdapter.setListStations(stations);
            // Example: with nothing chosen and a new list [A, B], A becomes current and its name
            // is shown. An existing selection is kept even if it is not in the new list.
            if(this.stationCurrent.name.trim().equals("")&&stations.size()>0){
                setStationCurrent(stations.get(0));
            }
            // Rebuilt from scratch, so ids from the previous list no longer resolve.
            kvStations.clear();
            for (PostOffice item:stations){
                kvStations.put(item.id,item);
            }
        }
    }


    /**
     * Writes only the adapter's flag; the isShowAddress field keeps its old value.
     */
    public void setShowAddress(boolean showAddress) {
        stationAutoCompeleAdapter.isShowAddress = showAddress;
    }
}
