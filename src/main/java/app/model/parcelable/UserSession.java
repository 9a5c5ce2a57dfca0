/*
 * Holds the signed-in user's full name, username, email and a token that Gson maps from the JSON
 * key uuid_token; the username and full-name getters fall back to the device UUID when unset.
 */
package app.model.parcelable;

import com.google.gson.annotations.SerializedName;
import com.pribenia.box.Application;

public class UserSession {

    public String fullName;

    public String username;

    public String email;

    @SerializedName("uuid_token")
    public String uuidToken;

    public UserSession() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUuidToken() {
        return uuidToken;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        // Only null triggers the fallback; an empty string is returned as it is.
        if(username == null) return Application.getInstance().getDeviceUuid();
        return username;
    }

    public String getFullName() {
        // With fullName null, the result is "User " followed by the device UUID.
        if(fullName == null) return "User " + Application.getInstance().getDeviceUuid();
        return fullName;
    }
}
