package com.rentario.guikejia.merchant.net;

/**
 * Thrown while building a request when a file parameter has no FileType.
 */
public class TypeNullException extends Exception {

    public TypeNullException(String message) {
        super(message);
    }
}
