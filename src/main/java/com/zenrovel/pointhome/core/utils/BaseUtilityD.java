/*
 * Abstract and empty, so it offers subclasses nothing beyond its type.
 */
package com.zenrovel.pointhome.core.utils;

public abstract class BaseUtilityD {
}
