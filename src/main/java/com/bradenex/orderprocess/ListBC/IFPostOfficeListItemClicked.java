package com.bradenex.orderprocess.ListBC;

/**
 * Receives the adapter position of the clicked row, whether it was just selected or deselected.
 */
public interface IFPostOfficeListItemClicked {
  void onSelected(int positon);
}
