/*
 * Declares no members; its private constructor keeps other classes from instantiating it.
 */
package com.zenvitec.lib.unit;

public final class UnitResources {
  private UnitResources() {
  }
}
