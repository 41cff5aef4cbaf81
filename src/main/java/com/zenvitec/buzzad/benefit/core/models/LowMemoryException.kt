package com.zenvitec.buzzad.benefit.core.models

import java.io.IOException

/**
 * Throw this exception if low memory is detected.
 */
class LowMemoryException(message: String) : IOException(message)
