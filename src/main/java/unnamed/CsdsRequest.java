/*
 * Fetches a service map for a domain and account over HTTP GET and reports it to a result
 * callback. execute builds the URL, sets the timeout and extra headers, attaches an inner
 * callback, then hands the request to HttpHandler. The inner callback turns the response JSON into
 * a map from service name to base URI, or passes an Exception to the outer callback. Every path
 * through the inner callback ends in exactly one call to either onSuccess or onError.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CsdsRequest implements Command {

    public ResultCallback<HashMap<String, String>, Exception> callback;
    public String domain;
    public String accountId;
    public List<String> extraHeaders;

    public CsdsRequest(String domain, String accountId, List<String> extraHeaders, ResultCallback<HashMap<String, String>, Exception> callback) {
        this.callback = callback;
        this.accountId = accountId;
        this.extraHeaders = extraHeaders;
        this.domain = domain;
    }

    @Override
    public void execute() {
        final String url = String.format("https://%1$s/csdr/account/%2$s/service/baseURI.json?version=1.0", domain, accountId);
        final HttpRequest requestBuilder = new HttpGetRequest(url);
        requestBuilder.setTimeout(30000);
        requestBuilder.setExtraHeaders(extraHeaders);
        requestBuilder.setCallback(new ResultCallback<String, Exception>() {
            @Override
            public void onError(Exception e) {
                // Failures are logged together with the URL and then forwarded unchanged to the
                // caller's callback.
                Logger3.INSTANCE.error("CSDSRequest", "CSDS failed! url = " + url + ". error: ", e);
                callback.onError(e);
            }

            @Override
            public void onSuccess(String csdsString) {
                // Null or empty bodies, as judged by TextUtils.isEmpty, go straight to onError
                // without any parsing.
                if (!TextUtils.isEmpty(csdsString)) {
                    try {
                        JSONObject object = new JSONObject(csdsString);
                        JSONArray baseUris = object.optJSONArray("baseURIs");
                        // A missing or zero-length baseURIs array is reported as an error, so
                        // onSuccess never receives an empty map here.
                        if (baseUris == null || baseUris.length() == 0) {
                            callback.onError(new Exception("CSDS response: Brand not found. url = " + url));
                        } else {
                            HashMap<String, String> baseUriMaps = parseBaseUris(baseUris);
                            callback.onSuccess(baseUriMaps);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported as the JSONException itself rather than being
                        // wrapped.
                        callback.onError(e);
                    }
                } else {
                    callback.onError(new Exception("CSDS response: csdsString is empty"));
                }
            }
        });
        HttpHandler.execute(requestBuilder);
    }

    public final HashMap<String, String> parseBaseUris(JSONArray baseUris) {
        // The map is presized to the array length. A repeated service name overwrites the earlier
        // entry, so a three-element array naming one service twice yields two entries.
        HashMap<String, String> baseUriMaps = new HashMap<>(baseUris.length());
        for (int i = 0; i < baseUris.length(); i++) {
            JSONObject service = baseUris.optJSONObject(i);
            String serviceName = service.optString("service");
            String baseUri = service.optString("baseURI");
            Logger3.INSTANCE.debug("CSDSRequest", "serviceName: " + serviceName + " : " + baseUri);
            baseUriMaps.put(serviceName, baseUri);
        }
        return baseUriMaps;
    }
}
