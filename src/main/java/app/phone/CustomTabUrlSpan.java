/*
 * A link span that opens its URL in a custom browser tab. The tab intent is tinted from the
 * theme's surface color, with the default primary color as fallback. It is built once here and
 * reused by every click, which parses the stored URL and launches it.
 */
package app.phone;

import android.content.Context;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

import com.nf.heyy.R;

import compat.ContextResources;

import customtabs.TabColorScheme;
import customtabs.TabIntent;
import customtabs.TabIntentBuilder;

import java.lang.ref.WeakReference;

import viewutils.ViewClickUtils;

public final class CustomTabUrlSpan extends URLSpan {
    /**
     * Held weakly so text carrying this span does not keep the Context alive. Once the Context is
     * collected, a click does nothing.
     */
    public final WeakReference contextRef;
    public final String url;
    public final TabIntent tabIntent;

    public CustomTabUrlSpan(Context context,String url) {
        super(url);
        this.contextRef=new WeakReference(context);
        this.url=url;
        int primaryColor=ViewClickUtils.resolveColor(context,R.attr.colorSurface,ContextResources.getColor(context, R.color.design_default_color_primary));
        TabIntentBuilder tabIntentBuilder=new TabIntentBuilder();

        // Forces full opacity; for example, 0x80123456 becomes 0xFF123456.
        int alphaColor=primaryColor|0xFF000000;
        TabColorScheme colorSchemeParams=new TabColorScheme(alphaColor,null,null,null);

        tabIntentBuilder.defaultColorScheme=colorSchemeParams.build();
        tabIntentBuilder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        this.tabIntent=tabIntentBuilder.build();
    }

    public final void onClick(View widget) {
        Context thisContext=(Context)this.contextRef.get();
        if (thisContext!=null) {
            Uri uri=Uri.parse(this.url);
            this.tabIntent.launch(thisContext,uri);
        }
    }
}
