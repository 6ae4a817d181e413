/*
 * Maps a transport-mode enum to its key string and holds one option's name, id, sub text, mode and
 * isShopPayShip flag, set through one of three constructors.
 */
package com.bradenex.sendrequireorder.model

class TransportType {
	companion object {
		const val KEY_TYPE_ROAD = "road"
		const val KEY_TYPE_FLY = "fly"
		const val KEY_TYPE_XFAST = "xfast"
		const val KEY_TYPE_BIGSIZE = "bigsize"
		const val KEY_TYPE_6h = "chuan6h"
		const val KEY_TYPE_XFAST_2h = "xfast_2h"
		const val KEY_TYPE_ECO = "eco"

		/**
		 * Checks each mode in turn; values with no check, such as TYPE_6H, fall through to an
		 * empty string.
		 */
		fun getTransportName(type: TYPE_TRANSPOST): String {
			if (type == TYPE_TRANSPOST.TYPE_FLY) return KEY_TYPE_FLY
			if (type == TYPE_TRANSPOST.TYPE_ROAD) return KEY_TYPE_ROAD
			if (type == TYPE_TRANSPOST.TYPE_XFAST) return KEY_TYPE_XFAST
			if (type == TYPE_TRANSPOST.TYPE_ECO) return KEY_TYPE_ECO
			if (type == TYPE_TRANSPOST.TYPE_BIGSIZE) return KEY_TYPE_BIGSIZE
			if (type == TYPE_TRANSPOST.TYPE_XFAST_2H) return KEY_TYPE_XFAST_2h
			return ""
		}
	}

	enum class TYPE_TRANSPOST {
		TYPE_ROAD, TYPE_FLY, TYPE_XFAST, TYPE_XFAST_2H, TYPE_ECO,TYPE_BIGSIZE,TYPE_6H
	}

	/**
	 * The list is new for each instance, so the isEmpty test always passes and it starts as road,
	 * then fly.
	 */
	val listTransports = ArrayList<String>().also {
		if (it.isEmpty()) {
			it.add(KEY_TYPE_ROAD)
			it.add(KEY_TYPE_FLY)
		}
	}

	var name = ""
	var id = ""
	var sub = ""
	var typeTranspost = TYPE_TRANSPOST.TYPE_ROAD
	var isShopPayShip = true

	constructor() {

	}

	/**
	 * Mode stays TYPE_ROAD and isShopPayShip stays true.
	 */
	constructor(id: String, name: String) {
		this.name = name
		this.id = id
	}

	constructor(
		name: String,
		sub: String,
		type_transpost: TYPE_TRANSPOST,
		isShopPayShip: Boolean
	) {
		this.name = name
		this.sub = sub
		this.typeTranspost = type_transpost
		this.isShopPayShip = isShopPayShip
	}

}
