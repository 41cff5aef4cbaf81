package com.zenvitec.buzzad.benefit.presentation.di;

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;

/**
 * Child component of the root one for one native unit.
 */
public interface NativeComponent {
    void inject(NativeOverlayService nativeOverlayService);

    void inject(NativeAdViewInternal nativeAdViewInternal);

    interface Factory {
        NativeComponent create(String placementId);
    }
}
