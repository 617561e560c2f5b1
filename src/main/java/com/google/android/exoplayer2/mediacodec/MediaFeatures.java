/*
 * Holds one process-wide map from short feature keys to boolean flags, installed by setFeatures
 * and read by two static queries. shouldOverrideFeature tells whether a map is set and holds a
 * key, which is the case where getFeatureValue has a stored flag to return.
 */
package com.google.android.exoplayer2.mediacodec;

import java.util.Map;

public class MediaFeatures {
  public static final String EXYNOS_7880 = "exynos";
  public static final String CODEC_NEEDS_FLUSH = "cnflush";
  public static final String CODEC_NEEDS_DISABLE_ADAPTATION_WORKAROUND = "cndaw";
  public static final String CODEC_NEEDS_DISCARD_SPS = "cndsps";
  public static final String CODEC_NEEDS_EOS_FLUSH = "cneosflush";
  public static final String CODEC_NEEDS_EOS_OUTPUT_EXCEP = "cneosoutexcep";
  public static final String CODEC_NEEDS_EOS_PROPAGATION = "cneosprop";
  public static final String AVC1_PROFILE_5_0 = "avc1.640032";
  public static final String AVC1_PROFILE_3_1 = "avc1.64001f";
  public static final String AVC1_PROFILE_2_2 = "avc1.640016";
  public static final String CODEC_NEEDS_MONO_CHANNEL_COUNT = "cnmcc";
  public static final String CODEC_OUTPUT_SURFACE = "cos";
  public static final String CODEC_ADAPTATION_MODE_ALWAYS = "cama";
  public static final String USABLE_DECODER = "usable_decoder";
  /**
   * Shared static state that stays null until setFeatures runs; each later call replaces it whole
   * rather than merging.
   */
  private static Map<String,Boolean> features;

  public static boolean getFeatureValue(String featureName) {
    // Unboxes the stored Boolean, so a result exists only for a key present in the map.
    return MediaFeatures.features.get(featureName);
  }

  public static void setFeatures(Map<String,Boolean> codecFeatures) {
    // Keeps the caller's map reference itself, so later changes to that map show up in lookups.
    features = codecFeatures;
  }

  public static boolean shouldOverrideFeature(String featureName){
    return features != null && features.containsKey(featureName);
  }
}
