/*
 * Declares a final class with no fields or methods in the vastplayer package.
 */
package com.zenvitec.vastplayer;

public final class VastPlayerResources {
}
