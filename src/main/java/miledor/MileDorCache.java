/*
 * Caches route avoid-intersection infos with a loaded flag, each method synchronized on the
 * instance.
 */
package miledor;

import androidx.annotation.Nullable;

import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

public class MileDorCache {

   public List<NavRouteAvoidInterInfo> infos = new ArrayList<>();
   public boolean loaded = false;


   /**
    * Clears only the flag; the list and its entries stay.
    */
   public synchronized void reset() {
      loaded = false;
   }

   public synchronized boolean isLoaded() {
      return loaded;
   }

   public synchronized List<NavRouteAvoidInterInfo> getInfos() {
      return infos;
   }

   public synchronized void setInfos(@Nullable List<NavRouteAvoidInterInfo> infos) {
      // A null list still marks the cache loaded.
      this.infos = infos;
      loaded = true;
   }

   public synchronized void clear() {
      if (!CollectionsUtils.isEmpty(infos)) {
         // Empties in place, so lists already returned by getInfos empty too.
         this.infos.clear();
      }
      loaded = false;
   }

}
