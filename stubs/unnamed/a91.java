// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks; not served by Maven Central): a(app) = getInstance(app), a(intent) = getDynamicLink(intent).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Reads the link locally, as the library does for a long dynamic link: the deep link is the
 * "link" query parameter of the opened address, or the opened address itself when it has none.
 * An intent without an address gives no link data (a null result). Short links, which the
 * library resolves on Google's server, are taken as they are.
 */
public final class a91 {
    private static final a91 INSTANCE = new a91();

    public static a91 a(com.google.firebase.Firebase app) {
        return INSTANCE;
    }

    public Pending a(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return new Pending(Tasks.forResult(null));
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return new Pending(Tasks.forResult(new j43(link != null ? Uri.parse(link) : data)));
    }

    /** The pending lookup (a Task): h = addOnSuccessListener(activity, l), e = addOnFailureListener(activity, l). */
    public static final class Pending {
        public final Task<j43> task;

        Pending(Task<j43> task) {
            this.task = task;
        }

        public Pending h(Activity activity, OnSuccessListener<? super j43> listener) {
            return new Pending(task.addOnSuccessListener(activity, listener));
        }

        public Pending e(Activity activity, OnFailureListener listener) {
            return new Pending(task.addOnFailureListener(activity, listener));
        }
    }
}
