// Stands for Gson's com.google.gson.reflect.TypeToken (Gson only allows direct subclasses of TypeToken).
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeHolder<T> {
    public Type getType() {
        return TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
    }
}
