/*
 * A file-send request that also carries a MIME type, rewriting the content into a data URI and
 * always reporting the consumer-document message type.
 */
package unnamed;

public class ConsumerDocumentRequest extends SendFileRequest{

    public String mimeType;

    public ConsumerDocumentRequest(ClockRequestHolder appContext, String dialogId, String conversationId, String contentType, String image, String callbackUrl, String callbackContext, CampaignDetails campaignInfo, String mimeType) {
        super(appContext, dialogId, conversationId, contentType, image, callbackUrl, callbackContext, campaignInfo);
        this.mimeType = mimeType;
    }

    @Override
    public void setContent(String dialogId, String conversationId, String imageData) {
        super.setContent(dialogId, conversationId, imageData);
        // Replaces whatever the superclass stored, so mimeType "application/pdf" with data "QUJD"
        // yields "data:application/pdf;base64,QUJD"; a null mimeType is written as "null".
        fileContent = "data:" + mimeType + ";base64," + imageData;
    }

    @Override
    public com.evdedex.messaging.model.h_2.c_2 getMessageType(CampaignDetails campaignInfo) {
        return  com.evdedex.messaging.model.h_2.c_2.CONSUMER_DOCUMENT;
    }
}
