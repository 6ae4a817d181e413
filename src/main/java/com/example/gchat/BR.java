package com.example.gchat;

/**
 * Integer ids for data-binding variables. _all (0) notifies every binding at once.
 */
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
}
