/*
 * A MediaPlaylist whose current item is the first entry of its own items list, or null when that
 * list is empty.
 */
package app.module;

import java.util.List;

import app.media.MediaPlaylist;
import app.model.MediaItem;

public final class AdPlaylist extends MediaPlaylist {
   
   public final List<MediaItem> items;
   
   @Override
   public final MediaItem current() {
      return !items.isEmpty() ? items.get(0) : null;
   }
   
   public AdPlaylist(List<MediaItem> list, List<MediaItem> items) {
      super(list, 0);
      this.items = items;
   }
}
