/*
 * Builds the preset choices a caller can offer, each with a name key, a display title and a
 * numeric id. The two no-argument factories fix ids 1 and 2, while pickupAddressAction takes its
 * id and title from the caller.
 */
package com.bradenex.orderprocess.object;

public class Action {
	public String name = "";
	public String title = "";	
	public int id = 0;
	public  static Action newOrderWithOldCustomerAction(){
		Action action =  new Action();
		action.name = "newOrderWithOldCustomerAction";
		action.title = "Khách hàng đã mua nhiều lần";
		action.id = 1;
		return action;
	}
	public  static Action newOrderWithNewCustomerAction(){
		Action action =  new Action();
		action.name = "newOrderWithNewCustomerAction";
		action.title = "Khách hàng mới";
		action.id = 2;
		return action;
	}
	public  static Action pickupAddressAction(int id,String title){
		Action action =  new Action();
		action.name = "pickupAddressAction";
		action.title = title;
		action.id = id;
		return action;
	}
}
