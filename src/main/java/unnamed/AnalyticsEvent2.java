/*
 * Holds an analytics event name with its key/value properties and derives two strings from them.
 * getErrorMessage scans the properties for error text and caches it in errorMessage, while
 * getEventType maps the name's runtime type to a type name or an API name.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsEvent2 {
   public String errorMessage;
   public final Object eventName;
   public final EventProperty[] eventProperties;

   public AnalyticsEvent2(Object eventName, EventProperty... eventProperties) {
      this.eventName = eventName;
      this.eventProperties = eventProperties;
      this.errorMessage = "";
   }

   public final Object getEventName() {
      return this.eventName;
   }

   public final EventProperty[] getEventProperties() {
      return this.eventProperties;
   }

   public final String getErrorMessage() {
      EventProperty[] props = this.eventProperties;
      int count = props.length;

      // Every property keyed "error" with a non-empty String value overwrites errorMessage, so the
      // last one wins; with none, the earlier cached value (initially "") is returned.
      for(int i = 0; i < count; ++i) {
         EventProperty prop = props[i];
         if (Objects.equals(prop.getKey(), "error") && prop.getValue() instanceof String && ((CharSequence)prop.getValue()).length() > 0) {
            this.errorMessage = (String)prop.getValue();
         }
      }

      return this.errorMessage;
   }

   public final String getEventType() {
      Object name = this.eventName;
      if (name instanceof PrimaryEventName) {
         return ((PrimaryEventName)this.eventName).getTypeName();
      } else {
         return name instanceof ApiEventName ? ((ApiEventName)this.eventName).getApiName() : "";
      }
   }
}
