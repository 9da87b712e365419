// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.Infra;

/** The quick-reply buttons of the latest agent message that had some, kept per brand in shared prefs. */
public class QuickRepliesMessage {
    /**
     * brandId prefixes every preferences key that this class writes or reads.
     */
    public final String brandId;
    /**
     * The quick-reply text is stored under the ".json" key exactly as given; this class never
     * parses it.
     */
    public final String quickReplies;
    public final int sequence;
    public final long timestamp;

    public QuickRepliesMessage(String brandId, String quickReplies, int sequence, long timestamp) {
        this.brandId = brandId;
        this.quickReplies = quickReplies;
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    /**
     * Returns null when the event, its payload or its quick replies are missing.
     */
    public static QuickRepliesMessage fromEvent(String brandId, MessageEvent messageEvent) {
        if (messageEvent == null || messageEvent.event == null || messageEvent.event.quickReplies == null) {
            return null;
        }
        return new QuickRepliesMessage(brandId, messageEvent.event.quickReplies, messageEvent.sequence, messageEvent.serverTimestamp);
    }

    /**
     * Orders by server timestamp, with sequence breaking ties, and anything is newer than null;
     * for example, equal timestamps of 1000 with sequences 4 and 3 give true, while equal
     * sequences give false.
     */
    public boolean isNewerThan(QuickRepliesMessage other) {
        return other == null || timestamp > other.timestamp || (timestamp == other.timestamp && sequence > other.sequence);
    }

    /**
     * A single file serves all brands, separated by key prefix; for example, brand b uses b.json,
     * b.sequence and b.timestamp.
     */
    private static SharedPreferences prefs() {
        return Infra.instance.getApplicationContext().getSharedPreferences("evdedex_quick_replies", Context.MODE_PRIVATE);
    }

    /**
     * All three keys go in one edit; apply writes to disk asynchronously.
     */
    public void saveToSharedPrefs() {
        prefs().edit()
                .putString(brandId + ".json", quickReplies)
                .putInt(brandId + ".sequence", sequence)
                .putLong(brandId + ".timestamp", timestamp)
                .apply();
    }

    /**
     * Presence depends only on the json key; a missing sequence or timestamp falls back to -1 or
     * 0, which is older than any stored positive timestamp.
     */
    public static QuickRepliesMessage loadFromSharedPrefs(String brandId) {
        SharedPreferences prefs = prefs();
        String json = prefs.getString(brandId + ".json", null);
        if (json == null) {
            return null;
        }
        return new QuickRepliesMessage(brandId, json, prefs.getInt(brandId + ".sequence", -1), prefs.getLong(brandId + ".timestamp", 0L));
    }

    @Override
    public String toString() {
        // The text leaves out brandId.
        return "QuickRepliesMessage{sequence=" + sequence + ", timestamp=" + timestamp + ", quickReplies=" + quickReplies + "}";
    }
}
