// Stand-in for com.igaworks.v2.core.AdBrixRm of the AdBrix Remastered attribution SDK (not served
// on the registry): only the members that the app names.
package com.igaworks.v2.core;

public class AdBrixRm {
    public enum CommonSignUpChannel {
        Kakao, Naver, Line, Google, Facebook, Twitter, WhatsApp, QQ, WeChat, UserId, ETC, SkTid, AppleId
    }
}
