// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (Remote Config is not
// served here): a client-side failure with a message and a cause. Extends the real
// com.google.firebase.FirebaseException.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigClientException extends FirebaseException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
