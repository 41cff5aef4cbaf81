/*
 * Volley error that carries the raw server response, so its body can be parsed again later.
 */
package com.zenvitec.adhours.common.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class BilliVolleyError extends VolleyError {
	public BilliVolleyError(NetworkResponse response) {
		super(response);
	}
}
