/*
 * Runnable for short activity jobs chosen by type. For a MainActivity2, it fetches the ad
 * configuration on the calling thread and posts a DispatchTask to apply it on the UI thread. For a
 * MyCollection, it reveals the content view and hides the loading view.
 */
package app.tasks;

import android.view.View;

import com.alvinex.reader.MainActivity2;
import com.alvinex.reader.MyCollection;

import app.quotes.ui.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityMyCollectionBinding;

public final class UiTask implements Runnable {
   // Selects which of the merged tasks this instance runs.
   public final int type;
   public final Object first;

   @Override
   public final void run() {
      switch (type) {
      case 0: {
         QueryArgs queryArgs = (QueryArgs) first;
         queryArgs.queryCallback.onQuery(queryArgs.query, queryArgs.args);
         return;
      }
      case 1: {
         MainActivity2 activity = (MainActivity2) first;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The config is fetched on whatever thread calls run; only applying it is posted to the
         // UI thread, through DispatchTask type 2.
         AdConfig adConfig = activity.fetchAdConfig();
         activity.runOnUiThread(new DispatchTask(adConfig, activity));
         return;
      }
      default: {
         MyCollection activity = (MyCollection) first;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ActivityMyCollectionBinding binding = activity.myCollection;
         // Both reads of myCollection repeat the lateinit check, so an unset binding throws
         // instead of being dereferenced.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCollection");
            throw null;
         }
         // Content becomes visible and loading is set to GONE rather than INVISIBLE, so it no
         // longer takes layout space.
         binding.content.setVisibility(View.VISIBLE);
         ActivityMyCollectionBinding binding2 = activity.myCollection;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCollection");
            throw null;
         }
         binding2.loading.setVisibility(View.GONE);
         return;
      }
      }
   }

   /**
    * Type 1 runs the ad configuration fetch for the main activity.
    */
   public UiTask(MainActivity2 first) {
      this.type = 1;
      this.first = first;
   }

   /**
    * Type 2 swaps the collection screen from loading to content.
    */
   public UiTask(MyCollection first) {
      this.type = 2;
      this.first = first;
   }
}
