/*
 * Retrofit converter that parses a response body as one JSON value through the given TypeAdapter,
 * using the Gson instance's reader settings.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws java.io.IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Any token left after the value makes the conversion fail, so trailing content is
            // never silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonDocumentException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed in every case, including a parse error or the check above
            // failing.
            value.close();
        }
    }
}
