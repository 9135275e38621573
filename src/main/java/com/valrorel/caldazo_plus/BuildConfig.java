package com.valrorel.caldazo_plus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrorel.caldazo_plus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "serverProd";
  public static final long VERSION_CODE = 5L;
  public static final String VERSION_NAME = "1.0.4";
  public static final String LIBRARY_PACKAGE_NAME = "com.valrorel.caldazo_plus";
  public static final Boolean IS_DEVELOPER = false;
  public static final String PATH_API = "/webservice/api/";
  public static final String PATH_API_v2 = "/webservice/v2/";
  public static final String PATH_API_TYTO = "https://healthkit.clinic.example/api/v1/";
  public static final String PATH_WEB_VIEW_SAMMARY = "/webpayment/?trans_id=";
  public static final String PATH_WEB_VIEW_AGREEMENT_TH = "/agreement/agreement.html?lang=th";
  public static final String PATH_WEB_VIEW_AGREEMENT_ENG = "/agreement/agreement.html?lang=en";
  public static final String PATH_WEB_VIEW_SUGGESTION_TH = "/webview/detail_mobile_TH.html";
  public static final String PATH_WEB_VIEW_SUGGESTION_EN = "/webview/detail_mobile_EN.html";
  public static final int VIDEO_ALERT_TIME_LEFT = 300;
  public static final int VIDEO_HIDE_ALERT_TIME_LEFT = 15;
}
