/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of area 5 (transactions, balances, settlements, statements, invoices, membership).
 */
package server;

/**
 * Endpoints of area 5.
 */
final class MoneyApi {

    private final State state;

    private MoneyApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        MoneyApi a = new MoneyApi(s.state);
    }
}
