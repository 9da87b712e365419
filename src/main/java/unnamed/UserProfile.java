// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The user profile the chat screen hands the SDK, built with its Builder. */
public class UserProfile extends UserProfileInput {
    public static class Builder {
        private final UserProfile profile = new UserProfile();

        public Builder setAddress(String address) {
            profile.address = address;
            return this;
        }

        public Builder setCountry(String country) {
            profile.country = country;
            return this;
        }

        public UserProfile build() {
            return profile;
        }
    }
}
