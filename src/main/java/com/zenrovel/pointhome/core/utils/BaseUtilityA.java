/*
 * Abstract and memberless, so it cannot be instantiated and adds no behavior.
 */
package com.zenrovel.pointhome.core.utils;

public abstract class BaseUtilityA {
}
