/*
 * Gives each bindable property name a fixed integer id, from 0 for _all up to 12; the mapper turns
 * ids 0 and 3 back into their names.
 */
package com.ralnerel.ralnerel_notification;

public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int balance = 2;

    public static final int inboxViewModel = 3;

    public static final int isBalanceHidden = 4;

    public static final int isSynapse = 5;

    public static final int mainViewModel = 6;

    public static final int platForm = 7;

    public static final int ratingModel = 8;

    public static final int resetViewModel = 9;

    public static final int showBetslip = 10;

    public static final int values = 11;

    public static final int viewModel = 12;
}
