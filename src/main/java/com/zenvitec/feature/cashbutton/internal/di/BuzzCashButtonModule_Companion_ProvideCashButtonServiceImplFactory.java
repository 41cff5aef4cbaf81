/*
 * Supplies CashButtonServiceImpl from the module's companion object through a stateless singleton
 * factory. Each call to get() or provideCashButtonServiceImpl() invokes the companion again, so
 * any sharing of the result comes from the caller, such as the DoubleCheck wrapper in the
 * component.
 */
package com.zenvitec.feature.cashbutton.internal.di;

import com.zenvitec.feature.cashbutton.internal.zenrovel.CashButtonServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory implements Factory {
  @Override
  public CashButtonServiceImpl get() {
    return provideCashButtonServiceImpl();
  }

  public static BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashButtonServiceImpl provideCashButtonServiceImpl() {
    // The companion's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BuzzCashButtonModule.Companion.provideCashButtonServiceImpl());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first use of create().
   */
  public static final class InstanceHolder {
    private static final BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory INSTANCE = new BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory();

    private InstanceHolder() {
    }
  }
}
