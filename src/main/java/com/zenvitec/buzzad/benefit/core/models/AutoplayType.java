/*
 * Autoplay settings with stable integer codes; valueOf(int) maps a code back and treats any
 * unknown code as ON_WIFI.
 */
package com.zenvitec.buzzad.benefit.core.models;

public enum AutoplayType {
    DISABLED(1), ENABLED(2), ON_WIFI(3);

    private final int value;

    AutoplayType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }

    public static AutoplayType valueOf(int i) {
        for (AutoplayType lt : AutoplayType.values()) {
            if (lt.value == i) {
                return lt;
            }
        }

        return ON_WIFI;
    }
}
