package unnamed;

import com.ixrerex.android.gbt.data.model.TimeBucket;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource;

/**
 * The enum columns of the messages table (MessageDaoImpl): each is stored by its constant's name,
 * and SQL NULL stands for null.
 */
public final class MessageConverters {

    public String fromResponseType(MessageResponseType responseType) {
        return responseType == null ? null : responseType.name();
    }

    public MessageResponseType toResponseType(String value) {
        return value == null ? null : MessageResponseType.valueOf(value);
    }

    public String fromSource(MessageSource source) {
        return source == null ? null : source.name();
    }

    public MessageSource toSource(String value) {
        return value == null ? null : MessageSource.valueOf(value);
    }

    public String fromBucket(TimeBucket bucket) {
        return bucket == null ? null : bucket.name();
    }

    public TimeBucket toBucket(String value) {
        return value == null ? null : TimeBucket.valueOf(value);
    }
}
