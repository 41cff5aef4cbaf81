package io.selvedex.sdk.image.download;

/**
 * The URI schemes the image loader knows; ImageLoader dispatches on their order.
 */
public enum Scheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    public final String scheme;
    public final String uriPrefix;

    Scheme(String scheme) {
        this.scheme = scheme;
        this.uriPrefix = scheme + "://";
    }
}
