/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 6 (room and goods prices, audits, records).
 */
package server;

/**
 * Endpoints of area 6.
 */
final class PricesApi {

    private final State state;

    private PricesApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        PricesApi a = new PricesApi(s.state);
    }
}
