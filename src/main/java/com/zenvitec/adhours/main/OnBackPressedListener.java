/*
 * Contract for a back-press callback that returns a boolean to its caller.
 */
package com.zenvitec.adhours.main;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
