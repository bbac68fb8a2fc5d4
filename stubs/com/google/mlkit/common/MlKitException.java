// Plain stand-in for ML Kit's MlKitException (com.google.mlkit:common), which is not served here.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message, int errorCode) {
        super(message);
    }
}
