/*
 * Holds a TextView and returns either a classifier that was set explicitly or, when none is set,
 * the classifier of the system TextClassificationManager for the view's context.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {

    public TextView textView;

    public TextClassifier classifier;

    public TextClassifierHolder(TextView textView) {
        this.textView = ArgChecks.checkNotNull(textView);
    }

    public TextClassifier getClassifier() {
        // The system lookup repeats on each call and is never stored, so setClassifier(null)
        // returns to it; a missing service yields TextClassifier.NO_OP.
        if (this.classifier == null) {
            TextClassificationManager tcm = (TextClassificationManager) this.textView.getContext().getSystemService(TextClassificationManager.class);
            return tcm != null ? tcm.getTextClassifier() : TextClassifier.NO_OP;
        } else {
            return this.classifier;
        }
    }

    public void setClassifier(TextClassifier classifier) {
        this.classifier = classifier;
    }
}
