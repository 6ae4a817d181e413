/*
 * Hosts the product create, edit and detail screens, choosing the first fragment from the intent
 * extras id, from and product and from the shop-type preference. It also hides the soft keyboard
 * when a touch lands well outside the focused text field. Back presses go to the V2 product
 * fragment when that is the fragment it stored.
 */
package com.bradenex.product.ui.newproduct;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.ui.newproductv2.NewProductV2Fragment;
import com.bradenex.product.ui.newproductv2.NewProductV2Presenter;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class NewProductActivity extends ContainerActivity {
    /**
     * Values callers pass in the from extra. Any nonzero from opens the detail presenter, and only
     * FROM_CHAT is turned into "chat".
     */
    public static final int FROM_ORDER = 123;
    public static final int FROM_CHAT = 124;
    /**
     * Assigned only on the V2 create and edit paths, so onBackPressed delegates only for those
     * screens.
     */
    ViewFragment fragment;

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Missing extras read as 0; a zero id together with a zero from leads to the
        // create-new-product screen.
        long pId = getIntent().getLongExtra("id", 0);
        int from = getIntent().getIntExtra("from", 0);

        if (from != 0) {
            // If the product JSON fails to parse, the exception is printed and the detail
            // presenter still receives a null DTO.
            ProductObjDTO product = null;
            try {
                product = new Gson().fromJson(getIntent().getStringExtra("product"), ProductObjDTO.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ProductDetailV3Presenter presenter = new ProductDetailV3Presenter(this);
            presenter.setProductObjDTO(product);
            presenter.setProdId(pId);
            presenter.setUpdateCombo(true);
            presenter.setFrom(from == FROM_CHAT ? "chat" : "");
            return (ViewFragment) presenter.getFragment();
        }

        // The edit path, reached only when from is 0 and an id is present. A parsed product is
        // passed only when it is non-null, while the id is always set.
        if (pId != 0) {
            ProductObj product = null;
            try {
                product = new Gson().fromJson(getIntent().getStringExtra("product"), ProductObj.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (SharedPrefGChat.isShopType()) {
                NewProductV2Presenter presenter = new NewProductV2Presenter(this);
                if (product != null) {
                    presenter.setProduct(product);
                }
                presenter.setIds(pId);
                presenter.setType(NewProductV2Presenter.TYPE_EDIT_PRODUCT_IN_DETAIL);
                if (from != 0) {
                    presenter.setFrom(from);
                }
                fragment = (ViewFragment) presenter.getFragment();
                return fragment;
            } else {
                NewProductPresenter presenter = new NewProductPresenter(this);
                if (product != null) {
                    presenter.setProduct(product);
                }
                presenter.setIds(pId);
                presenter.setType(NewProductPresenter.TYPE_EDIT_PRODUCT_IN_DETAIL);
                if (from != 0) {
                    presenter.setFrom(from);
                }
                return (ViewFragment) presenter.getFragment();
            }
        }
        if (SharedPrefGChat.isShopType()) {
            NewProductV2Presenter presenter = new NewProductV2Presenter(this);
            presenter.setType(NewProductV2Presenter.TYPE_CREATE_NEW_PRODUCT);
            fragment = (ViewFragment) presenter.getFragment();
            return fragment;
        } else {
            NewProductPresenter presenter = new NewProductPresenter(this);
            presenter.setType(NewProductPresenter.TYPE_CREATE_NEW_PRODUCT);
            return (ViewFragment) presenter.getFragment();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN. The focused EditText's visible rect is widened by 500 px to
        // the right and 200 px up and down, so (0,400)-(300,500) becomes (0,200)-(800,700). A tap
        // at (100,750) then falls outside, which clears focus and hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                outRect.right = outRect.right + 500;
                outRect.top = outRect.top - 200;
                outRect.bottom += 200;
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event always reaches super afterwards, so the tap that closed the keyboard still
        // acts on the view it hit.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Every other screen, including the detail path, finishes the activity directly without
        // calling super.
        if (fragment instanceof NewProductV2Fragment) {
            ((NewProductV2Fragment) fragment).onBackPressed();
        } else {
            finish();
        }
    }
}
