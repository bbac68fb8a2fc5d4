/*
 * RecyclerView adapter that turns a list of User objects into swipe profile cards.
 * onCreateViewHolder inflates the card layout, looks up each required child and wraps them in a
 * binding held by a ProfileViewHolder. onBindViewHolder fills that binding from the user at the
 * given position: name, age, verified badge, zodiac, country, distance, bio, score, new and
 * recently-active badges, and a media pager with its tabs and count. The list passed in is kept as
 * is, and getItemCount reads its size on each call, so changes to it show only after the matching
 * notify calls.
 */
package app.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.auth.ItemClickListener;

import com.nf.heyy.databinding.ItemSwipeProfileBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;

import kotlin.math.MathKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.profile.edit.NoOpStatusListener;

import util.ToastUtils;

public final class ProfileAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to User during bind; any other element type fails there
     * with ClassCastException.
     */
    public final List profiles;
    public final MenuClickListener menuClickListener;

    public ProfileAdapter(ArrayList profiles, MenuClickListener menuClickListener) {
        super();
        // Both arguments must be non-null; a null throws at construction rather than during bind.
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(menuClickListener, "menuClickListener");
        this.profiles = profiles;
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getItemCount() {
        return this.profiles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ProfileViewHolder instances or
        // throws.
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
        User user = (User) this.profiles.get(position);
        String displayName = user.getName();
        // Names longer than 12 characters are cut to their first 12 and given "...", so
        // "Christopherson" shows as "Christophers...". Names of 12 or fewer characters are shown
        // unchanged.
        if ((displayName == null || displayName.length() == 0 ? 1 : 0) == 0) {
            String name = user.getName();
            Integer nameLength = name != null ? Integer.valueOf(name.length()) : null;
            Intrinsics.checkNotNull(nameLength);
            if (nameLength.intValue() > 12) {
                String shortName = user.getName().substring(0, 12);
                Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String…ing(startIndex, endIndex)");
                displayName = shortName.concat("...");
            } else {
                displayName = user.getName();
            }
        } else {
            // Branch for a null or empty name: it is passed to the text view as is, which leaves
            // the name blank.
            displayName = user.getName();
        }
        ItemSwipeProfileBinding itemSwipeProfileBinding = profileViewHolder.binding;
        ((TextView) itemSwipeProfileBinding.tvName).setText(displayName);
        ((TextView) itemSwipeProfileBinding.tvAge).setText(String.valueOf(user.getAge()));
        // Only an explicit TRUE shows the badge; false and null both hide it. In setVisibility, 0
        // is View.VISIBLE and 8 is View.GONE.
        if (Intrinsics.areEqual(user.getProfileVerified(), Boolean.TRUE)) {
            ((ImageView) itemSwipeProfileBinding.ivVerified).setVisibility(0);
        } else {
            ((ImageView) itemSwipeProfileBinding.ivVerified).setVisibility(8);
        }
        ((TextView) itemSwipeProfileBinding.tvZodiac).setText(user.getZodiac());
        String country = user.getCountry();
        // The country is shown only when non-empty; otherwise its view is set to GONE and takes no
        // space.
        if ((country == null || country.length() == 0 ? 1 : 0) == 0) {
            TextView tvCountry = (TextView) itemSwipeProfileBinding.tvCountry;
            Intrinsics.checkNotNullExpressionValue(tvCountry, "binding.tvCountry");
            tvCountry.setVisibility(0);
            Context context = profileViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // When getCountryFlag returns null the text falls back to the bare country; otherwise
            // it is the prefix, a space and the country.
            String countryPrefix = ToastUtils.getCountryFlag(context, user.getCountry());
            String countryText;
            if (countryPrefix != null) {
                countryText = countryPrefix + " " + user.getCountry();
            } else {
                countryText = String.valueOf(user.getCountry());
            }
            tvCountry.setText(countryText);
        } else {
            itemSwipeProfileBinding.tvCountry.setVisibility(View.GONE);
        }
        if (user.getDistance() != null) {
            TextView tvLocation = (TextView) itemSwipeProfileBinding.tvLocation;
            Intrinsics.checkNotNullExpressionValue(tvLocation, "binding.tvLocation");
            tvLocation.setVisibility(0);
            // roundToInt throws IllegalArgumentException for a NaN distance; nothing here catches
            // it, so the bind ends there.
            String distanceText = String.valueOf(MathKt.roundToInt(user.getDistance().floatValue()));
            tvLocation.setText(distanceText + " km");
            // Distances under 1 show "less than 1 km" even where rounding would give 1, as with
            // 0.7. From 1 up the value is rounded, so 2.6 shows "3 km" and 2.4 shows "2 km".
            if (user.getDistance().floatValue() < 1.0f) {
                distanceText = "less than 1 km";
            } else {
                String formattedDistance = String.valueOf(MathKt.roundToInt(user.getDistance().floatValue()));
                distanceText = formattedDistance + " km";
            }
            tvLocation.setText(distanceText);
        } else {
            itemSwipeProfileBinding.tvLocation.setVisibility(View.GONE);
        }
        // Visibility is set on both paths, as with the other optional views, because a recycled
        // holder may still carry the previous user's state.
        String bio = user.getBio();
        TextView tvBio = (TextView) itemSwipeProfileBinding.tvBio;
        if ((bio == null || bio.length() == 0 ? 1 : 0) != 0) {
            tvBio.setVisibility(8);
        } else {
            tvBio.setVisibility(0);
            tvBio.setText(user.getBio());
        }
        ((TextView) itemSwipeProfileBinding.tvScore).setText(String.valueOf(user.getScore()));
        // Both strings must match the pattern below, milliseconds included; a value without the
        // ".SSS" part does not parse.
        String createdAt = user.getCreatedAt();
        String lastSeen = user.getLastSeen();
        // The 'Z' is matched as a literal, so SimpleDateFormat reads the time in the device's
        // default time zone unless told otherwise; the timestamps are UTC, so UTC is set.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parse errors and the not-null checks below all land in this catch. Any visibility
        // already set before the failure is undone there: both badges are hidden.
        try {
            // parse reads from the start and stops when the pattern is satisfied, so extra text
            // after the "Z" is ignored rather than rejected.
            Date createdDate = simpleDateFormat.parse(createdAt);
            Date lastSeenDate = simpleDateFormat.parse(lastSeen);
            // Elapsed times use the device clock. A timestamp in the future gives a negative
            // difference, which counts as inside both windows.
            long currentTimeMillis = System.currentTimeMillis();
            Long createdTime = createdDate != null ? Long.valueOf(createdDate.getTime()) : null;
            Intrinsics.checkNotNull(createdTime);
            Long lastSeenTime = lastSeenDate != null ? Long.valueOf(lastSeenDate.getTime()) : null;
            Intrinsics.checkNotNull(lastSeenTime);
            // Example: a profile created 30 hours ago gives 108,000,000 ms, within 172,800,000, so
            // the new badge shows. One last seen 13 hours ago gives 46,800,000 ms, above
            // 43,200,000, so the active badge hides.
            long sinceCreated = currentTimeMillis - createdTime.longValue();
            long sinceLastSeen = currentTimeMillis - lastSeenTime.longValue();
            TextView tvNewHere = (TextView) itemSwipeProfileBinding.tvNewHere;
            // Created within the last 48 hours.
            if (sinceCreated <= 172800000) {
                tvNewHere.setVisibility(0);
            } else {
                tvNewHere.setVisibility(8);
            }
            TextView tvRecentlyActive = (TextView) itemSwipeProfileBinding.tvRecentlyActive;
            // Seen within the last 12 hours.
            if (sinceLastSeen <= 43200000) {
                tvRecentlyActive.setVisibility(0);
            } else {
                tvRecentlyActive.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            itemSwipeProfileBinding.tvNewHere.setVisibility(View.GONE);
            itemSwipeProfileBinding.tvRecentlyActive.setVisibility(View.GONE);
        }
        TabLayout tabLayout = (TabLayout) itemSwipeProfileBinding.tabLayout;
        ViewPager viewPager = (ViewPager) itemSwipeProfileBinding.viewPagerSwipeMedia;
        // Clearing first drops listeners left from an earlier bind of this recycled holder.
        // Clearing after setupWithViewPager would also drop the tab-to-page listener that setup
        // registers.
        tabLayout.clearOnTabSelectedListeners();
        // The tab strip is linked before the new adapter is attached. TabLayout follows adapter
        // changes on a linked pager, so the setAdapter call below fills in the tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new NoOpStatusListener(1));
        TextView textView = (TextView) itemSwipeProfileBinding.tvMediaCount;
        List<Media> medias = user.getMedias();
        // A null media list shows the text "null" here. The not-null check just below then throws
        // out of onBindViewHolder.
        textView.setText(String.valueOf(medias != null ? Integer.valueOf(medias.size()) : null));
        List<Media> medias2 = user.getMedias();
        Intrinsics.checkNotNull(medias2);
        // A new pager adapter on each bind replaces whatever a recycled holder showed. Its click
        // handler gets mode 0 and the holder and user for this position.
        viewPager.setAdapter(new MediaPagerAdapter(medias2, new MediaClickHandler(profileViewHolder, user, 0)));
        ((ImageView) itemSwipeProfileBinding.ivMenu).setOnClickListener(new ItemClickListener(profileViewHolder, this, position));
    }

    // Inflates the profile card and binds its views.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swipe_profile, parent, false);
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // i always holds the ID being looked up, so when a lookup returns null the chain falls
        // through to the throw with i naming that view.
        int i = R.id.flowCountryLocation;
        // Required children are looked up one at a time; the first missing one stops the chain,
        // and later ones are not checked.
        Flow flow = (Flow) ViewBindings.findChildViewById(rootView, R.id.flowCountryLocation);
        if (flow != null) {
            i = R.id.flowNameAge;
            Flow flow2 = (Flow) ViewBindings.findChildViewById(rootView, R.id.flowNameAge);
            if (flow2 != null) {
                i = R.id.flowZodiacActive;
                Flow flow3 = (Flow) ViewBindings.findChildViewById(rootView, R.id.flowZodiacActive);
                if (flow3 != null) {
                    i = R.id.ivMenu;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMenu);
                    if (imageView != null) {
                        i = R.id.ivPhoto;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
                        if (imageView2 != null) {
                            i = R.id.ivVerified;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVerified);
                            if (imageView3 != null) {
                                i = R.id.left_overlay;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.left_overlay);
                                if (frameLayout != null) {
                                    i = R.id.right_overlay;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.right_overlay);
                                    if (frameLayout2 != null) {
                                        i = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                        if (tabLayout != null) {
                                            i = R.id.top_overlay;
                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.top_overlay);
                                            if (frameLayout3 != null) {
                                                i = R.id.tvAge;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAge);
                                                if (textView != null) {
                                                    i = R.id.tvBio;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBio);
                                                    if (textView2 != null) {
                                                        i = R.id.tvCountry;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountry);
                                                        if (textView3 != null) {
                                                            i = R.id.tvLocation;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);
                                                            if (textView4 != null) {
                                                                i = R.id.tvMediaCount;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMediaCount);
                                                                if (textView5 != null) {
                                                                    i = R.id.tvName;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tvNewHere;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewHere);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tvRecentlyActive;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRecentlyActive);
                                                                            if (textView8 != null) {
                                                                                i = R.id.tvScore;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.tvZodiac;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvZodiac);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.view;
                                                                                        View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                        if (view != null) {
                                                                                            i = R.id.viewPagerSwipeMedia;
                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPagerSwipeMedia);
                                                                                            if (viewPager != null) {
                                                                                                // The card view is passed twice: as the binding's
                                                                                                // root and as its own named field.
                                                                                                ItemSwipeProfileBinding itemSwipeProfileBinding = new ItemSwipeProfileBinding(materialCardView, materialCardView, flow, flow2, flow3, imageView, imageView2, imageView3, frameLayout, frameLayout2, tabLayout, frameLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, view, viewPager);
                                                                                                return new ProfileViewHolder(itemSwipeProfileBinding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns a package:type/entry name, so the message reads "Missing
        // required view with ID: <package>:id/tvBio" when tvBio is absent.
        String resourceName = materialCardView.getResources().getResourceName(i);
        // A layout missing any of these IDs therefore fails when the holder is created rather than
        // during bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
