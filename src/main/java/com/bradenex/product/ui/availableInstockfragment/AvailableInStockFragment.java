/*
 * Shows the available-in-stock product list by placing a BodyListProductAvaiFragment, fed with the
 * presenter's product list, into this fragment's frame layout during initLayout. Each View
 * callback from the presenter is forwarded to that child while it exists and is dropped once
 * onDestroy has cleared it. Closing the child calls the presenter's back. The presenter is told to
 * destroy itself when the view or the fragment goes away.
 */
package com.bradenex.product.ui.availableInstockfragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;

public class AvailableInStockFragment extends ViewFragment<AvailableInStockContact.Presenter>
      implements AvailableInStockContact.View {

   /**
    * Child list fragment that receives every forwarded view call; it is null before setupViews and
    * after onDestroy.
    */
   BodyListProductAvaiFragment mBodyListProductAvaiFragment;

   @Override
   protected int getLayoutId() {
      return R.layout.p_fragment_manager_pages;
   }

   @Override
   public void initLayout() {
      super.initLayout();

      setupViews();
   }

   private void setupViews() {
      // Reads the product list from mPresenter, so the presenter must be attached before
      // initLayout runs. Selecting a product does nothing here.
      mBodyListProductAvaiFragment = BodyListProductAvaiFragment.newInstance(mPresenter.getProductsList()).setActionListener(new BodyListProductAvaiFragment.ActionListener() {
         @Override
         public void onActionClose() {
            mPresenter.back();
         }

         @Override
         public void onSelectAProduct(ProductObjDTO product) {
         }
      });
      // Only an AvailableInStockPresenter is handed to the child; other presenter types leave the
      // child without one.
      if (mPresenter instanceof AvailableInStockPresenter)
         mBodyListProductAvaiFragment.setPresenter((AvailableInStockPresenter) mPresenter);

      // Uses the child fragment manager and adds this step to its back stack.
      replaceFragment(getChildFragmentManager(), mBodyListProductAvaiFragment, true, true);
   }

   @Override
   public void startActivityContainFragment(ProductDetailV3Presenter presenter, ProductObjDTO productModel, int productID) {

   }

   /**
    * A null fragment is ignored. With addToBackStack set, the replacement is pushed with no name,
    * so back restores the previous child.
    */
   public void replaceFragment(FragmentManager fm, BaseFragmentV2 fragment, boolean addToBackStack,
                               boolean animation) {
      if (fragment != null) {
         FragmentTransaction transaction = fm.beginTransaction();
         if (addToBackStack) {
            transaction.addToBackStack(null);
         }
         transaction.replace(R.id.frameLayout, fragment);
         transaction.commit();
      }
   }

   public AvailableInStockFragment() {

   }

   /**
    * Builds an instance with no arguments.
    */
   public static AvailableInStockFragment getInstance() {
      AvailableInStockFragment availableInStockFragment =
            new AvailableInStockFragment();
      return availableInStockFragment;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clearing the child makes any later forwarded call a no-op.
      mBodyListProductAvaiFragment = null;

      if (mPresenter != null) {
         mPresenter.onDestroy();
      }
   }

   @Override
   public void finisLoading() {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.finisLoading();
      }
   }

   @Override
   public void setLoadingListProduct(boolean isLoading) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.setLoadingListProduct(isLoading);
      }

   }

   @Override
   public void hideNoProduct() {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.hideNoItem();
      }

   }

   @Override
   public void showLoadingViewProduct(boolean isLoading) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.showLoadingViewProduct(isLoading);
      }

   }

   @Override
   public void updateListProduct(int positionStart, int itemCount, int size) {
      if (mBodyListProductAvaiFragment != null) {
         // The range and total size are passed through unchanged for the child to refresh its
         // list.
         mBodyListProductAvaiFragment.updateListProduct(positionStart, itemCount, size);
      }
   }

   @Override
   public void setEnableLoadMoreListProduct(boolean enable) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.setEnableLoadMoreListProduct(enable);
      }
   }

   @Override
   public void showNoProduct() {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.showNoItem();
      }
   }

   @Override
   public void removeProduct(int position) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.removeProduct(position);
      }
   }


   @Override
   public void setLoadingListBill(boolean isLoading) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.setLoadingListBill(isLoading);
      }
   }

   @Override
   public void bindCirculationData(int positionStart, int itemCount) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.bindCirculationData(positionStart, itemCount);
      }
   }

   @Override
   public void showLoadingView(boolean isShow) {
      if (mBodyListProductAvaiFragment != null) {
         mBodyListProductAvaiFragment.showLoadingView(isShow);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (mPresenter != null) {
         mPresenter.onDestroy();
      }
   }
}
