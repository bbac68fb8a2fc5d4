/*
 * Styles and handles a tappable link in the welcome fragment's text. Variant 0 opens the privacy
 * page and any other variant opens the terms page, each through an ACTION_VIEW intent. Both
 * variants draw alike: the span's default link styling, then a white_80 color, medium Poppins font
 * and underline read from the fragment's activity.
 */
package app.auth;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.WelcomeFragment;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

public final class LinkClickableSpan extends ClickableSpan {
    /**
     * 0 selects the privacy link; any other value selects the terms link.
     */
    public final int variant;
    public final WelcomeFragment fragment;

    public LinkClickableSpan(WelcomeFragment welcomeFragment, int i) {
        this.variant = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy")));
                return;
            default:
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terms")));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.variant) {
            case 0:
                // The base call sets the link color and underline first, so the lines after it
                // override those defaults.
                super.updateDrawState(textPaint);
                WelcomeFragment welcomeFragment = this.fragment;
                // The fragment must be attached, since the color and font are looked up from its
                // activity.
                FragmentActivity x = welcomeFragment.getActivity();
                textPaint.setColor(ContextCompat.getColor(x, R.color.white_80));
                FragmentActivity x2 = welcomeFragment.getActivity();
                textPaint.setTypeface(ResourcesCompat.getFont(x2, R.font.poppins_medium));
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                WelcomeFragment welcomeFragment2 = this.fragment;
                FragmentActivity x3 = welcomeFragment2.getActivity();
                textPaint.setColor(ContextCompat.getColor(x3, R.color.white_80));
                FragmentActivity x4 = welcomeFragment2.getActivity();
                textPaint.setTypeface(ResourcesCompat.getFont(x4, R.font.poppins_medium));
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
