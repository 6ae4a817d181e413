/*
 * Shows a full-screen dialog that lists apps flagged as suspicious and guides the user toward
 * removing them. A caller builds it with newInstance, which hands over the app list. doViewCreated
 * then fills a RecyclerView through a single row renderer, and tapping a row opens that app's
 * system details page. The back icon ends the whole process, setCancelable(false) blocks other
 * dismissal, and the dialog closes itself whenever it stops.
 */
package com.bradenex.common.calllog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.common.noibo.base.R;
import com.bradenex.common.noibo.base.databinding.FakeCallDialogFragmentBinding;
import com.bradenex.common.noibo.base.databinding.ItemAppFakeCommonBinding;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.List;

public class FakeCallDialogFragment extends BaseDialogFragment<FakeCallDialogViewModel, FakeCallDialogFragmentBinding> {
    private FakeCallDialogViewModel mViewModel;
    /**
     * Held only in memory, set by newInstance; the row click handler reads it again by layout
     * position.
     */
    private List<FakeAppCallLogUltils.FakeApp> fakeAppList;

    public static FakeCallDialogFragment newInstance(List<FakeAppCallLogUltils.FakeApp> fakeAppList) {
        FakeCallDialogFragment fragment = new FakeCallDialogFragment();
        fragment.fakeAppList = fakeAppList;
        return fragment;
    }


    @Override
    protected float getWidth() {
        return SIZE_MATCH_PARENT;
    }

    @Override
    protected float getHeight() {
        return SIZE_MATCH_PARENT;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog every time it stops; the state-loss variant avoids the exception a
        // plain dismiss throws once instance state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public int getIdLayout() {
        return R.layout.fake_call_dialog_fragment;
    }

    @Override
    public void doViewCreated(View v) {
        binding.imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Terminates the whole process rather than closing the dialog, so back never
                // returns to the screen underneath.
                System.exit(0);
            }
        });
        RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
        adapter.registerRenderer(getChildItemViewBinder());
        binding.rvListApp.setAdapter(adapter);
        // The adapter shows the same list the click handler indexes, so row positions and list
        // indexes line up.
        adapter.setItems(fakeAppList);
        binding.tvDes.setText(Html.fromHtml("Điện thoại của bạn đang cài ứng dụng bị nghi ngờ gian lận. Vui lòng xóa các ứng dụng này để tiếp tục làm việc."));
        // Blocks dismissal by back press or outside touch, so the dialog stays until it stops or
        // the process exits.
        setCancelable(false);
    }


    /**
     * Builds the renderer for FakeApp rows in item_app_fake_common: the name is always set, the
     * icon only when the app carries one, and each row gets its own click handler.
     */
    private ViewRenderer getChildItemViewBinder() {
        return new ViewBinder<FakeAppCallLogUltils.FakeApp, ItemAppFakeCommonBinding>(R.layout.item_app_fake_common, FakeAppCallLogUltils.FakeApp.class, (viewHolder, position, viewType, app, binding, list) -> {
            binding.tvName.setText(app.getName());
            // A null drawable leaves whatever image the layout or a recycled row already shows.
            if (app.getResImg() != null) {
                binding.imageOutIv.setImageDrawable(app.getResImg());
            }
            binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The loading view covers the gap while the settings screen starts.
                    showLoadingView();
                    // Open the system settings page of the suspicious app so it can be uninstalled
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Reads the package from fakeAppList at the holder's current position; for
                    // example, a tap on the third row opens "package:" plus the third app's
                    // package name.
                    Uri uri = Uri.parse("package:" + fakeAppList.get(viewHolder.getLayoutPosition()).getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                    // Hides the loading view 700 ms after the launch, posted on the tapped row's
                    // view.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingView();
                        }
                    }, 700);
                }
            });

        });
    }
}
