package com.valmelor.android.base_api_interface;

/**
 * The privacy mode a splash screen hands to BaseWelcomActivity.
 */
public interface PrivacyModeInterface {
}
