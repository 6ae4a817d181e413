package com.adapter;

import java.util.List;

/**
 * A model that also carries a list of child models.
 */
public interface CompositeViewModel extends ViewModelV2 {
    List<? extends ViewModel> getItems();
}
