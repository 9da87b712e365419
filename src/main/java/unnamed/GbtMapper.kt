package unnamed

/** Turns the API's response models into the app's models. */
object GbtMapper {

    /** The banner is shown only when the server sent a text for it. */
    fun toContextualMessage(banner: BannerResponse): ContextualMessage =
        ContextualMessage(
            message = banner.message ?: "",
            url = banner.link ?: "",
            isVisible = !banner.message.isNullOrBlank()
        )

    fun toTrip2(record: TripRecord): Trip2 = Trip2(record.id)

    /** Each stored log line becomes one entry of the upload, its content flattened. */
    fun toLogEntries(logs: List<UploadLog>): List<MobileLog> =
        logs.map { log ->
            MobileLog(
                level = log.level,
                code = log.code,
                message = log.content.message,
                deviceModel = log.content.deviceModel,
                deviceType = log.content.deviceType,
                deviceId = log.content.deviceId,
                deviceOsVersion = log.content.deviceOsVersion,
                appVersion = log.content.appVersion
            )
        }
}
