/*
 * Runnable whose type picks one of two jobs: passing an event to a map entry's key, or applying an
 * ad configuration to the shared AdManager instance for an activity. Each constructor fixes type
 * and stores both arguments as untyped fields, which run casts back according to that type.
 */
package app.tasks;

import app.ads.AdManager;
import app.quotes.ui.AdConfig;
import app.quotes.ui.MainActivity2StopLambda;
import com.alvinex.reader.MainActivity2;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
   // Selects which of the merged tasks this instance runs.
   public final int type;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      switch (type) {
      case 0: {
         QueryHolder holder = (QueryHolder) this.first;
         String query = (String) this.second;
         holder.queryCallback.onQuery(query, Collections.emptyList());
         return;
      }
      case 1: {
         Map.Entry entry = (Map.Entry) this.first;
         // Only the entry's key receives the event; the entry's value is not read.
         n6.a_2 event = (n6.a_2) this.second;
         ((n6.b_2) entry.getKey()).a(event);
         return;
      }
      default: {
         AdConfig adConfig = (AdConfig) this.first;
         MainActivity2 activity = (MainActivity2) this.second;
         Intrinsics.checkNotNullParameter(adConfig, "$adManager");
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The same getInstance() result is used three times in order: first the config is set,
         // then the app-open listener bound to the activity is attached, then a native ad fetch
         // starts with false as its second argument.
         AdManager.Companion companion = AdManager.companion;
         companion.getInstance().setConfig(adConfig);
         companion.getInstance().appOpen.setListener(new MainActivity2StopLambda(activity));
         companion.getInstance().nativeLoader.fetchAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", false);
         return;
      }
      }
   }

   /**
    * Type 2 is the ad setup branch. UiTask posts this to the UI thread after fetching the config.
    */
   public DispatchTask(AdConfig first, MainActivity2 second) {
      this.type = 2;
      this.first = first;
      this.second = second;
   }

   /**
    * Type 1 is the event dispatch branch.
    */
   public DispatchTask(Map.Entry first, n6.a_2 second) {
      this.type = 1;
      this.first = first;
      this.second = second;
   }
}
