/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 3 (write-off, orders, reservations, hotel bookings).
 */
package server;

/**
 * Endpoints of area 3.
 */
final class OrdersApi {

    private final State state;

    private OrdersApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        OrdersApi a = new OrdersApi(s.state);
    }
}
