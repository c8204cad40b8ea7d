/*
 * HttpApiException subtype for parse failures, passing its message to the parent.
 */
package com.brareza.mobile.exception;

public class HttpApiParseException extends HttpApiException {

    private static final long serialVersionUID = 1L;

    public HttpApiParseException(String message) {
        super(message);
    }

}
