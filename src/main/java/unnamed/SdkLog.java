// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

public final class SdkLog {
    public static final Logger2 logger = Logger2.instance;
}
