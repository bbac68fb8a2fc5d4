package app.chat.adapter;

import com.nf.heyy.ui.main.message.MessageFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHGridCallback;
import com.giphy.sdk.ui.GiphyLoadingProvider;

/**
 * Holds the fragment for code that expects message and reaction callbacks.
 */
public final class FragmentHolder implements GPHGridCallback, GiphyLoadingProvider {

   public final MessageFragment this$0;

   public FragmentHolder(MessageFragment messageFragment) {
      this.this$0 = messageFragment;
   }

   // The GIF grid reports how many results it shows; nothing on screen depends on it.
   @Override
   public void contentDidUpdate(int resultCount) {
   }

   // A GIF picked in the grid; the message screen sends none.
   @Override
   public void didSelectMedia(Media media) {
   }

   // Shown in a grid cell while its GIF loads.
   @Override
   public Drawable getLoadingDrawable(int position) {
      return new ColorDrawable(Color.TRANSPARENT);
   }
}
