/*
 * A holder with no members, whose private constructor prevents any instance.
 */
package com.zenvitec.lib.apiclient;

public final class ApiClientResources {
    private ApiClientResources() {
    }
}
