package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A price as the trips service sends it in a fare: the total amount, the per-unit value (a
 * hotel's nightly rate) and the currency code.
 */
public final class Amount {

    @Expose
    @SerializedName("amount")
    private Float amount;

    @Expose
    @SerializedName("value")
    private Float value;

    @Expose
    @SerializedName("currency")
    private String currency;

    public final Float getAmount() {
        return this.amount;
    }

    public final Float getValue() {
        return this.value;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * The same currency code as getCurrency().
     */
    public final String getCurrencyCode() {
        return this.currency;
    }
}
