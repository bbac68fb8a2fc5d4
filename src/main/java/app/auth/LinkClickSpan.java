/*
 * Clickable text span whose behaviour depends on linkType. Type 0 opens a guidelines web page from
 * a GuidelinesFragment, type 1 opens a terms page from a PremiumFragment, and any other value
 * opens the same terms page from a PremiumFreeTrialDialogFragment. Only type 0 gets custom
 * drawing; the rest keep ClickableSpan's link style. The fragment passed in must match the type,
 * since each branch casts it.
 */
package app.auth;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.GuidelinesFragment;
import com.nf.heyy.ui.main.premium.PremiumFragment;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Handles clicks on text elements.
 */
public final class LinkClickSpan extends ClickableSpan {

    public final int linkType;
    public final Fragment fragment;

    public LinkClickSpan(int linkType, Fragment fragment) {
        this.linkType = linkType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        if (linkType == 0) {
            Intrinsics.checkNotNullParameter(widget, "view");
            // The page opens through an ACTION_VIEW intent started by the fragment, so whichever
            // app handles web links shows it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/guidelines"));
            GuidelinesFragment fragm = (GuidelinesFragment) fragment;
            fragm.startActivity(intent);
            return;
        }
        if (linkType == 1) {
            Intrinsics.checkNotNullParameter(widget, "view");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms"));
            PremiumFragment fragm = (PremiumFragment) fragment;
            fragm.startActivity(intent);
            return;
        }
        Intrinsics.checkNotNullParameter(widget, "view");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms"));
        PremiumFreeTrialDialogFragment fragm = (PremiumFreeTrialDialogFragment) fragment;
        fragm.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (linkType == 0) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            super.updateDrawState(ds);
            GuidelinesFragment fragm = (GuidelinesFragment) fragment;
            // Color and font come from the resources of the fragment's activity, so the fragment
            // must be attached when the span is drawn.
            ds.setColor(ContextCompat.getColor(fragm.getActivity(), R.color.black_80));
            ds.setTypeface(ResourcesCompat.getFont(fragm.getActivity(), R.font.poppins_bold));
            ds.setUnderlineText(true);
            return;
        }
        // Types other than 0 keep the default link color and underline set by ClickableSpan.
        super.updateDrawState(ds);
    }
}
