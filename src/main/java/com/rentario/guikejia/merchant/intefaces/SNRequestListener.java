package com.rentario.guikejia.merchant.intefaces;

/**
 * Result of one request, delivered on the main thread by MCBaseAPI. whichAPI is the request code
 * the caller passed in (see API.whichAPI), so one listener can tell its requests apart.
 */
public interface SNRequestListener {

    /**
     * The server answered with code 1. data is the "data" member as text: "" when missing or
     * null, the JSON text of an object or array, or the raw string.
     */
    void onComplete(String data, String msg, int whichAPI);

    /**
     * The server answered with any other code; code is that code as text, msg its message.
     */
    void onhttpFailed(String code, String msg, int whichAPI);

    /**
     * The request failed before a usable answer arrived (network error, unreadable body).
     */
    void onError(Exception e, int whichAPI);
}
