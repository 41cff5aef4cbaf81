package com.zenvitec.buzzcore.utils.params;

/**
 * Supplies the value of one request parameter; the class carries the parameter's name in its
 * {@link com.zenvitec.buzzcore.utils.params.annotation.Key} annotation.
 */
public interface Collector {
    String collect();
}
