package com.zenvitec.feature.cashbutton.internal.di;

import com.zenvitec.feature.cashbutton.internal.zenrovel.CashButtonServiceImpl;

import j9.c_2;
import j9.f_2;

public final class BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory implements c_2 {
  @Override
  public CashButtonServiceImpl get() {
    // Nothing is cached here: each get() asks the module companion again.
    return provideCashButtonServiceImpl();
  }

  public static BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashButtonServiceImpl provideCashButtonServiceImpl() {
    // The companion's result passes through f_2.f and is then cast. Any other runtime type throws
    // ClassCastException.
    return (CashButtonServiceImpl) f_2.f(BuzzCashButtonModule.Companion.provideCashButtonServiceImpl());
  }

  public static final class InstanceHolder {
    private static final BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory INSTANCE = new BuzzCashButtonModule_Companion_ProvideCashButtonServiceImplFactory();

    private InstanceHolder() {
    }
  }
}
