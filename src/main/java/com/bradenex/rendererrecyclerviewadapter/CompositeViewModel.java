/*
 * A view model that carries a list of child view models.
 */
package com.bradenex.rendererrecyclerviewadapter;

import java.util.List;

public interface CompositeViewModel extends ViewModel {
    List<? extends ViewModel> getItems();
}
