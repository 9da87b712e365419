package unnamed

/** The trip page's navigation: the same event as [ActionEvent]. */
typealias NavigationEvent = ActionEvent
