package unnamed

/** Body of .../TokenAccessActivation: the activation code and the device it is used on. */
class TokenAccessRequest(token: String, deviceModel: String, deviceOS: String) :
    SubmitRequest(token, deviceModel, deviceOS)
