/*
 * Groups the Presenter, View and Interactor contracts; only Presenter declares a method.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

public interface ManagerMoneyV2Contact {

    interface Presenter {
        void setSelectedTab(int pos);
    }

    interface View {

    }

    interface Interactor {

    }
}
