/*
 * Carries either a payload or a code-and-flag pair. The payload constructor sets code to -1 and
 * flag to false, and the other constructor leaves payload null.
 */
package unnamed;

public class ResultHolder {

    public final ResultPayload payload;
    public final int code;
    public final boolean flag;

    public ResultHolder(ResultPayload payload) {
        this.payload = payload;
        this.code = -1;
        this.flag = false;
    }

    public ResultHolder(int code, boolean flag) {
        super();
        this.payload = null;
        this.code = code;
        this.flag = flag;
    }

    public int getCode() {
        return this.code;
    }

    public ResultPayload getPayload() {
        return this.payload;
    }

    public boolean getFlag() {
        return this.flag;
    }

}
