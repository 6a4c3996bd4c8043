/*
 * Converts HTTP responses by first trying the default converter. If that fails, it either maps the
 * status code to an exception or unwraps a JSON envelope with code, msg and data fields. The keys
 * and success code are fixed in the constructor. The data part is read with the gson held by
 * JsonConverter, so instances must be JsonConverter objects.
 */
package app.net.response;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;

import com.drake.net.AppConfig;
import com.drake.net.convert.ResponseConverter;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponseConverter implements ResponseConverter {
    public final String codeKey;
    public final String messageKey;
    public final String successCode;

    public BaseResponseConverter() {
        this.codeKey = "code";
        this.messageKey = "msg";
        this.successCode = "200";
    }

    @Override
    public final <R> R convert(Type type, Response response) throws ConvertException, RequestParamsException, ResponseException, ServerResponseException, JSONException, IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        int i = 1;
        try {
            return ResponseConverter.Default.INSTANCE.convert(type, response);
        } catch (ConvertException convert) {
            int code = response.code();
            // Non-2xx statuses: 404 falls in 400–499 and throws RequestParamsException with
            // message "404". 503 throws ServerResponseException, and other codes such as 304 throw
            // ConvertException.
            if (!(200 <= code && code < 300)) {
                if (!(400 <= code && code < 500)) {
                    i = 0;
                }
                if (i != 0) {
                    throw new RequestParamsException(response, String.valueOf(code));
                } else if (code >= 500) {
                    throw new ServerResponseException(response, String.valueOf(code));
                } else {
                    throw new ConvertException(response);
                }
            } else {
                ResponseBody body = response.body();
                if (body == null) {
                    return null;
                }
                // OkHttp's body string can be read only once, so the text is kept and reused
                // below.
                String string = body.string();
                if (string == null) {
                    return null;
                }
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    String string2 = jSONObject.getString(this.codeKey);
                    // Only the exact string "200" counts as success; then only the data field is
                    // decoded to the target type.
                    if (Intrinsics.areEqual(string2, this.successCode)) {
                        return (R) ((JsonConverter) this).gson.fromJson(new JSONObject(string).getString("data"), type);
                    }
                    // Other codes raise ResponseException with the msg field, or a localized
                    // fallback text when msg is absent, plus the received code. It is not a
                    // JSONException, so the catch below lets it through.
                    throw new ResponseException(response, jSONObject.optString(this.messageKey, AppConfig.context.getString(com.master.sj.R.string.request_failed)), null, string2);
                } catch (JSONException e) {
                    // A body that is not such an envelope is parsed whole.
                    return (R) ((JsonConverter) this).gson.fromJson(string, type);
                }
            }
        }
    }
}
