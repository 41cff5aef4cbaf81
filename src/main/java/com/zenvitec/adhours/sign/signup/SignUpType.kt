/*
 * Lists the sign-up methods; EMAIL is the only one declared here.
 */
package com.zenvitec.adhours.sign.signup

enum class SignUpType {
    EMAIL
}
