/*
 * Empty abstract type: no fields, no methods, no direct instances possible.
 */
package com.zenrovel.pointhome.core.utils;

public abstract class BaseUtilityC {
}
