package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants.
 */
public class TTAdConstant {
    /** Interaction type of an ad that downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    /** Where in the app a reward video is shown. */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
