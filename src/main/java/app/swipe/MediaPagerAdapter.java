/*
 * Pager adapter that shows one page per Media item. instantiateItem inflates a page, loads the
 * media URL into its image with Glide, adds the page to the container and returns the page view
 * itself as the page key. isViewFromObject therefore matches a view against that key, and
 * destroyItem casts the key back to a view to remove it. The page count follows the list size on
 * each call.
 */
package app.swipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.profile.edit.NoOpClickListener;
import app.profile.edit.ProgressVisibilityListener;

import app.ui.TouchHandler;

public final class MediaPagerAdapter extends PagerAdapter {

    public final List<Media> mediaList;
    public final ClickCallback listener;

    public MediaPagerAdapter(List<Media> mediaList, MediaClickHandler listener) {
        this.mediaList = mediaList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Media media = mediaList.get(position);
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_swipe_media, container, false);

        ImageView imageView = view.findViewById(R.id.ivPhoto);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        ((RequestBuilder) Glide.with(imageView.getContext()).load(media.getUrl())
                .placeholder(R.color.black))
                .into(imageView);

        // Glide clears an earlier request on the same ImageView when into is called again, so this
        // second load is the one that completes, and its listener drives the progress bar.
        Glide.with(imageView.getContext()).load(media.getUrl())
                .listener(new ProgressVisibilityListener(progressBar, 1))
                .into(imageView);

        view.setOnClickListener(new NoOpClickListener(1));
        view.setOnTouchListener(new TouchHandler(this, 4));
        // The pager expects instantiateItem to add the page to the container itself. Returning the
        // view makes it the key later passed to isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    // Removes the page view from the pager.
    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        container.removeView((View) obj);
    }
}
