/*
 * Supplies ViewPager pages for a list of Media, inflating one item_edit_media view per entry.
 * instantiateItem loads the entry's URL into the page's image with Glide. A
 * ProgressVisibilityListener hides the page's progress bar when the load ends. The page also gets
 * a no-op click listener and a TouchHandler, and is added to the container. The page view itself
 * serves as the key object, which isViewFromObject compares and destroyItem removes.
 */
package app.profile.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.TouchHandler;

import com.bumptech.glide.Glide;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPagerAdapter extends PagerAdapter {
    /**
     * A raw list whose elements are cast to Media when a page is built, and whose size is the page
     * count.
     */
    public final List medias;
    public final EditProfileHolder holder;

    public MediaPagerAdapter(List list, EditProfileHolder editProfileHolder) {
        this.medias = list;
        this.holder = editProfileHolder;
    }

    @Override
    public final int getCount() {
        return this.medias.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // instantiateItem returns the page view as its key, so a view matches only the key that is
        // that same view.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public final View instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        List list = this.medias;
        // list.get throws for a position outside the list, so the position must be between 0 and
        // getCount() - 1.
        Media media = (Media) list.get(i);
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_edit_media, container, false);
        ImageView ivImage = (ImageView) inflate.findViewById(R.id.ivPhoto);
        ProgressBar pbLoadImage = (ProgressBar) inflate.findViewById(R.id.progressBar);
        Glide.with(ivImage.getContext()).load(media.getUrl()).into(ivImage);
        // ProgressVisibilityListener is built with mode 0 and hides this page's progress bar once
        // the load succeeds or fails.
        Glide.with(ivImage.getContext()).load(media.getUrl()).listener(new ProgressVisibilityListener(pbLoadImage, 0)).into(ivImage);
        // Setting a click listener also marks the page clickable, even though the listener does
        // nothing.
        inflate.setOnClickListener(new NoOpClickListener(0));
        inflate.setOnTouchListener(new TouchHandler(this, 2));
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The cast assumes obj is the view that instantiateItem returned.
        container.removeView((View) obj);
    }
}
