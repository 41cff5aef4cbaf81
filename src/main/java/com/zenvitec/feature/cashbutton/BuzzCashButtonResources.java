/*
 * Non-instantiable holder type: its only constructor is private and empty.
 */
package com.zenvitec.feature.cashbutton;

public final class BuzzCashButtonResources {
    private BuzzCashButtonResources() {
    }
}
