/*
 * Hilt entry point installed in the service component, through which a component instance can
 * inject the fields of a BilliFcmListenerService.
 */
package com.zenvitec.adhours.common.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BilliFcmListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BilliFcmListenerService_GeneratedInjector {
  void injectBilliFcmListenerService(BilliFcmListenerService billiFcmListenerService);
}
