package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  A class that holds user data (picture url, nickname, name, etc.) parsed from a JSON string.
 */
public class UserData {

  public String pictureUrl;
  public String nickname;
  public String fullName;
  public String firstName;
  public String lastName;
  public String employeeId;
  public String email;

  /**
   * Creates a UserData instance from a JSON string.
   *
   * @param authProfile the json string
   */
  public UserData(String authProfile) {
    // On JSONException every field keeps the values assigned before the failure. If parsing fails
    // at the JSONObject constructor, all fields stay null.
    try {
      JSONObject jsonObject = new JSONObject(authProfile);
      // optString returns "" for a missing key, so after a successful parse no field is null.
      pictureUrl = jsonObject.optString("pictureUrl");
      nickname = jsonObject.optString("nickname");

      firstName = "";
      lastName = "";
      fullName = jsonObject.optString("fullName");

      if (!TextUtils.isEmpty(fullName)) {
        // The name is split on runs of whitespace and only the first two tokens are kept. For
        // example, "A B C" gives first name "A", last name "B", and "C" is dropped.
        String[] fullNameSplit = fullName.split("\\s+");
        firstName = fullNameSplit[0];
        if (fullNameSplit.length >= 2) {
          lastName = fullNameSplit[1];
        }
      }

      employeeId = jsonObject.optString("employeeId");
      email = jsonObject.optString("email");
    }
    catch (JSONException e) {
      Logger2.instance.error("AcUserData", ErrorCodes.ERR_000000D2, "JSONException", e);
    }
  }

  /**
   * Returns the email address of the user.
   *
   * @return the email address of the user.
   */
  public String getEmail() {
    return email;
  }

  /**
   * Returns the employeeId of the user.
   *
   * @return the employeeId of the user.
   */
  public String getEmployeeId() {
    return employeeId;
  }

  /**
   * Returns the firstName of the user.
   *
   * @return the firstName of the user.
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * Returns the lastName of the user.
   *
   * @return the lastName of the user.
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * Returns the nickname of the user.
   *
   * @return the nickname of the user.
   */
  public String getNickname() {
    return nickname;
  }

  /**
   * Returns the picture url of the user.
   *
   * @return the picture url of the user.
   */
  public String getPictureUrl() {
    return pictureUrl;
  }
}
