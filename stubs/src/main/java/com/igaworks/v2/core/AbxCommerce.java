// Stand-in for com.igaworks.v2.core.AbxCommerce of the AdBrix Remastered attribution SDK (not served
// on the registry): the commerce events are recorded in memory instead of being sent.
package com.igaworks.v2.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AbxCommerce {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void viewHome() {
        EVENTS.add("view_home");
    }
}
