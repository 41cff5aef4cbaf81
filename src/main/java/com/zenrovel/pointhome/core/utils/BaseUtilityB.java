/*
 * An abstract class with no members; it cannot be instantiated directly.
 */
package com.zenrovel.pointhome.core.utils;

public abstract class BaseUtilityB {
}
