// Stand-in for com.igaworks.v2.core.AbxCommon of the AdBrix Remastered attribution SDK (not served
// on the registry): the common events are recorded in memory instead of being sent.
package com.igaworks.v2.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AbxCommon {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void signUp(AdBrixRm.CommonSignUpChannel channel) {
        EVENTS.add("sign_up:" + channel);
    }

    public static void useCredit(AdBrixRm.CommonProperties.UseCredit properties) {
        EVENTS.add("use_credit:" + (properties.attrModel == null ? "{}" : properties.attrModel.attrs));
    }
}
