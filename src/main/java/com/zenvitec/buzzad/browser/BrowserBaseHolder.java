/*
 * An abstract base type that declares no fields or methods of its own.
 */
package com.zenvitec.buzzad.browser;

public abstract class BrowserBaseHolder {
}
