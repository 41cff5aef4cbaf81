// Stand-in for the Cauly ad SDK's ad request settings: the options of a request, keyed as the
// SDK's proxy reads them ("appcode").
package com.fsn.cauly;

import java.util.HashMap;

public class CaulyAdInfo {
    private final HashMap<String, Object> options = new HashMap<>();

    public CaulyAdInfo(String appCode) {
        options.put("appcode", appCode);
    }

    public HashMap<String, Object> b() {
        return options;
    }
}
