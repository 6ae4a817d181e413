/*
 * Plain mutable holder for a point with an optional top value and size. Each constructor sets its
 * own subset of fields and leaves the rest at zero.
 */
package com.solriVia.EComShop.Objects;

public class Coordinate {

	public Coordinate(float x, float y,float w, float h) {
		X = x; Y = y; Width = w; Height = h;
	}

	public Coordinate(float x, float y) {
		X = x; Y = y;
	}

	public Coordinate(float x, float y,float top) {
		X = x; Y = y; Top = top;
	}
	 
	/**
	 * Private, so callers must supply at least x and y.
	 */
	private Coordinate() {}
	
    public float X = 0;
    public float Y = 0;
	public float Top = 0;
	public float Width = 0;
	public float Height = 0;
}
