/*
 * Whether the user granted or denied one requested permission.
 */
package com.zenvitec.permission

enum class GrantStatus {
    GRANTED,
    DENIED,
}
