/*
 * Builds log and analytics reports and uploads them through a LogSender to a domain and target ID.
 * init sets both and saves them to preferences, and validateDomainAndBrand reloads them when they
 * are blank. ensureDependencies lazily supplies the sender, the preference manager and the
 * internet check; init and uploadAnalyticsReport call it, but reportError and reportFeatureUse
 * rely on it having run already. Error reports send every AppLog entry and are limited to one per
 * 100 ms. Analytics uploads turn queued events into JSON and report to the caller's callback
 * through AnalyticsCallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class LoggosReporter {
   /**
    * Epoch milliseconds of the last error upload attempt; because it starts at 0, the first
    * reportError passes the rate limit.
    */
   public long lastErrorTime;
   /**
    * Checked by reportError, reportFeatureUse and isAnalyticsEnabled.
    */
   public boolean enabled = true;
   /**
    * Empty until init or validateDomainAndBrand fills it; uploads are refused while it or domain
    * is empty.
    */
   public String targetId = "";
   public String domain = "";
   public List<String> certificates = Collections.emptyList();
   public LogSender logSender;
   public PrefsManager prefsManager;
   public Invokable<Boolean> internetCheck;

   /**
    Sets the Loggos target and domain and saves both to preferences.

    @param brandId Loggos Target ID.
    @param domain Loggos domain.
    @param certificates Certificates handed to the log sender with each upload.
    */
   public final void init(String brandId, String domain, List<String> certificates) {
      Checks.checkNotNullParameter(brandId, "brandId");
      Checks.checkNotNullParameter(domain, "domain");
      Checks.checkNotNullParameter(certificates, "certificates");
      this.targetId = brandId;
      this.domain = domain;
      this.certificates = certificates;
      // This must run before validateDomainAndBrand, which reads prefsManager. If brandId or
      // domain is passed empty, the stored value is loaded here and then saved straight back.
      this.ensureDependencies();
      this.validateDomainAndBrand();
      AppLog log = AppLog.instance;
      StringBuilder message = new StringBuilder("Saving Loggos domain (");
      message.append(this.domain).append(") and brandId (").append(this.targetId).append(") to Prefs.");
      log.debug("Loggos", message.toString());

      PrefsManager prefs = this.prefsManager;
      if (prefs == null) {
         Checks.throwUninitializedProperty("prefsMgr");
      }

      // Uses the same keys and "default_brand" group that validateDomainAndBrand reads, so a later
      // instance with blank fields recovers these values.
      prefs.setStringValue("prefs_key_loggos_domain", "default_brand", this.domain);
      prefs = this.prefsManager;
      if (prefs == null) {
         Checks.throwUninitializedProperty("prefsMgr");
      }

      prefs.setStringValue("prefs_key_loggos_targetid", "default_brand", this.targetId);
      log.info("Loggos", "Loggos initialized successfully.");
   }

   public final void ensureDependencies() {
      // Each dependency is created only while still null, so values already assigned to the public
      // fields are kept.
      if (this.logSender == null) {
         this.logSender = new LogSender();
      }

      if (this.prefsManager == null) {
         PrefsManager instance = PrefsManager.getInstance();
         Checks.checkExpressionValueIsNotNull(instance, "PreferenceManager.getInstance()");
         this.prefsManager = instance;
      }

      if (this.internetCheck == null) {
         this.internetCheck = (Invokable) ConnectivityCheck.INSTANCE;
      }

   }

   public final boolean isAnalyticsEnabled() {
      if (!this.enabled) {
         return false;
      } else {
         PrefsManager prefs = this.prefsManager;
         if (prefs == null) {
            Checks.throwUninitializedProperty("prefsMgr");
         }

         // Defaults to true when this preference was never written.
         return prefs.getBooleanValue("site_settings_sdk_analytics_enabled_preference_key", "appLevelPreferences", true);
      }
   }

   public final void reportError() {
      if (this.enabled) {
         // lastErrorTime is stamped after the upload call even when uploadReport stopped for
         // missing setup or no internet, so another error within 100 ms is still skipped.
         if (this.isErrorRateLimitPassed()) {
            ReportBuilder reportBuilder = new ReportBuilder(this.targetId);
            AppLog.instance.info("Loggos", "Uploading error report to Loggos...");
            this.uploadReport(reportBuilder);
            this.lastErrorTime = System.currentTimeMillis();
         }

      }
   }

   /**
    * Unlike reportError, this has no rate limit.
    */
   public final void reportFeatureUse() {
      if (this.enabled) {
         ReportBuilder reportBuilder = new ReportBuilder(this.targetId);
         AppLog.instance.info("Loggos", "Uploading feature use report to Loggos...");
         this.uploadReport(reportBuilder);
      }
   }

   public final boolean isErrorRateLimitPassed() {
      // The difference is in milliseconds: a call 50 ms after the last error gives 50, which fails
      // the > 100 test.
      long secondsFromLastCall = System.currentTimeMillis() - this.lastErrorTime;
      boolean result = secondsFromLastCall > 100L;
      if (!result) {
         AppLog.instance.debug("Loggos", "Time since last error is less than 100 millis; no need to send to loggos");
      }

      return result;
   }

   public void uploadAnalyticsReport(HashMap<String, Object> userProperties, LinkedBlockingQueue<AnalyticsEvent> analyticsEvents, LogSender.Callback callback) {
      Checks.checkNotNullParameter(userProperties, "userProperties");
      Checks.checkNotNullParameter(analyticsEvents, "analyticsEvents");
      Checks.checkNotNullParameter(callback, "callback");
      this.ensureDependencies();
      // When analytics is disabled, the method only logs and returns, and the callback is not
      // called.
      if (this.isAnalyticsEnabled()) {
         this.validateDomainAndBrand();
         // This is checked after validateDomainAndBrand so that values saved by an earlier init
         // count. If preferences hold nothing either, the callback receives a failure with null
         // sent JSON.
         if (this.domain.length() != 0 && this.targetId.length() != 0) {
            ReportBuilder reportBuilder = new ReportBuilder(this.targetId);
            List jsonArray = new ArrayList();

            // Iterating the queue reads events without removing them, so they remain queued after
            // this call.
            for (AnalyticsEvent analyticsEvent : analyticsEvents) {
               Checks.checkExpressionValueIsNotNull(analyticsEvent, "analyticsEvent");
               jsonArray.add(reportBuilder.fromAnalyticsEvent(userProperties, analyticsEvent));
            }

            AppLog.instance.info("Loggos", "uploadAnalyticsReport: Uploading analytics report to Loggos. Total event: " + jsonArray.size());
            LogSender sender = this.logSender;
            if (sender == null) {
               Checks.throwUninitializedProperty("logSender");
            }

            // AnalyticsCallback adds certificate-error tracking before the caller's callback sees
            // a failure.
            sender.send(this.domain, jsonArray, this.certificates, new AnalyticsCallback(callback));
         } else {
            AppLog.instance.warn("Loggos", "uploadAnalyticsReport: Cannot upload; Loggos is not initialized.");
            callback.onFailure(null, new Throwable("Loggos is not initialized."));
         }
      } else {
         AppLog.instance.info("Loggos", "Analytics is disabled. Do not send data to loggos");
      }
   }

   public final void uploadReport(ReportBuilder reportBuilder) {
      // Unlike uploadAnalyticsReport, this does not reload domain or targetId from preferences, so
      // the values must already be set through init or validateDomainAndBrand.
      if (this.domain.length() == 0 || this.targetId.length() == 0) {
         AppLog.instance.warn("Loggos", "Cannot upload; Loggos is not initialized.");
      } else {
         Invokable<Boolean> check = this.internetCheck;
         if (check == null) {
            Checks.throwUninitializedProperty("internetCheck");
         }

         // internetCheck comes from ensureDependencies, which this path does not call itself.
         if (!check.invoke().booleanValue()) {
            AppLog.instance.warn("Loggos", "Cannot upload; no internet.");
         } else {
            List jsonArray = new ArrayList();
            // Every AppLog entry at VERBOSE level is sent, not only errors, each converted by the
            // report builder.
            Iterator<LogEntry> entries = AppLog.instance.getEntries(LogLevel.VERBOSE).iterator();

            while(entries.hasNext()) {
               jsonArray.add(reportBuilder.fromLogEntry(entries.next()));
            }

            LogSender sender = this.logSender;
            if (sender == null) {
               Checks.throwUninitializedProperty("logSender");
            }

            sender.send(this.domain, jsonArray, this.certificates, new ErrorReportCallback());
         }
      }
   }

   public final void validateDomainAndBrand() {
      // Only blank fields are replaced, so values set by init are never overwritten; a key never
      // saved leaves the field blank.
      if (this.domain.length() == 0) {
         PrefsManager prefs = this.prefsManager;
         if (prefs == null) {
            Checks.throwUninitializedProperty("prefsMgr");
         }

         String storedDomain = prefs.getStringValue("prefs_key_loggos_domain", "default_brand", "");
         Checks.checkExpressionValueIsNotNull(storedDomain, "prefsMgr.getStringValue(…T_BRAND_ID_FOR_PREFS, \"\")");
         this.domain = storedDomain;
         AppLog.instance.verbose("Loggos", "validateDomainAndBrand: Got domain from preferences: " + this.domain);
      }

      if (this.targetId.length() == 0) {
         PrefsManager prefs = this.prefsManager;
         if (prefs == null) {
            Checks.throwUninitializedProperty("prefsMgr");
         }

         String storedTargetId = prefs.getStringValue("prefs_key_loggos_targetid", "default_brand", "");
         Checks.checkExpressionValueIsNotNull(storedTargetId, "prefsMgr.getStringValue(…T_BRAND_ID_FOR_PREFS, \"\")");
         this.targetId = storedTargetId;
         AppLog.instance.verbose("Loggos", "validateDomainAndBrand: Got targetId from preferences: " + this.targetId);
      }

   }

   static {
      new Companion((ConstructorMarker)null);
   }

   public static final class Companion {
      public Companion() {

      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
