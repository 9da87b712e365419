/*
 * Collects Glide ImageHeaderParser instances in registration order.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class HeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void addParser(ImageHeaderParser parser) {
        this.parsers.add(parser);
    }

    /**
     * Returns the same list that addParser writes to, not a copy; the lock covers only this call,
     * not later use of the list.
     */
    public synchronized List<ImageHeaderParser> getParsers() {
        return this.parsers;
    }
}
