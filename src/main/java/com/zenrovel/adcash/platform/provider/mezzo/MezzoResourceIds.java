/*
 * An empty holder class; its private constructor blocks any instantiation.
 */
package com.zenrovel.adcash.platform.provider.mezzo;

public final class MezzoResourceIds {
  private MezzoResourceIds() {
  }
}
