/*
 * Builds form-encoded POST requests that carry the client version as User-Agent, runs them on one
 * HTTP client per instance and returns the body as a JSONObject. Callers pair createHttpPost with
 * executeHttpRequest. A status outside 200 to 299 raises HttpApiError, and a body that is not a
 * JSON object raises HttpApiParseException. Transport failures pass through as IOException.
 */
package com.brareza.mobile.http;

import com.brareza.mobile.exception.HttpApiError;
import com.brareza.mobile.exception.HttpApiException;
import com.brareza.mobile.exception.HttpApiParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the Rest Client's requests and reads their JSON answers
 *
 */
public class HttpApi {

    private final String mClientVersion;
    /**
     * createSystem takes its proxy and TLS settings from the JVM's system properties.
     */
    private final HttpClient mHttpClient = HttpClients.createSystem();

    public HttpApi(String clientVer) {
        mClientVersion = clientVer;
    }

    public HttpPost createHttpPost(String url, List<NameValuePair> params) {
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("User-Agent", mClientVersion);
        httpPost.setEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));
        return httpPost;
    }

    public JSONObject executeHttpRequest(HttpPost httpPost) throws HttpApiException, IOException {
        HttpResponse response = mHttpClient.execute(httpPost);
        int status = response.getStatusLine().getStatusCode();
        // The body is read before the status check so that an error message carries it; for
        // example, a 400 refusal becomes "400" followed by the server's JSON.
        String body = EntityUtils.toString(response.getEntity(), "UTF-8");
        if (status < 200 || status >= 300) {
            throw new HttpApiError(status + " " + body);
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new HttpApiParseException(e.getMessage());
        }
    }
}
