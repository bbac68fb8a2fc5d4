/*
 * A clickable text span on the phone-number screen whose type picks the link. Type 0 opens the
 * privacy URL and any other type the terms URL, each as an ACTION_VIEW intent handed to the
 * fragment's m0. Drawing is the same for both types: after the default link styling, the text gets
 * the primarySurfaceText color, the poppins font and an underline.
 */
package app.auth;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.PhoneNumberFragment;

public final class LinkSpan extends ClickableSpan {
    public final int type;
    public final PhoneNumberFragment fragment;

    public LinkSpan(PhoneNumberFragment phoneNumberFragment, int type) {
        this.type = type;
        this.fragment = phoneNumberFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Only 0 is special; any other type value opens the terms link.
        switch (this.type) {
            case 0:
                va.a_2.i(view, "view");
                this.fragment.m0(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/privacy")));
                return;
            default:
                va.a_2.i(view, "view");
                this.fragment.m0(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/terms")));
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                va.a_2.i(textPaint, "ds");
                // The base ClickableSpan call applies its default link color and underline first,
                // and the lines after it override the color and typeface.
                super.updateDrawState(textPaint);
                androidx.fragment.app.d0_2 activity = this.fragment.x();
                // The color and the font are both resolved through the activity returned by the
                // fragment's x().
                va.a_2.f(activity);
                textPaint.setColor(e0.m_2.getColor(activity, R.color.primarySurfaceText));
                androidx.fragment.app.d0_2 activity2 = this.fragment.x();
                va.a_2.f(activity2);
                textPaint.setTypeface(f0.o_2.b(activity2, R.font.poppins));
                textPaint.setUnderlineText(true);
                return;
            default:
                va.a_2.i(textPaint, "ds");
                super.updateDrawState(textPaint);
                androidx.fragment.app.d0_2 activity3 = this.fragment.x();
                va.a_2.f(activity3);
                textPaint.setColor(e0.m_2.getColor(activity3, R.color.primarySurfaceText));
                androidx.fragment.app.d0_2 activity4 = this.fragment.x();
                va.a_2.f(activity4);
                textPaint.setTypeface(f0.o_2.b(activity4, R.font.poppins));
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
