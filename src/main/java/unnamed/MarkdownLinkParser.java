/*
 * Finds links wrapped in "#md#" and "#/md#" markers inside a message. It then either rebuilds the
 * message as plain text, or builds a SpannableStringBuilder in which each link's text carries a
 * clickable span in the hyperlink color. parseHyperlinks scans left to right and records each
 * link's start and end indices. toPlainText and buildSpannable walk that list in order, copying
 * the text between links and putting each link's text in place of its marked span. Links that fail
 * validation are logged and dropped, so their markers stay in the output unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperlinkClickableSpan;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownLinkParser {
    public static final MarkdownLinkParser INSTANCE = new MarkdownLinkParser();

    public final String toPlainText(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        List<MarkdownLink> hyperlinks = parseHyperlinks(message);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        MarkdownLink link;
        // position jumps to each link's end index, just past its closing marker. For example, in
        // "ab#md#...#/md#c" the first link starts at 2, so "ab" is copied, then the link text, and
        // scanning resumes after the marker.
        for (int position = 0; position < message.length(); position = link.getEndIndex()) {
            // Once the links run out, the rest of the message is appended and returned here. The
            // return after the loop is reached only when the last link ends exactly at the end of
            // the message, or when the message is empty.
            if (i >= hyperlinks.size()) {
                String substring = message.substring(position);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                sb.append(substring);
                String text = sb.toString();
                Intrinsics.checkExpressionValueIsNotNull(text, "messageBuilder.toString()");
                return text;
            }
            link = hyperlinks.get(i);
            String substring2 = message.substring(position, link.getStartIndex());
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            sb.append(substring2);
            sb.append(link.getLinkText());
            i++;
        }
        String text = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "messageBuilder.toString()");
        return text;
    }

    public final List<MarkdownLink> parseHyperlinks(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        List arrayList = new ArrayList();
        // 0 while looking for an opening marker, 1 while looking for the closing one
        byte state = 0;
        int i = 0;
        // Stops once fewer than five characters remain, so the 5-character substring for the
        // closing marker never runs past the end. An empty or short message yields an empty list.
        while (i <= message.length() - 5) {
            boolean noMatch = false;
            if (state == 0) {
                int length = i + 4;
                String substring = message.substring(i, length);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                if ((!Intrinsics.areEqual(substring, "#md#"))) {
                    noMatch = true;
                }
                if (!noMatch) {
                    MarkdownLink markdownLink = new MarkdownLink();
                    markdownLink.setStartIndex(i);
                    arrayList.add(markdownLink);
                    // Skips the 4-character opening marker so that its characters are not scanned
                    // again.
                    i = length;
                    // In state 1 only the closing marker is looked for, so a second "#md#" before
                    // a close becomes part of the same link.
                    state = 1;
                } else {
                    i++;
                }
            } else {
                int length2 = i + 5;
                String substring2 = message.substring(i, length2);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                if (!(!Intrinsics.areEqual(substring2, "#/md#"))) {
                    MarkdownLink markdownLink2 = (MarkdownLink) CollectionsKt2.S(arrayList);
                    // The end index is exclusive and points just past the closing marker; for
                    // example, a closing marker at 10 gives an end index of 15.
                    markdownLink2.setEndIndex(length2);
                    // The link reads its own text and url from the full message, using the indices
                    // just set.
                    markdownLink2.parse(message);
                    state = 0;
                    i = length2;
                } else {
                    i++;
                }
            }
        }
        // A link whose opening marker was never closed still gets checked here with isValid.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((MarkdownLink) obj).isValid()) {
                arrayList2.add(obj);
            } else {
                Logger2.e.d("HyperLinkUtils", ErrorCodes.ERR_00000149, "Invalid markdown hyperlink format.");
            }
        }
        return arrayList2;
    }

    public final SpannableStringBuilder buildSpannable(String message, List<MarkdownLink> hyperlinkList, Context context) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(hyperlinkList, "hyperlinkList");
        Intrinsics.checkParameterIsNotNull(context, "context");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int position = 0;
        int linkIndex = 0;
        // hyperlinkList must come from parseHyperlinks on this same message, in ascending order,
        // or the substring indices will not line up.
        while (position < message.length()) {
            if (linkIndex >= hyperlinkList.size()) {
                String substring = message.substring(position);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                spannableStringBuilder.append((CharSequence) substring);
                return spannableStringBuilder;
            }
            String substring2 = message.substring(position, hyperlinkList.get(linkIndex).getStartIndex());
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            spannableStringBuilder.append((CharSequence) substring2);
            String linkText = hyperlinkList.get(linkIndex).getLinkText();
            spannableStringBuilder.append((CharSequence) linkText);
            // The span covers exactly the link text just appended, computed back from the
            // builder's new length.
            spannableStringBuilder.setSpan(new HyperlinkClickableSpan(hyperlinkList.get(linkIndex).getUrl(), androidx.core.content.ContextCompat.getColor(context, ResourceIds2.agent_bubble_message_markdown_hyperlink_text_color)), spannableStringBuilder.length() - linkText.length(), spannableStringBuilder.length(), 33);
            position = hyperlinkList.get(linkIndex).getEndIndex();
            linkIndex++;
        }
        return spannableStringBuilder;
    }
}
