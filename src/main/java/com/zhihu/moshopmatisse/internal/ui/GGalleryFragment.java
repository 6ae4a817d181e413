/*
 * Shows an album's media as a grid inside a bottom sheet. initAdapter runs from onCreateView and
 * builds the adapter from the settings and selection provider set before it. It registers this
 * fragment with AlbumMediaCollection, so onAlbumSelected loads arrive as cursors swapped into the
 * adapter. Touches, top-of-list scroll state, camera presses and rejected oversized picks go out
 * through OnItemTouchEventListener. Clicks pass through onMediaClick to the click listener.
 * Methods that use mAdapter directly need the view to have been created.
 */
package com.zhihu.moshopmatisse.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.R;
import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.Item;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;
import com.zhihu.moshopmatisse.internal.model.AlbumCollection;
import com.zhihu.moshopmatisse.internal.model.AlbumMediaCollection;
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection;
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.moshopmatisse.internal.ui.widget.MediaGridInset;
import com.zhihu.moshopmatisse.internal.utils.UIUtils;

import java.util.List;

public class GGalleryFragment extends Fragment implements
        AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener,
        AlbumMediaAdapter.OnMediaClickListener,AlbumMediaAdapter.OnPhotoCapture {
    public static final String EXTRA_ALBUM = "extra_album";

    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    private RecyclerView mRecyclerView;
    private AlbumMediaAdapter mAdapter;
    private AlbumMediaAdapter.CheckStateListener mCheckStateListener;
    private GestureDetector mGestureDetector;
    private AlbumMediaAdapter.OnMediaClickListener mOnMediaClickListener;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Both flags are read only in initAdapter, so setting them after onCreateView does not reach
     * the adapter.
     */
    private boolean isTick = true;
    private boolean isShowErrorToast = true;


    public boolean isShowErrorToast() {
        return isShowErrorToast;
    }

    public void setShowErrorToast(boolean showErrorToast) {
        isShowErrorToast = showErrorToast;
    }

    public void setCheckStateListener(AlbumMediaAdapter.CheckStateListener checkStateListener) {
        mCheckStateListener = checkStateListener;
    }

    public static GGalleryFragment newInstance() {
        GGalleryFragment gallery = new GGalleryFragment();
        return gallery;
    }

    /**
     * The provider given here is kept; without one, initAdapter makes its own selection
     * collection.
     */
    public static GGalleryFragment newInstance(SelectionProvider selectionProvider) {
        GGalleryFragment gallery = new GGalleryFragment();
        gallery.setSelectionProvider(selectionProvider);
        return gallery;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that implements the listener replaces any listener set earlier through
        // setCheckStateListener.
        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            mCheckStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }
    }

    public void setOnMediaClickListener(AlbumMediaAdapter.OnMediaClickListener onMediaClickListener) {
        mOnMediaClickListener = onMediaClickListener;
    }

    private final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ggallery, container, false);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);

        // While the sheet is settling or dragging, this returns true, so RecyclerView sends the
        // gesture to the empty onTouchEvent and items get no taps.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (mBottomSheetBehavior != null &&
                        (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING ||
                                mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING)) {
                    return true;
                } else {
                    // Every event reaching here is passed on, whatever its action, not only
                    // presses.
                    if (mOnItemTouchEventListener != null){
                        mOnItemTouchEventListener.onActionDown(e);
                    }
                }
                return false;  // pass through to the item view
            }

            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // Fires before the adapter exists, so the listener must be set before the view is created
        // to receive it.
        if (mOnItemTouchEventListener != null) {
            mOnItemTouchEventListener.onStartLoadGallery();
        }
        initAdapter();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private Album mCurrentAlbum;

    /**
     * Stores the album so refreshMediaGrid can reload it, and starts a load whose cursor reaches
     * onAlbumMediaLoad.
     */
    public void onAlbumSelected(Album album) {
        mCurrentAlbum = album;
        mAlbumMediaCollection.load(album, SelectionSpec.getInstance().capture);
    }

    private GGalleryFragment.SelectionProvider mSelectionProvider;

    public void setSelectionProvider(GGalleryFragment.SelectionProvider selectionProvider) {
        mSelectionProvider = selectionProvider;
    }

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    public void setHasTick(boolean isTick) {
        this.isTick = isTick;
    }
    
    /**
     * These delegate straight to mAdapter, which exists only after onCreateView has run
     * initAdapter.
     */
    public void removeItemGallery(Item unCheckItem) {
        mAdapter.updateStatusUncheckItem(unCheckItem);
    }

    public void setSelectedListItem(List<Item> list) {
        mAdapter.setSelectedListItem(list);
    }

    public void setSelectedMultipleImage(int positon) {
        mAdapter.setSelectedMultipleImage(positon);
    }

    public boolean getIsAllImageSelected() {
        return mAdapter.getIsAllImageSelected();
    }

    private void initAdapter() {
        // Creates a fallback collection tied to the activity so the adapter always gets a
        // selection source; the lambda returns that same instance each time.
        if (mSelectionProvider == null){
            SelectedItemCollection tmpSelect = new SelectedItemCollection(getActivity());
            setSelectionProvider(() -> tmpSelect);
        }

        mAdapter = new AlbumMediaAdapter(getContext(), mSelectionProvider.provideSelectedItemCollection(), mRecyclerView);
        mAdapter.setShowTick(isTick);
        mAdapter.setShowErrorToast(isShowErrorToast);
        mAdapter.registerCheckStateListener(this);
        mAdapter.registerOnMediaClickListener(this);
        mAdapter.setOnPhotoCapture(() -> {
            if (mOnItemTouchEventListener != null) {
                mOnItemTouchEventListener.capture();
            }
        });

        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        // This spanCount sizes both the inset decoration and the layout manager's column count.
        int spanCount;
        // A positive expected cell size lets UIUtils derive the column count from the screen;
        // otherwise the spec's fixed count is used.
        if (selectionSpec.gridExpectedSize > 0) {
            spanCount = UIUtils.spanCount(getContext(), selectionSpec.gridExpectedSize);
        } else {
            spanCount = selectionSpec.spanCount;
        }

        mGridLayoutManager = new GridLayoutManager(getContext(), spanCount);


        mRecyclerView.setLayoutManager(mGridLayoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        // Turns off nested scrolling, so the list's scrolls are not reported to nested-scrolling
        // parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, false));
        mRecyclerView.setAdapter(mAdapter);

        firstVisibleInListview = mGridLayoutManager.findFirstVisibleItemPosition();


        // Passing this fragment as the callbacks makes later loads report to onAlbumMediaLoad and
        // onAlbumMediaReset.
        mAlbumMediaCollection.onCreate(getActivity(), this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction comes from the first visible position, not pixels; e.g. going from 12
                // to 24 counts as scrolling down, while 24 to 12 or no change does not.
                int currentFirstVisible = mGridLayoutManager.findFirstVisibleItemPosition();
                boolean isScrollDown = currentFirstVisible > firstVisibleInListview;


                firstVisibleInListview = currentFirstVisible;

                // canScrollVertically(-1) false means nothing is left above, i.e. the list is at
                // its top.
                if (!recyclerView.canScrollVertically(-1)) {
                    // Not scroll or scroll to top
                    if (mOnItemTouchEventListener != null) {
                        mOnItemTouchEventListener.onScrollToTop(true, isScrollDown);
                    }
                } else {
                    // Not scroll to top
                    if (mOnItemTouchEventListener != null) {
                        mOnItemTouchEventListener.onScrollToTop(false, isScrollDown);
                    }
                }
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both collections together with the view; adapter calls after this rely on a new
        // onCreateView.
        mAlbumMediaCollection.onDestroy();
        mAlbumCollection.onDestroy();
    }


    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // A null cursor on reset clears the grid.
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        mAdapter.swapCursor(null);
    }

    @Override
    public void onUpdate() {
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        if (mOnMediaClickListener != null) {
            // Only items under 25,000,000 in size reach the click listener; e.g. 30,000,000 is
            // rejected with a fixed message, while 24,999,999 passes. Nothing happens at all when
            // no click listener is set.
            if (item.size < 25000000) {
                mOnMediaClickListener.onMediaClick(album, item, adapterPosition);
            } else if (mOnItemTouchEventListener != null) {
                mOnItemTouchEventListener.onInvalidPickImage("Dung lượng ảnh hoặc video không vượt quá 25MB");
            }
        }
    }

    public void refreshMediaGrid() {
        // A no-op when detached or before any album was chosen; otherwise it reloads the current
        // album on the UI thread.
        if (getActivity() != null && mCurrentAlbum != null) {
            getActivity().runOnUiThread(() -> onAlbumSelected(mCurrentAlbum));
        }
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    public void refreshGallery() {
        // Re-reads the selection before redrawing all bound cells, so tick states match the
        // collection.
        if (mAdapter != null){
            mAdapter.refreshSelection();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Read only by the item touch listener; while it is null, item touches always pass through.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    public void setBottomSheetBehavior(GhtkBottomSheetBehavior bottomSheetBehavior) {
        mBottomSheetBehavior = bottomSheetBehavior;
    }

    private int firstVisibleInListview;

    public List<Item> getFirstItems(int number) {
        return mAdapter.getFirstItems(number);
    }

    /**
     * Every call site in this class checks this listener for null first, so all of its events are
     * optional.
     */
    public interface OnItemTouchEventListener {
        boolean onActionMove(float diffY, MotionEvent ev);

        void onActionDown(MotionEvent ev);

        void onScrollToTop(boolean isTop, boolean isScrollDown);

        void onStartLoadGallery();

        void onInvalidPickImage(String reason);

        void capture();
    }

    private GGalleryFragment.OnItemTouchEventListener mOnItemTouchEventListener;

    public void setOnItemTouchEventListener(GGalleryFragment.OnItemTouchEventListener onItemTouchEventListener) {
        mOnItemTouchEventListener = onItemTouchEventListener;
    }

    @Override
    public void capture() {

    }
}
