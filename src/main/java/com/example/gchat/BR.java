/*
 * Assigns each listed name a fixed int id, counting from 0 for _all up to 17 for vm with no gaps
 * and no repeats. Because these are compile-time constants, Java copies the values into any code
 * that reads them, so changing one means rebuilding that code.
 */
package com.example.gchat;

public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int attachment = 2;
    public static final int conversation = 3;
    public static final int email = 4;
    public static final int receiver = 5;
    public static final int scrollListener = 6;
    public static final int url = 7;
    public static final int viewModel = 8;
    public static final int buyerAdapter = 9;
    public static final int friend = 10;
    public static final int index = 11;
    public static final int isBottom = 12;
    public static final int isTop = 13;
    public static final int item = 14;
    public static final int model = 15;
    public static final int requestItem = 16;
    public static final int vm = 17;
}
