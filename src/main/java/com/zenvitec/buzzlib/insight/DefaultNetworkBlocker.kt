/*
 * Implements NetworkBlocker with a constant false result.
 */
package com.zenvitec.buzzlib.insight

/**
 * Never blocks.
 */
class DefaultNetworkBlocker : NetworkBlocker {
    override fun isBlocked(): Boolean = false
}
