package com.drasarix.recyclerview.adapter;

/**
 * Ids of the data-binding variables set by the adapters. They equal the app's BR ids (see the
 * name table in DataBinderMapper), which the binding classes check in setVariable.
 */
public class BR {
    public static final int item = 9;
    public static final int presenter = 15;
}
