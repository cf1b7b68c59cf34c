// Stand-in for the key-report SDK's list of permissions it explains.
package com.didi.sdk.keyreport.permission;

public enum Permisssion {
    CAMERA,
    CONTACT,
    EXTERNAL_STORAGE,
    RECORD_AUDIO,
    LOCTION
}
