/*
 * Binds User items into cards inflated from item_likes_me, showing age, a name cut to eight
 * characters, an optional verified badge and a photo loaded with Glide. Rows are compared by the
 * diff callback passed to ListAdapter. onBindViewHolder reads the compact flag through the
 * holder's adapter each time it binds. Each holder made by onCreateViewHolder keeps its binding
 * and a reference back to this adapter, and the holder's click handler uses the listener to
 * navigate.
 */
package app.oblarix;

import com.nf.heyy.databinding.BioFragmentBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;

import java.util.Collection;

import app.auth.MediaDiffCallback;
import ui.blur.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * I display a grid of users who liked the current user.
 * When {@code compact} is false, photos are blurred and only the age is shown;
 * otherwise the name, age and verified badge are shown.
 */
public final class OblaRixAdapter extends ListAdapter {
  /**
   * The adapter itself never uses this; each OblaRixViewHolder reads it when its card is clicked.
   */
  public final OblaRixListener listener;
  /**
   * Mutable and read at bind time, so a change only affects rows bound afterwards; assigning it
   * does not rebind rows already shown.
   */
  public boolean compact;

  public OblaRixAdapter(
      OblaRixListener listener, boolean compact
  ) {
    super(new MediaDiffCallback(2));
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    this.compact = compact;
  }

  @Override
  public final int getItemCount() {
    return super.getItemCount();
  }

  @Override
  public final void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position
  ) {
    OblaRixViewHolder viewHolder = (OblaRixViewHolder) holder;
    User user = (User) this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(user, "user");
    BioFragmentBinding view = viewHolder.binding;
    ((TextView) view.tvAgeOnly).setText(user.getAge() + " yrs");
    String displayName;
    // Names longer than eight characters become their first eight plus "...", so "Alexandria"
    // shows as "Alexandr...", while an eight-character name is kept whole.
    if (user.getName().length() > 8) {
      String shortName = user.getName().substring(0, 8);
      Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      displayName = shortName + "...";
    } else {
      displayName = user.getName();
    }

    ((TextView) view.tvName).setText(displayName);
    ((TextView) view.tvAge).setText(String.valueOf(user.getAge()));
    // Both branches set every visibility they touch because holders are recycled, and a view left
    // visible by an earlier bind would otherwise stay visible.
    if (!viewHolder.adapter.compact) {
      Flow flowNameAge = (Flow) view.flowNameAge;
      Intrinsics.checkNotNullExpressionValue(flowNameAge, "binding.flowNameAge");
      flowNameAge.setVisibility(View.GONE);
      TextView tvAgeOnly = (TextView) view.tvAgeOnly;
      Intrinsics.checkNotNullExpressionValue(tvAgeOnly, "binding.tvAgeOnly");
      tvAgeOnly.setVisibility(View.VISIBLE);
    } else {
      // Only an exact Boolean.TRUE shows the badge; false or null hide it.
      if (Intrinsics.areEqual(user.getProfileVerified(), Boolean.TRUE)) {
        ImageView ivVerified = (ImageView) view.ivVerified;
        Intrinsics.checkNotNullExpressionValue(ivVerified, "binding.ivVerified");
        ivVerified.setVisibility(View.VISIBLE);
      } else {
        ImageView ivVerified = (ImageView) view.ivVerified;
        Intrinsics.checkNotNullExpressionValue(ivVerified, "binding.ivVerified");
        ivVerified.setVisibility(View.GONE);
      }
      Flow flowNameAge = (Flow) view.flowNameAge;
      Intrinsics.checkNotNullExpressionValue(flowNameAge, "binding.flowNameAge");
      flowNameAge.setVisibility(View.VISIBLE);
      View tvAgeOnly = (TextView) view.tvAgeOnly;
      Intrinsics.checkNotNullExpressionValue(tvAgeOnly, "binding.tvAgeOnly");
      tvAgeOnly.setVisibility(View.GONE);
    }

    Collection<Media> medias = (Collection) user.getMedias();
    RequestBuilder request;
    // The first media URL is used; null or empty medias skip to loading the placeholder colour as
    // the image itself.
    if (medias != null && !medias.isEmpty()) {
      String url = ((Media) user.getMedias().get(0)).getUrl();
      DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
      RequestBuilder source;
      if (!viewHolder.adapter.compact) {
        // Non-compact rows blur the photo with BlurTransformation(30) before it is displayed.
        source = Glide.with(view.getRoot()).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(30)));
      } else {
        source = Glide.with(view.getRoot()).load(url);
      }
      // The placeholder colour shows while the URL loads, and Glide's automatic disk cache
      // strategy applies to both the blurred and unblurred variants.
      request = (RequestBuilder) ((RequestBuilder) source.placeholder(R.color.color_placeholder)).diskCacheStrategy(strategy);
    } else {
      request = Glide.with(view.getRoot()).load(R.color.color_placeholder);
    }

    request.into((ImageView) view.ivPhoto);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_likes_me, parent, false);
    // The layout root must be a MaterialCardView, or this cast throws.
    MaterialCardView rootView = (MaterialCardView) view;
    // id tracks the child currently being looked up, so when a lookup fails the exception below
    // names the first missing view.
    int id = R.id.flowNameAge;
    Flow flowNameAge = (Flow) ViewBindings.findChildViewById(view, R.id.flowNameAge);
    if (flowNameAge != null) {
      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPhoto);
      if (ivPhoto != null) {
        id = R.id.ivVerified;
        ImageView ivVerified = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVerified);
        if (ivVerified != null) {
          id = R.id.tvAge;
          TextView tvAge = (TextView) ViewBindings.findChildViewById(view, R.id.tvAge);
          if (tvAge != null) {
            id = R.id.tvAgeOnly;
            TextView tvAgeOnly = (TextView) ViewBindings.findChildViewById(view, R.id.tvAgeOnly);
            if (tvAgeOnly != null) {
              id = R.id.tvName;
              TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
              if (tvName != null) {
                BioFragmentBinding binding = new BioFragmentBinding(
                    rootView,
                    rootView,
                    flowNameAge,
                    ivPhoto,
                    ivVerified,
                    tvAge,
                    tvAgeOnly,
                    tvName, 11
                );
                return new OblaRixViewHolder(this, binding);
              }
            }
          }
        }
      }
    }

    String resName = view.getResources()
        .getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resName));
  }
}
