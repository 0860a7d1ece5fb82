/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 4 (refunds and after-sales).
 */
package server;

/**
 * Endpoints of area 4.
 */
final class RefundsApi {

    private final State state;

    private RefundsApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        RefundsApi a = new RefundsApi(s.state);
    }
}
