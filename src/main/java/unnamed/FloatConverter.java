package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * A {@link Converter} that parses the response body as a {@link Float}.
 */
public final class FloatConverter implements Converter<ResponseBody, Float> {
  public static final FloatConverter INSTANCE = new FloatConverter();


  @Override 
  public Float convert(ResponseBody value) throws IOException {
    return Float.valueOf(value.string());
  }
}
