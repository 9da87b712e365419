package unnamed;

import java.util.List;

/**
 * Contact profile. contactId is keyed as "id", and every other field is keyed by its own name.
 */
public final class ContactInfo {
    /**
     * Starts as an empty string and is the only String field not initialised to null.
     */
    @vx3("id")
    @q41
    private String contactId = "";

    @vx3("title")
    @q41
    private String title;

    @vx3("firstName")
    @q41
    private String firstName;

    @vx3("middleName")
    @q41
    private String middleName;

    @vx3("lastName")
    @q41
    private String lastName;

    @vx3("email")
    @q41
    private String email;

    @vx3("externalId")
    @q41
    private String externalId;

    @vx3("chatAppIdAndroid")
    @q41
    private String chatAppIdAndroid;

    @vx3("kdsEnabled")
    @q41
    private boolean kdsEnabled;

    @vx3("chatAccount")
    @q41
    private String chatAccount;

    /**
     * Defaults to true, unlike the other flags, which start false.
     */
    @vx3("contextualMessageBannerEnabled")
    @q41
    private boolean contextualMessageBannerEnabled = true;

    @vx3("chatSkillGroup")
    @q41
    private String chatSkillGroup;

    @vx3("neoExpenseEnabled")
    @q41
    private boolean neoExpenseEnabled;

    @vx3("companyIds")
    @q41
    private List<String> companyIds;

    @vx3("mozioEnabled")
    @q41
    private boolean mozioEnabled;

    @vx3("bookingDotComEnabled")
    @q41
    private boolean bookingDotComEnabled;

    @vx3("isosEnabled")
    @q41
    private boolean isosEnabled;

    @vx3("agentPhoneNumber")
    @q41
    private String agentPhoneNumber;

    @vx3("profileImage")
    @q41
    private String profileImage;

    @vx3("lastModificationDateTime")
    @q41
    private String lastModificationDateTime;

    @vx3("companies")
    @q41
    private List<Company> companies;

    @vx3("hrgoUrl")
    @q41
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
     * Returns the stored list itself, so changes made through it affect this object. It is null
     * while unset, as is getCompanyIds().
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

    public final String getContactId() {
        return contactId;
    }

    public final boolean isIsosEnabled() {
        return isosEnabled;
    }

    /**
     * Returned as the raw string, with no date parsing here.
     */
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
