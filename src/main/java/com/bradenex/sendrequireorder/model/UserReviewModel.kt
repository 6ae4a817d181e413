/*
 * Mutable user entry with a selection flag; fields default to empty or false.
 */
package com.bradenex.sendrequireorder.model

class UserReviewModel {
	var isSelected = false
	var id = ""
	var review = false
	var username = ""
	var fullname = ""
	var avatar = ""
	var department = ""
}
