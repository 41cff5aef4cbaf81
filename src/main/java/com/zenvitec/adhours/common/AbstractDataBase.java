/*
 * Declares an empty abstract class with no fields, methods or constructor logic.
 */
package com.zenvitec.adhours.common;

public abstract class AbstractDataBase {
}
