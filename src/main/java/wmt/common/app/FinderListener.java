/*
 * Receives each server that the server finder reports, and the end of the search.
 */
package wmt.common.app;

public interface FinderListener {

    void serverFound(ServerInfo info);

    void finished();
}
