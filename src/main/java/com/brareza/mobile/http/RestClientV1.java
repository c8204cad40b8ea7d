/*
 * Sends a device's push registration ID to a fixed HTTPS push server. The constructor builds the
 * base URL and an HttpApi set up with the client version. join turns the ID into form parameters,
 * builds a POST to the join endpoint through HttpApi, and executes it. Any exception from those
 * calls reaches the caller.
 */
package com.brareza.mobile.http;

import android.content.Context;

import com.brareza.mobile.exception.HttpApiError;
import com.brareza.mobile.exception.HttpApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * It is our general Rest Client
 *
 */
public class RestClientV1 {
	
    private static final String BASE_URL = "push.app.example/";
    public static final String JOIN_URI = "join.php";

    private final String mApiBaseUrl;
    private HttpApi mHttpApi;
    
    public RestClientV1(Context context, String clientVer) {
        // BASE_URL ends with a slash, so fullUrl can append a relative name such as JOIN_URI with
        // no separator of its own.
        mApiBaseUrl = "https://" + BASE_URL;
        mHttpApi = new HttpApi(clientVer);
    }

    public void join(String registrationId) throws HttpApiException, HttpApiError, IOException, JSONException {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("deviceToken", registrationId));
        // Every join sends deviceType as the fixed string "1", next to the token.
        params.add(new BasicNameValuePair("deviceType", "1"));
        HttpPost httpPost = mHttpApi.createHttpPost(fullUrl(JOIN_URI), params);
        mHttpApi.executeHttpRequest(httpPost);
    }

    private String fullUrl(String uri) {
        return mApiBaseUrl + uri;
    }
}
