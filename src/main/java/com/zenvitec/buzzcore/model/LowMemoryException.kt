/*
 * An IOException subtype that carries only a message and is visible within this module.
 */
package com.zenvitec.buzzcore.model

import java.io.IOException

internal class LowMemoryException(message: String) : IOException(message)
