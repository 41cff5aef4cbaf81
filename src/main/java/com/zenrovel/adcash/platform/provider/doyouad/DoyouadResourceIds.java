/*
 * Holds the doyouad container layout id, copied from the app's R class into a nested layout class;
 * neither class can be instantiated.
 */
package com.zenrovel.adcash.platform.provider.doyouad;

import com.zenvitec.adhours.R;

/**
 * Resource ids of the doyouad provider.
 */
public final class DoyouadResourceIds {
    private DoyouadResourceIds() {
    }

    public static final class layout {
        public static final int acb_adcash_ssp_doyouad_container = R.layout.acb_adcash_ssp_doyouad_container;

        private layout() {
        }
    }
}
