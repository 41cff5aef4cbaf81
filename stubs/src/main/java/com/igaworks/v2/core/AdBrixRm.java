// Stand-in for com.igaworks.v2.core.AdBrixRm of the AdBrix Remastered attribution SDK (not served
// on the registry): only the members that the app names.
package com.igaworks.v2.core;

public class AdBrixRm {
    private static String userId;

    /** Keeps the signed-in user's id; nothing is reported. */
    public static void login(String id) {
        userId = id;
    }

    public enum CommonSignUpChannel {
        Kakao, Naver, Line, Google, Facebook, Twitter, WhatsApp, QQ, WeChat, UserId, ETC, SkTid, AppleId
    }

    /** Custom attributes of an event (purchases and point conversions). */
    public static class AttrModel {
        final java.util.Map<String, Object> attrs = new java.util.LinkedHashMap<>();

        public AttrModel setAttrs(String key, Object value) {
            attrs.put(key, value);
            return this;
        }
    }

    public static class CommonProperties {
        /** The properties of a "use credit" event: its custom attributes. */
        public static class UseCredit {
            AttrModel attrModel;

            public UseCredit setAttrModel(AttrModel attrModel) {
                this.attrModel = attrModel;
                return this;
            }
        }
    }
}
