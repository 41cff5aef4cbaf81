/*
 * Domain result of a conversion, copied from the server response.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.model

data class PointConversionResult(val successMessage: String, val providerHistoryUrl: String)
