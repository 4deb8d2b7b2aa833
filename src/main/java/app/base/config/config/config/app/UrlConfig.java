/*
 * Both getters return constant file URLs into the app's packaged assets. The private constructor
 * keeps the class from being instantiated.
 */
package app.base.config.config.config.app;

/**
 * Addresses of the policy pages, which ship with the app as assets.
 */
public final class UrlConfig {
    private UrlConfig() {
    }

    public static String getUserAgreementUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    public static String getPrivacyPolicyUrl() {
        return "file:///android_asset/privacy_policy.html";
    }
}
