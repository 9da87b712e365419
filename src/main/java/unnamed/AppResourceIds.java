/*
 * Holds named int constants, one per configurable integer setting such as timeouts, image sizing,
 * stored-file limits and prompt intervals. The class has no methods and no state beyond these
 * fields.
 */
package unnamed;

public final class AppResourceIds {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it. A changed value reaches those classes only when they are recompiled.
     * The values rise down the file but with gaps, so no id can be worked out from a neighbour.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int csatSurveyExpirationInMinutes = 2131427336;
    public static final int document_upload_timeout_ms = 2131427339;
    public static final int download_file_timeout_ms = 2131427340;
    public static final int encryptionVersion = 2131427341;
    public static final int full_image_compression_rate = 2131427342;
    public static final int full_image_longer_dimension_resize = 2131427343;
    public static final int idp_num_history_conversation = 2131427346;
    public static final int image_upload_timeout_ms = 2131427347;
    public static final int lp_messaging_buffer_expiration_seconds = 2131427350;
    public static final int max_image_size_kb = 2131427357;
    public static final int max_number_stored_documents = 2131427358;
    public static final int max_number_stored_images = 2131427359;
    public static final int max_number_stored_voice_files = 2131427360;
    public static final int sendingMessageTimeoutInMinutes = 2131427373;
    public static final int status_bar_notification_info_maxnum = 2131427376;
    public static final int thumbnail_longer_dimension_resize = 2131427379;
    public static final int ttrFirstTimeDelaySeconds = 2131427380;
    public static final int ttrShowFrequencyInSeconds = 2131427381;
    public static final int voice_upload_timeout_ms = 2131427383;
}
