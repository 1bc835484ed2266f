package ad.session;

import bridge.JsBridge;
import bridge.SdkContext;

import android.webkit.WebView;

import events.AdEvents;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adsdk.AdSessionHandle;
import adsdk.ErrorType;
import adsdk.ScriptResource;
import adsdk.SessionConfig;
import adsdk.SessionContext;

import ref.ViewReference;

import util.DeviceCategoryUtils;
import util.DeviceInfoUtils;
import util.JsonUtils;
import util.TimeUtils;

/**
 * Base class of an ad session that talks to the measurement scripts through a WebView.
 */
public abstract class AdSession {

  /**
   * States that the ad can be in.
   */
  public enum AdState {
    AD_STATE_IDLE, AD_STATE_VISIBLE, AD_STATE_NOTVISIBLE
  }

  // Web view object which is used inside ad session.
  public ViewReference webViewRef;

  public AdState adState = AdState.AD_STATE_IDLE;
  public SessionContext sessionContext;
  // Ad events object corresponding to this session.
  public AdEvents adEvents;

  /**
   * markVisible and markNotVisible drop events stamped before startTime.
   */
  public long startTime;

  /**
   * Creates a session without a WebView.
   */
  public AdSession() {
    reset();
    // Starts with an empty reference; setWebView replaces it.
    webViewRef = new ViewReference(null);
  }

  // Restarts the state tracking of this session.
  public void reset() {
    // Restarts the cutoff: state events with an earlier timestamp are ignored from now on.
    startTime = TimeUtils.nanoTime();
    adState = AdState.AD_STATE_IDLE;
  }

  public void onPrepare() {

  }

  /**
   * Sets the volume level of Ad.
   */
  public void setVolume(float volume) {
    JsBridge.getInstance().publishVolume(getWebView(), volume);
  }

  /**
   * Sets a web view associated with this ad session.
   *
   * @param webView A {@link WebView} associated with this ad session.
   */
  public void setWebView(WebView webView) {
    this.webViewRef = new ViewReference(webView);
  }

  /**
   * Fires an event without data.
   */
  public void fireEvent(String type) {
    JsBridge.getInstance().publishEvent(getWebView(), type, null);
  }

  /**
   * Indicates that the ad is not visible in the viewport.
   */
  public void markNotVisible(String type, long eventTimestamp) {
    // A repeated not-visible event is published only once, while markVisible publishes on every
    // call.
    if (eventTimestamp >= startTime && adState != AdState.AD_STATE_NOTVISIBLE) {
      adState = AdState.AD_STATE_NOTVISIBLE;
      JsBridge.getInstance().publishState(getWebView(), type);
    }
  }

  /**
   * Indicates that an event has occurred in the {@link AdSession}.
   */
  public void fireEventWithData(String type, JSONObject jsonObject) {
    JsBridge.getInstance().publishEvent(getWebView(), type, jsonObject);
  }

  /**
   * Sends the given timestamp to the session.
   */
  public void sendTimestamp(Date timestamp) {
    // A null timestamp sends nothing.
    if (timestamp == null) {
      return;
    }

    JSONObject jsonObject = new JSONObject();
    // Sent as epoch milliseconds.
    JsonUtils.put(jsonObject, "timestamp", timestamp
        .getTime());
    JsBridge.getInstance().publishTimestamp(getWebView(), jsonObject);
  }

  /**
   * Publishes the given data to the session.
   */
  public void publishData(JSONObject jsonObject) {
    JsBridge.getInstance().publishData(getWebView(), jsonObject);
  }

  public void setSessionContext(SessionContext context) {
    sessionContext = context;
  }

  public void sendError(ErrorType error) {
    JsBridge.getInstance().publishError(getWebView(), error.getValue());
  }

  public void start(AdSessionHandle sessionHandle, SessionConfig adSessionConfig) {
    // Same as startWithData with no facilitator config.
    startWithData(sessionHandle, adSessionConfig, null);
  }

  /**
   * Starts the session linked to this object.
   */
  public void startWithData(AdSessionHandle sessionHandle, SessionConfig adSessionConfig,
      JSONObject facilitatorConfig) {
    String sessionId = sessionHandle.getAdSessionId();

    JSONObject sessionData = new JSONObject();
    JsonUtils.put(sessionData, "environment", "app");
    JsonUtils.put(sessionData, "adSessionType", adSessionConfig.getSessionType());

    // Add device info.
    JsonUtils.put(sessionData, "deviceInfo", DeviceInfoUtils.getDeviceInfo());
    JsonUtils.put(sessionData, "deviceCategory", DeviceCategoryUtils.getDeviceCategory().toString());

    // Compile supported OM SDK features.
    JSONArray supports = new JSONArray();

    supports.put("clid");
    supports.put("vlid");
    JsonUtils.put(sessionData, "supports", supports);

    // Native OMID partner info.
    JSONObject omNativeInfo = new JSONObject();
    JsonUtils.put(omNativeInfo, "partnerName", adSessionConfig
        .getPartner().getName());
    JsonUtils.put(omNativeInfo, "partnerVersion", adSessionConfig
        .getPartner()
        .getVersion());
    JsonUtils.put(sessionData, "omidNativeInfo", omNativeInfo);

    // Application info.
    JSONObject appInfo = new JSONObject();
    JsonUtils.put(appInfo, "libraryVersion", "1.4.2-Mmadbridge");
    JsonUtils.put(appInfo, "appId", SdkContext.getInstance().getContext().getApplicationContext()
        .getPackageName());
    JsonUtils.put(sessionData, "app", appInfo);

    // Optional fields are left out when null rather than written as null.
    if (adSessionConfig.getContentUrl() != null) {
      JsonUtils.put(sessionData, "contentUrl", adSessionConfig.getContentUrl());
    }

    if (adSessionConfig.getCustomReferenceData() != null) {
      JsonUtils.put(sessionData, "customReferenceData", adSessionConfig.getCustomReferenceData());
    }

    JSONObject clientScriptResources = new JSONObject();
    // Script parameters are keyed by vendor key; the cast expects every element to be a
    // ScriptResource.
    for (ScriptResource scriptResource : (List<ScriptResource>) adSessionConfig.getScriptResources()) {
      JsonUtils.put(clientScriptResources, scriptResource.getVendorKey(), scriptResource.getParameters());
    }

    // Create session via service.
    JsBridge.getInstance().startSession(getWebView(), sessionId, sessionData,
        clientScriptResources, facilitatorConfig);
  }

  /**
   * Sets the AdEvent for this session.
   */
  public void setAdEvents(AdEvents adEvents) {
    this.adEvents = adEvents;
  }

  /**
   * Tells the session whether the app is in the foreground or in the background.
   */
  public void changeAppState(boolean isForegrounded) {
    // Only this call checks for a WebView; the others pass getWebView() as is, which may be null.
    if (hasWebView()) {
      String state = isForegrounded ? "foregrounded" : "backgrounded";
      JsBridge.getInstance().publishAppState(getWebView(), state);
    }
  }

  /**
   * Releases the WebView linked to this object.
   */
  public void release() {
    // Only drops the reference; the WebView itself is not destroyed here.
    webViewRef.clear();
  }

  public void markVisible(String type, long eventTimestamp) {
    // No duplicate check here: every accepted call republishes the state.
    if (eventTimestamp >= startTime) {
      adState = AdState.AD_STATE_VISIBLE;
      JsBridge.getInstance().publishState(getWebView(), type);
    }
  }

  /**
   * Returns Context attached to the current session.
   */
  public SessionContext getSessionContext() {
    return sessionContext;
  }

  /**
   * Returns AdEvents object.
   */
  public AdEvents getAdEvents() {
    return adEvents;
  }

  /**
   * Returns whether or not a WebView object exists for this session.
   */
  public boolean hasWebView() {
    return webViewRef.get() != null;
  }

  /**
   * Indicates that the ad was displayed in the viewport
   */
  public void fireImpression() {
    JsBridge.getInstance().publishImpression(getWebView());
  }

  public void fireLoaded() {
    JsBridge.getInstance().publishLoaded(getWebView());
  }

  /**
   * Returns a WebView object, if it exists.
   */
  public WebView getWebView() {
    // Null when no WebView was set or after release.
    return (WebView) webViewRef.get();
  }
}
