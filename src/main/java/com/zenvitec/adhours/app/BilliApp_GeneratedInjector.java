/*
 * Entry point installed in the singleton component; its injectBilliApp call fills a BilliApp's
 * injected fields from singleton-level bindings.
 */
package com.zenvitec.adhours.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BilliApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BilliApp_GeneratedInjector {
  void injectBilliApp(BilliApp billiApp);
}
