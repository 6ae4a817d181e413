package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bradenex.common.base.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Objects;

/**
 * Keeps one NavHostFragment per graph, tagged "bottomNavigation#<index>", and swaps them by
 * attach/detach so each tab keeps its own back stack.
 */
public class GBottomNavigationView extends BottomNavigationView {
    private String selectedItemTag = "";
    private boolean isOnFirstFragment = false;
    private int firstFragmentGraphId = 0;

    public GBottomNavigationView(@NonNull Context context) {
        super(context);
    }

    public GBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveData<NavController> setupWithNavController(@NonNull List<Integer> navGraphIds, @NonNull final FragmentManager fragmentManager, int containerId, final Intent intent) {
        // Map of tags
        SparseArray<String> graphIdToTagMap = new SparseArray<>();
        // Result. Mutable live data with the selected controller
        MutableLiveData<NavController> selectedNavController = new MutableLiveData<>();
        for (int itemId : navGraphIds) {
            // indexOf returns the first match, so a repeated graph id reuses the earlier index and
            // tag. Example: in [a, b, a], the third entry gets index 0.
            int index = navGraphIds.indexOf(itemId);
            String fragmentTag = getFragmentTag(index);
            // Find or create the Navigation host fragment
            NavHostFragment navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, itemId, containerId);
            // Obtain its id
            int graphId = navHostFragment.getNavController().getGraph().getId();
            // The first listed graph is the fixed start tab that Back returns to.
            if (index == 0) {
                firstFragmentGraphId = graphId;
            }
            // Save to the map
            graphIdToTagMap.put(graphId, fragmentTag);
            // Attach or detach nav host fragment depending on whether it's the selected item.
            if (this.getSelectedItemId() == graphId) {
                // Update livedata with the selected graph
                selectedNavController.setValue(navHostFragment.getNavController());
                // Only the first tab becomes the primary navigation fragment here. Any other tab
                // selected at setup is only attached.
                attachNavHostFragment(fragmentManager, navHostFragment, index == 0);
            } else {
                detachNavHostFragment(fragmentManager, navHostFragment);
            }
        }

        // Now connect selecting an item with swapping Fragments
        selectedItemTag = graphIdToTagMap.get(getSelectedItemId());
        final String firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId);
        isOnFirstFragment = selectedItemTag != null && selectedItemTag.equals(firstFragmentTag);
        setOnNavigationItemSelectedListener(item -> {
            // Committing after onSaveInstanceState throws. Returning false leaves the selection
            // unchanged instead.
            if (fragmentManager.isStateSaved()) {
                return false;
            }
            String newlySelectedItemTag = graphIdToTagMap.get(item.getItemId());
            // Reselecting the current tab is handled by setupItemReselected.
            if (!selectedItemTag.equals(newlySelectedItemTag)) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
                // Exclude the first fragment tag because it's always in the back stack.
                if (!firstFragmentTag.equals(newlySelectedItemTag)) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    FragmentTransaction transaction = fragmentManager.beginTransaction()
                            .setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left,
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right)
                            .attach(selectedFragment)
                            .setPrimaryNavigationFragment(selectedFragment);
                    for (int i = 0; i < graphIdToTagMap.size(); i++) {
                        String tagNavigate = graphIdToTagMap.get(graphIdToTagMap.keyAt(i));
                        if (!tagNavigate.equals(newlySelectedItemTag)) {
                            transaction.detach(Objects.requireNonNull(fragmentManager.findFragmentByTag(firstFragmentTag)));
                        }
                    }
                    transaction.addToBackStack(firstFragmentTag)
                            .setReorderingAllowed(true)
                            .commit();
                }
                // Update the selected item tag
                selectedItemTag = newlySelectedItemTag;
                // Read by the back stack listener to decide whether to reselect the first tab.
                isOnFirstFragment = selectedItemTag.equals(firstFragmentTag);
                selectedNavController.setValue(selectedFragment.getNavController());
                return true;
            } else {
                return false;
            }
        });
        // On item reselected, pop back stack to the destination of the graph
        setupItemReselected(graphIdToTagMap, fragmentManager);
        // Handle deep link
        setupDeepLinks(navGraphIds, fragmentManager, containerId, intent);
        // Finally, ensure that we update our BottomNavigationView when the back stack changes
        fragmentManager.addOnBackStackChangedListener(() -> {
            // Back popped the named entry while another tab was showing, so the bar moves to the
            // first tab to match what is displayed.
            if (!isOnFirstFragment && !isOnBackStack(firstFragmentTag, fragmentManager)) {
                this.setSelectedItemId(firstFragmentGraphId);
            }
            // Reset the graph if the currentDestination is not valid
            NavController navController = selectedNavController.getValue();
            // A controller with no current destination is restarted at its graph's root.
            if (navController != null && navController.getCurrentDestination() == null) {
                navController.navigate(navController.getGraph().getId());
            }
        });
        return selectedNavController;
    }

    private NavHostFragment obtainNavHostFragment(FragmentManager fragmentManager, @NonNull String fragmentTag, int navBodyId, int containerId) {
        // If the Nav Host fragment exists, return it
        Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (existingFragment instanceof NavHostFragment) {
            return (NavHostFragment) existingFragment;
        }
        // Otherwise, create it and return it.
        NavHostFragment navHostFragment = NavHostFragment.create(navBodyId);
        // commitNow makes the fragment exist and create its NavController before getNavController
        // is called by the caller.
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow();
        return navHostFragment;
    }

    private void attachNavHostFragment(FragmentManager fragmentManager, NavHostFragment navHostFragment, boolean isPrimaryFragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().attach(navHostFragment);
        if (isPrimaryFragment) {
            fragmentTransaction.setPrimaryNavigationFragment(navHostFragment);
        }
        // Synchronous, so each loop iteration in setupWithNavController sees the previous tab's
        // state already applied.
        fragmentTransaction.commitNow();
    }

    private void detachNavHostFragment(FragmentManager fragmentManager, NavHostFragment navHostFragment) {
        // Detaching keeps the fragment and its back stack in the manager while destroying only its
        // view.
        fragmentManager.beginTransaction().detach(navHostFragment).commitNow();
    }

    private void setupItemReselected(SparseArray<String> graphIdToTagMap, FragmentManager fragmentManager) {
        setOnNavigationItemReselectedListener(item -> {
            NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.getItemId()));
            NavController navController = navHostFragment.getNavController();
            // pop back stack to the destination of the graph
            navController.popBackStack(navController.getGraph().getStartDestination(), false);
        });
    }

    private void setupDeepLinks(List<Integer> navGraphIds, FragmentManager fragmentManager, int containerId, Intent intent) {
        // Selects the item whose graph handles the intent's deep link, if it isn't selected yet.
        for (int index : navGraphIds) {
            // The tag lookup returns the hosts made during setup, so no second host is added for
            // the same tab.
            NavHostFragment navHostFragment = obtainNavHostFragment(fragmentManager, getFragmentTag(navGraphIds.indexOf(index)), index, containerId);
            // Handle deep link
            boolean handled = navHostFragment.getNavController().handleDeepLink(intent);
            // Every graph that handles the link selects its item, so when several do, the last one
            // in the list wins.
            if (handled && this.getSelectedItemId() != navHostFragment.getNavController().getGraph().getId()) {
                this.setSelectedItemId(navHostFragment.getNavController().getGraph().getId());
            }
        }
    }

    private boolean isOnBackStack(String fragmentTag, FragmentManager fragmentManager) {
        int backStackSize = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackSize; i++) {
            if (fragmentManager.getBackStackEntryAt(i).getName().equals(fragmentTag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index 0 gives "bottomNavigation#0". Tags follow list position, not graph id.
     */
    private String getFragmentTag(int index) {
        return "bottomNavigation#" + index;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelectedListener(int id);
    }
}
