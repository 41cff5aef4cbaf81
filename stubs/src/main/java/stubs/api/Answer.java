/* Part of the server stand-in (see ApiServer): a status, a content type and a body. */
package stubs.api;

public final class Answer {
    final int status;
    final String contentType;
    final String body;
    final byte[] bytes;

    private Answer(int status, String contentType, String body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.bytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private Answer(String contentType, byte[] bytes) {
        this.status = 200;
        this.contentType = contentType;
        this.body = "";
        this.bytes = bytes;
    }

    public static Answer png(byte[] bytes) {
        return new Answer("image/png", bytes);
    }

    public static Answer json(String body) {
        return new Answer(200, "application/json; charset=utf-8", body);
    }

    public static Answer html(String body) {
        return new Answer(200, "text/html; charset=utf-8", body);
    }

    public static Answer status(int status, String body) {
        return new Answer(status, "application/json; charset=utf-8", body);
    }
}
