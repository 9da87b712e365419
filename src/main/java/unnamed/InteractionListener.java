/*
 * Callback for view interactions, where the action is one of several stateless marker classes. A
 * listener tells the actions apart only by their class, and returns a boolean result for each
 * interaction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public interface InteractionListener {

    boolean onInteraction(@NotNull View view, @NotNull InteractionListener.ViewActionBase action);

    abstract class ViewActionBase {

        /**
         * Default is a no-op, and none of the variants below override it, so restoring state does
         * nothing for any of them.
         */
        public void restoreState(@NonNull Bundle outState) {

        }
    }

    public static final class ActionVariantD extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantF extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantE extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantH extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantG extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantC extends InteractionListener.ViewActionBase { }

    public static final class ActionVariantB extends InteractionListener.ViewActionBase { }
}
