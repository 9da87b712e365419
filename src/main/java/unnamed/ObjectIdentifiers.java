/*
 * Declares a tree of ObjectIdentifier constants rooted at the dotted string 2.16.840.1.101.3.4,
 * where each child comes from calling branch on a parent. Interface fields are initialized in
 * textual order, so each helper method runs only after the parent fields it reads have been
 * assigned. The helpers also call branch for arcs whose results they drop, and they return the one
 * value that the next field keeps.
 */
package unnamed;

public interface ObjectIdentifiers {
    public static final ObjectIdentifier nistRoot = new ObjectIdentifier("2.16.840.1.101.3.4");
    public static final ObjectIdentifier nistGroup = nistRoot.branch("2");
    public static final ObjectIdentifier sigGroup = nistGroup.branch("1");
    public static final ObjectIdentifier hashGroup = nistGroup.branch("2");
    public static final ObjectIdentifier wrapGroup = nistGroup.branch("3");
    public static final ObjectIdentifier keyGroup = nistGroup.branch("4");
    /**
     * fieldG is nistGroup.branch("6"), created after an unkept branch for "5".
     */
    public static final ObjectIdentifier fieldG = createFieldG();

    // Intermediate branches are created but not kept.
    static ObjectIdentifier createFieldG() {
        nistGroup.branch("5");
        return nistGroup.branch("6");
    }

    public static final ObjectIdentifier fieldH = createFieldH();

    static ObjectIdentifier createFieldH() {
        nistGroup.branch("7");
        return nistGroup.branch("8");
    }

    public static final ObjectIdentifier fieldI = createFieldI();

    static ObjectIdentifier createFieldI() {
        nistGroup.branch("9");
        nistGroup.branch("10");
        return nistGroup.branch("11");
    }

    public static final ObjectIdentifier fieldJ = nistGroup.branch("12");
    /**
     * aesRoot is built from nistRoot, not nistGroup: it is nistRoot.branch("1"), created after
     * unkept nistGroup branches 13 to 20.
     */
    public static final ObjectIdentifier aesRoot = createAesRoot();

    static ObjectIdentifier createAesRoot() {
        nistGroup.branch("13");
        nistGroup.branch("14");
        nistGroup.branch("15");
        nistGroup.branch("16");
        nistGroup.branch("17");
        nistGroup.branch("18");
        nistGroup.branch("19");
        nistGroup.branch("20");
        return nistRoot.branch("1");
    }

    /**
     * aesModes is nistRoot.branch("3"). createAesModes reads aesRoot, so aesRoot must stay
     * declared above this field; otherwise aesRoot is still null and the call throws
     * NullPointerException.
     */
    public static final ObjectIdentifier aesModes = createAesModes();

    static ObjectIdentifier createAesModes() {
        aesRoot.branch("1");
        aesRoot.branch("2");
        aesRoot.branch("3");
        aesRoot.branch("4");
        aesRoot.branch("5");
        aesRoot.branch("6");
        aesRoot.branch("7");
        aesRoot.branch("8");
        aesRoot.branch("21");
        aesRoot.branch("22");
        aesRoot.branch("23");
        aesRoot.branch("24");
        aesRoot.branch("25");
        aesRoot.branch("26");
        aesRoot.branch("27");
        aesRoot.branch("28");
        aesRoot.branch("41");
        aesRoot.branch("42");
        aesRoot.branch("43");
        aesRoot.branch("44");
        aesRoot.branch("45");
        aesRoot.branch("46");
        aesRoot.branch("47");
        aesRoot.branch("48");
        return nistRoot.branch("3");
    }

    /**
     * These four fields read aesModes, so they must follow its declaration.
     */
    public static final ObjectIdentifier aesKeyWrap1 = aesModes.branch("1");
    public static final ObjectIdentifier aesKeyWrap2 = aesModes.branch("2");
    public static final ObjectIdentifier aesKeyWrap3 = aesModes.branch("3");
    public static final ObjectIdentifier aesKeyWrap4 = aesModes.branch("4");
    /**
     * Always true; assigning it runs createRemainingBranches during interface initialization,
     * after the aesKeyWrap fields are set.
     */
    public static final boolean remainingBranchesCreated = createRemainingBranches();

    static boolean createRemainingBranches() {
        aesModes.branch("5");
        aesModes.branch("6");
        aesModes.branch("7");
        aesModes.branch("8");
        aesModes.branch("9");
        aesModes.branch("10");
        aesModes.branch("11");
        aesModes.branch("12");
        aesModes.branch("13");
        aesModes.branch("14");
        aesModes.branch("15");
        aesModes.branch("16");
        return true;
    }
}
