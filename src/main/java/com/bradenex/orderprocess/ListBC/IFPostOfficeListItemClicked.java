package com.bradenex.orderprocess.ListBC;

/**
 * Receives the adapter position of the clicked row, whether it was just selected or deselected.
 */
public interface IFPostOfficeListItemClicked {
  void onSelected(int positon);

  /** A row's map button; BCAdapter shows the map inline in the row and does not call it. */
  default void onShowMap(int position) {
  }
}
