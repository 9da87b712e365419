// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.ixrerex.android.gbt.prod.R;

/** The chat SDK's colour resources that the host app may override. */
public final class ResourceIds2 {
    public static final int agent_bubble_message_markdown_hyperlink_text_color = R.color.agent_bubble_message_markdown_hyperlink_text_color;
}
