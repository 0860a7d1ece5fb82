/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 2 (workbench, data board, stores, homes, search, QR codes, export).
 */
package server;

/**
 * Endpoints of area 2.
 */
final class WorkbenchApi {

    private final State state;

    private WorkbenchApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        WorkbenchApi a = new WorkbenchApi(s.state);
    }
}
