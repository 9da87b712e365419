/*
 * Gson model of a contact record. Each field is filled from the JSON key named in its
 * SerializedName, and each getter returns its field unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Expose matters only when Gson is built to skip fields without it; here every field is marked for
 * both reading and writing.
 */
public final class ContactInfo {
    /**
     * The class has an implicit no-argument constructor, so Gson runs the field initializers and
     * this keeps its initial value when the key is absent. An explicit JSON null still sets it to
     * null.
     */
    @SerializedName("id")
    @Expose
    private String contactId = "";

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("middleName")
    @Expose
    private String middleName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("externalId")
    @Expose
    private String externalId;

    @SerializedName("chatAppIdAndroid")
    @Expose
    private String chatAppIdAndroid;

    /**
     * Primitive flags are false when their key is missing.
     */
    @SerializedName("kdsEnabled")
    @Expose
    private boolean kdsEnabled;

    @SerializedName("chatAccount")
    @Expose
    private String chatAccount;

    /**
     * Unlike the other flags, this one stays true unless the JSON sets it.
     */
    @SerializedName("contextualMessageBannerEnabled")
    @Expose
    private boolean contextualMessageBannerEnabled = true;

    @SerializedName("chatSkillGroup")
    @Expose
    private String chatSkillGroup;

    @SerializedName("neoExpenseEnabled")
    @Expose
    private boolean neoExpenseEnabled;

    /**
     * List fields remain null when their key is absent.
     */
    @SerializedName("companyIds")
    @Expose
    private List<String> companyIds;

    @SerializedName("mozioEnabled")
    @Expose
    private boolean mozioEnabled;

    @SerializedName("bookingDotComEnabled")
    @Expose
    private boolean bookingDotComEnabled;

    @SerializedName("isosEnabled")
    @Expose
    private boolean isosEnabled;

    @SerializedName("agentPhoneNumber")
    @Expose
    private String agentPhoneNumber;

    @SerializedName("profileImage")
    @Expose
    private String profileImage;

    /**
     * Kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("lastModificationDateTime")
    @Expose
    private String lastModificationDateTime;

    @SerializedName("companies")
    @Expose
    private List<Company> companies;

    @SerializedName("hrgoUrl")
    @Expose
    private String hrgoUrl;

    public final String getAgentPhoneNumber() {
        return agentPhoneNumber;
    }

    public final boolean isBookingDotComEnabled() {
        return bookingDotComEnabled;
    }

    public final String getChatAccount() {
        return chatAccount;
    }

    public final String getChatAppIdAndroid() {
        return chatAppIdAndroid;
    }

    public final String getChatSkillGroup() {
        return chatSkillGroup;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    public final List<Company> getCompanies() {
        return companies;
    }

    public final List<String> getCompanyIds() {
        return companyIds;
    }

    public final boolean isContextualMessageBannerEnabled() {
        return contextualMessageBannerEnabled;
    }

    public final String getEmail() {
        return email;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getHrgoUrl() {
        return hrgoUrl;
    }

    /**
     * Keeps the initial value unless the JSON supplies id, possibly as an explicit null.
     */
    public final String getContactId() {
        return contactId;
    }

    public final boolean isIsosEnabled() {
        return isosEnabled;
    }

    public final String getLastModificationDateTime() {
        return lastModificationDateTime;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final boolean isMozioEnabled() {
        return mozioEnabled;
    }

    public final boolean isKdsEnabled() {
        return kdsEnabled;
    }

    public final boolean isNeoExpenseEnabled() {
        return neoExpenseEnabled;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final String getTitle() {
        return title;
    }
}
