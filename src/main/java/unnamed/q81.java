// com.google.firebase.Firebase under its shortened name: q81.a = Firebase.INSTANCE, the entry object a91.a takes.
package unnamed;

import com.google.firebase.Firebase;

public final class q81 {
    public static final Firebase a = Firebase.INSTANCE;

    private q81() {
    }
}
