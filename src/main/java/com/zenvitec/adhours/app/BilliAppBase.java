/*
 * Empty abstract base class with no members or behavior of its own.
 */
package com.zenvitec.adhours.app;

public abstract class BilliAppBase {
}
