/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 7 (EV charging; the chargers are simulated).
 */
package server;

/**
 * Endpoints of area 7.
 */
final class ChargingApi {

    private final State state;

    private ChargingApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        ChargingApi a = new ChargingApi(s.state);
    }
}
