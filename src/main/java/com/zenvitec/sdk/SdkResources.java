/*
 * Declares a final class in the sdk package with no members at all.
 */
package com.zenvitec.sdk;

public final class SdkResources {
}
