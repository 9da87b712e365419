package unnamed

/** What the tab bar's screens ask of the tab bar: the Assist Me chat, a call to the agent, the support page. */
interface TabBarListener {
    fun openAssistChat()

    fun dialAgent()

    fun openTechnicalSupport(url: String)
}
