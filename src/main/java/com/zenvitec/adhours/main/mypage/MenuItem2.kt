/*
 * Pairs a menu label with its click action, and writes out equality, hashing and the text form by
 * hand.
 */
package com.zenvitec.adhours.main.mypage


internal class MenuItem2(val text: String, val onClick: () -> Unit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MenuItem2) {
            return false
        }
        if (text != other.text) {
            return false
        }
        // Function objects compare by their own equals, so two items with the same text but
        // separately created lambdas count as different.
        if (onClick != other.onClick) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 + onClick.hashCode()
    }

    override fun toString(): String {
        return "MenuItem(text=" + text + ", onClick=" + onClick + ")"
    }
}
