/*
 * An immutable holder: the constructor sets the three values once and they are only read
 * afterwards. Nulls are accepted as given.
 */
package config;

/**
 * The identity the log-report SDK reports under.
 */
public class SdkConfig {

    private final String token;
    private final String greatId;
    private final String appKey;

    public SdkConfig(String token, String greatId, String appKey) {
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public String getGreatId() {
        return greatId;
    }

    public String getAppKey() {
        return appKey;
    }
}
