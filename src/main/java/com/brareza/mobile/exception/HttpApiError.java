/*
 * HttpApiException subtype for API errors, holding only a detail message.
 */
package com.brareza.mobile.exception;

public class HttpApiError extends HttpApiException {

    private static final long serialVersionUID = 1L;

    public HttpApiError(String detailMessage) {
        super(detailMessage);
    }
    
}
