/* Part of the server stand-in (see ApiServer): one server's answers to the requests under its prefix. */
package stubs.api;

public interface Route {
    Answer answer(Request request) throws Exception;
}
