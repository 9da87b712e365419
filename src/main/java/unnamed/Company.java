package unnamed;

/**
 * One entry of the profile's "companies" list.
 */
public final class Company {
}
