/*
 * Shared string and numeric constants: web addresses for agreement pages and service endpoints,
 * key strings and a request code. Only the privacy and user-agreement addresses are mutable; each
 * has a getter and a null-rejecting setter, and every other value is a final compile-time
 * constant.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AppConstants {
   /**
    * Non-final, so setPrivacyUrl can replace this address at runtime and later reads see the new
    * value.
    */
   @NotNull
   public static String privacyUrl = "https://apps.vendor.example/docs/agreement/privacy.html";
   @NotNull
   public static String userAgreementUrl = "https://apps.vendor.example/docs/agreement/user.html";
   @NotNull
   public static final String AUTHORIZATION_URL = "https://apps.partner.example/docs/agreement/authorization.html";
   @NotNull
   public static final String TRIPLE_AGREEMENT_URL = "https://apps.partner.example/docs/agreement/triple.html";
   /**
    * Fixed integer code, 1000, kept beside the key strings.
    */
   public static final int REQUEST_CODE = 1000;
   @NotNull
   public static final String KEY_PARAM_CITY = "param_city";
   @NotNull
   public static final String KEY_CITY = "city";
   @NotNull
   public static final String KEY_IS_FIRST = "isFirst";
   @NotNull
   public static final String KEY_IS_PRIVACY = "isPrivacy";
   @NotNull
   public static final String KEY_REQ_PERMISSION = "reqPermission";
   @NotNull
   public static final String API_URL = "https://api.service.example";
   @NotNull
   public static final String TEST_API_URL = "http://test-api.service.example";
   @NotNull
   public static final String KEY_SAVE_CURRENT_ITEM = "saveCurrentItem";

/**
 * Returns the field's current value, so a prior setPrivacyUrl call changes what later callers get.
 */
@NotNull
public static final String getPrivacyUrl() {
   return privacyUrl;
}

   public static final void setPrivacyUrl(@NotNull String url) {
      // The check runs before assignment, so a null argument throws and the field keeps its old
      // value.
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      privacyUrl = url;
   }

   @NotNull
   public static final String getUserAgreementUrl() {
      return userAgreementUrl;
   }

   public static final void setUserAgreementUrl(@NotNull String url) {
      // Same guard as setPrivacyUrl: null is rejected before the field is touched.
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      userAgreementUrl = url;
   }
}
