package com.zenvitec.adhours;

import java.util.function.Consumer;

import org.junit.rules.ExternalResource;

import stubs.api.ApiServer;

/**
 * A test class's stub server (a @ClassRule): started on a free port before the class's tests, handed
 * to onStart (which keeps it or sets up routes), adhours.server.url pointed at it; after the tests
 * the setting is cleared and the server stopped.
 */
public final class StubServerRule extends ExternalResource {
    private final Consumer<ApiServer> onStart;
    private boolean httpAgent;
    private ApiServer server;

    public StubServerRule() {
        this(server -> { });
    }

    public StubServerRule(Consumer<ApiServer> onStart) {
        this.onStart = onStart;
    }

    /** Also sets http.agent as the Android runtime does (the ad SDK's user agent param reads it). */
    public StubServerRule withHttpAgent() {
        httpAgent = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(0);
        onStart.accept(server);
        System.setProperty("adhours.server.url", server.url());
        if (httpAgent) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
    }

    @Override
    protected void after() {
        System.clearProperty("adhours.server.url");
        if (httpAgent) {
            System.clearProperty("http.agent");
        }
        server.stop();
    }
}
