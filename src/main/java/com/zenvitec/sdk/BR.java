/*
 * Declares three fixed int constants, numbered zero to two, under distinct names.
 */
package com.zenvitec.sdk;

public class BR {
    public static final int _all = 0;
    public static final int fragment = 1;
    public static final int viewModel = 2;
}
