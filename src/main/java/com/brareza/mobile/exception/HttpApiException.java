package com.brareza.mobile.exception;

/**
 * The base of the errors that HttpApi raises for a response it cannot use.
 */
public class HttpApiException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Holds only a message; HttpApi puts the status and body in it.
     */
    public HttpApiException(String message) {
        super(message);
    }

}
