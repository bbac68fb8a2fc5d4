/*
 * Adapts one untyped `delegate` object to many callback and helper interfaces, so a single class
 * serves as manifest reader and writer, byte reader, image-loader factory, menu and navigation-bar
 * listener, analytics session tracker, type enhancer, insets builder and more. The constructor
 * that is used decides what `delegate` holds and, for some paths, the `kind` tag. Every method
 * casts `delegate` to the type it needs, so calling a method on an instance built for another
 * purpose fails with a ClassCastException. `kind` changes behaviour only in `createDataFetcher`
 * (7) and `toString` (27). The two type-enhancement methods call each other recursively and share
 * a running position index over `PositionFunction`.
 */
package app.support;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.h4_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.nf.heyy.MainActivity;
import com.nf.heyy.R;

import action.Handler;

import analytics.AnalyticsHost;
import analytics.EventLogger;
import analytics.Flags;
import analytics.Logger;
import analytics.PersistedState;
import analytics.ServiceComponent;

import animated.AnimatedResult;

import annotations.AnnotationSet;
import annotations.CompositeAnnotations;

import backend.BackendProvider;
import backend.DrawableBackend;

import bridge.Listener;
import bridge.ModeReceiver;

import builtins.CollectionMapping;

import capture.Controller;
import capture.Dispatcher;

import checks.NullChecks;

import collect.ListCursor;
import collect.ProductDetailsList;

import collections.ArrayLists;
import collections.Iterables;
import collections.Lists;

import compat.ContextHelper;

import crash.CrashController;
import crash.DestinationMatcher;
import crash.TaskAwaiter;
import crash.UncaughtHandlerTask;

import defaults.Placeholder;

import descriptors.ClassEntry;
import descriptors.Classifier;
import descriptors.TypeParameter;

import diag.Diagnostics;

import encoding.Encoding;

import enhancement.EnhancementAnnotations;
import enhancement.Mutability;
import enhancement.NotNullType;
import enhancement.Nullability;
import enhancement.Qualifiers;
import enhancement.WhenMappings;

import enhancer.Enhancer;

import entry.Record;

import factory.CollectionMapper;
import factory.TypeFactory;

import format.Builders;

import frames.FrameProvider;

import header.ByteReader;
import header.StreamEndedException;

import inspect.RecordInspector;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import loader.AssetOpener;
import loader.AssetPathLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriOpener;
import loader.UriPathLoader;

import menu.MenuCallback;
import menu.MenuModel;
import menu.NestedMenu;
import menu.PresenterCallback;

import mode.Mode;
import mode.ModeListener;

import names.ClassName;

import navbar.NavigationBar;
import navbar.ReselectListener;
import navbar.SelectListener;

import navigation.ActivityDestination;
import navigation.Destination;
import navigation.Graph;
import navigation.NavigateOptions;
import navigation.PositionFunction;
import navigation.RouteController;

import platform.Builtins;

import profile.DiagnosticsListener;

import raw.RawPair;

import recaptcha.TokenClient;
import recaptcha.TokenResult;

import res.ResourceNames;

import resolve.Descriptors;

import result.EnhancementResult;

import rpc.RequestHeaders;

import settings.SettingsProvider;

import setup.SelectionHandler;

import shared.LibraryEntry;
import shared.ProductParams;

import substitution.Substitutions;

import text.Strings;

import trace.Tracing;

import transport.OutboundStream;
import transport.StreamState;

import util.Helpers;

import app.transition.InsetsBuilder;
import app.transition.InsetsBuilder20;
import app.transition.InsetsBuilder29;
import app.transition.InsetsBuilder30;
import app.transition.ViewLayout;
import app.transition.ViewState;
import app.transition.WindowInsetsState;

import app.refiner.ArgumentImpl;
import app.refiner.AttributeSet;
import app.refiner.BaseType;
import app.refiner.ConcreteType;
import app.refiner.PlainType;
import app.refiner.ProjectionKind;
import app.refiner.Projections;
import app.refiner.RangeType;
import app.refiner.RawRangeType;
import app.refiner.TypeArgument;
import app.refiner.TypeHead;
import app.refiner.Types;

public final class MultiWrapper implements h4_2, PresenterCallback, DiagnosticsListener, Listener,
        LoaderFactory, AssetOpener, UriOpener, ByteReader, BackendProvider, RecordInspector, MenuCallback,
        OnFailureListener, Handler {
    /**
     * Tag fixed by the constructor. Only `createDataFetcher` (value 7) and `toString` (value 27)
     * branch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Holds whatever the chosen constructor or `setProducts` stored. Each method casts it to its
     * own expected type, and the one-int-and-int constructor leaves it null.
     */
    public Object delegate;

    /**
     * Kind 4. It picks one of two emoji helper types, using API level 28 as the dividing line.
     */
    public MultiWrapper() {
        kind = 4;
        delegate = Build.VERSION.SDK_INT >= 28 ?
                new androidx.emoji2.text.e_2() :
                new androidx.emoji2.text.d_2();
    }

    /**
     * Reads a manifest in this layout: a version byte that must be 1, a non-negative int count,
     * then `count` pairs of UTF strings. It returns a kind-12 wrapper whose delegate is the
     * `LibraryEntry[]` array, and `write` produces the same layout. For example, two entries
     * occupy byte 1, int 2 and four UTF strings. A negative count or a different version throws
     * RuntimeException before any entry is read.
     */
    public static final MultiWrapper readManifest(RandomAccessFile randomAccessFile) throws IOException {
        int _version = randomAccessFile.readByte();
        if (_version == 1) {
            int count = randomAccessFile.readInt();
            if (count < 0) {
                throw new RuntimeException("illegal number of shared libraries");
            } else {
                LibraryEntry[] entries = new LibraryEntry[count];
                for (int i = 0; i < count; i++) {
                    entries[i] = new LibraryEntry(2, randomAccessFile.readUTF(), randomAccessFile.readUTF());
                }
                return new MultiWrapper(entries, 12);
            }
        } else {
            throw new RuntimeException("wrong dso manifest version");
        }
    }

    /**
     * Every product must share one product type, but entries of type "play_pass_subs" are left out
     * of that check. So {"subs", "play_pass_subs"} is accepted, while {"subs", "inapp"} throws
     * IllegalArgumentException. An empty list throws before the scan. If the check passes, the
     * list is converted and replaces `delegate`.
     */
    public final void setProducts(ProductDetailsList list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet<String> productTypeSet = new HashSet<>();
        ListCursor cursor = list.listIterator(0);
        while (cursor.hasNext()) {
            ProductParams params = (ProductParams) cursor.next();
            if (!"play_pass_subs".equals(params.productType)) {
                productTypeSet.add(params.productType);
            }
        }
        if (productTypeSet.size() > 1) {
            throw new IllegalArgumentException(
                    "All products should be of the same product type.");
        }
        delegate = zzu.zzj(list);
    }

    /**
     * Writes the mirror image of `readManifest`. The delegate must be the `LibraryEntry[]` from
     * that method, and each entry is written as its name followed by its hash.
     */
    public final void write(RandomAccessFile file) throws IOException {
        file.writeByte(1);
        file.writeInt(((LibraryEntry[]) delegate).length);
        int index = 0;
        while (index < ((LibraryEntry[]) delegate).length) {
            file.writeUTF(((LibraryEntry[]) delegate)[index].name);
            file.writeUTF(((LibraryEntry[]) delegate)[index].hash);
            ++index;
        }
    }

    /**
     * Builds the request path as "/" plus the method's full name. Any non-null payload switches
     * the stream to GET mode and is appended after "?" in `Encoding.STANDARD` form. The headers
     * are written while holding the stream state's lock, and the trace section is closed in
     * `finally` so that it ends even if the write throws.
     */
    public final void sendRequest(RequestHeaders internalChannel,
                                 byte[] bytes) {
        Tracing.begin();
        String appName = "/" + ((OutboundStream) delegate).method.fullName;

        if (bytes != null) {
            ((OutboundStream) delegate).useGet = true;
            appName = Strings.builder(appName, "?").append(Encoding.STANDARD.encode(bytes)).toString();

        }
        try {
            synchronized (((OutboundStream) delegate).state.lock) {
                StreamState.writeHeaders(((OutboundStream) delegate).state, internalChannel, appName);
            }
        } finally {
            Tracing.end();
        }

    }

    /**
     * On the worker thread, checks whether the stored session has timed out as of now. If it has,
     * it marks that a new session is needed, and it starts one at once only when the process is in
     * the foreground.
     */
    public final void handleForeground() {
        ((ServiceComponent) delegate).checkOnWorkerThread();
        PersistedState state = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(state);
        ((AnalyticsHost) ((ServiceComponent) delegate).host).clock.getClass();
        // Nothing happens unless the persisted session has expired at the current wall-clock time.
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            PersistedState restartState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
            AnalyticsHost.checkState(restartState);
            restartState.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is `RunningAppProcessInfo.IMPORTANCE_FOREGROUND`. When the process is in the
            // background, the `startNewSession` flag stays set, so a later `onSessionTimeout`
            // starts the session instead.
            if (runningAppProcessInfo.importance == 100) {
                Logger logger = ((AnalyticsHost) ((ServiceComponent) delegate).host).logger;
                AnalyticsHost.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                ((AnalyticsHost) ((ServiceComponent) delegate).host).clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Records activity at `timestamp` and starts a session when one is due. The due flag may have
     * been set just now or left over from an earlier `handleForeground` call.
     */
    public final void onSessionTimeout(long timestamp, boolean inBackground) {
        ((ServiceComponent) delegate).checkOnWorkerThread();
        ((ServiceComponent) delegate).checkInitialized();
        PersistedState state = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(state);
        // When the session has expired, it marks a restart and, if the reset flag is on, resets
        // the stored identity before the new session begins.
        if (state.isSessionTimedOut(timestamp)) {
            PersistedState restartState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
            AnalyticsHost.checkState(restartState);
            restartState.startNewSession.set(true);
            zzqu.zzc();
            if (((AnalyticsHost) ((ServiceComponent) delegate).host).config.isFlagEnabled(null, Flags.RESET_ON_NEW_SESSION)) {
                ((AnalyticsHost) ((ServiceComponent) delegate).host).identity().reset();
            }
        }
        PersistedState activeState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(activeState);
        // The last-active time is updated on every call, whether or not a timeout happened.
        activeState.lastActiveTime.set(timestamp);
        PersistedState sessionState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(sessionState);
        // This reads the flag after any update above, so a restart marked earlier and never acted
        // on is also honoured here.
        if (sessionState.startNewSession.get()) {
            startSession(timestamp, inBackground);
        }
    }

    /**
     * Begins a session. It stores the activity time and session id, clears the restart flag and
     * logs the "_s" event, plus an "_ssr" event when a first referrer is known. When analytics is
     * disabled, it returns before changing any persisted state.
     */
    public final void startSession(long timestamp, boolean inBackground) {
        ((ServiceComponent) delegate).checkOnWorkerThread();
        if (!((AnalyticsHost) ((ServiceComponent) delegate).host).isEnabled()) {
            return;
        }
        PersistedState state = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(state);
        state.lastActiveTime.set(timestamp);
        ((AnalyticsHost) ((ServiceComponent) delegate).host).clock.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = ((AnalyticsHost) ((ServiceComponent) delegate).host).logger;
        AnalyticsHost.checkLogger(logger);
        logger.verbose.logValue(elapsedRealtime, "Session started, time");
        // The session id is the timestamp in whole seconds. For example, 5250 ms becomes 5, and
        // 5999 ms also becomes 5.
        final Long sessionId = timestamp / 1000L;
        EventLogger events = ((AnalyticsHost) ((ServiceComponent) delegate).host).events;
        AnalyticsHost.checkEvents(events);
        // The id is set as the user property "_sid" before the start event, and the same value is
        // written into the event bundle below.
        events.setUserProperty(timestamp, sessionId, "auto", "_sid");
        PersistedState idState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(idState);
        idState.sessionId.set(sessionId);
        PersistedState flagState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
        AnalyticsHost.checkState(flagState);
        // The flag is cleared so that later `onSessionTimeout` calls do not start a second session
        // for the same period.
        flagState.startNewSession.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The background marker "_aib" is added only when both the flag is on and the caller
        // reported a background start.
        if (((AnalyticsHost) ((ServiceComponent) delegate).host).config.isFlagEnabled(null, Flags.BACKGROUND_SESSION_PARAM) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger sessionEvents = ((AnalyticsHost) ((ServiceComponent) delegate).host).events;
        AnalyticsHost.checkEvents(sessionEvents);
        sessionEvents.logEvent("auto", "_s", bundle, timestamp);
        zzos.zzc();
        if (((AnalyticsHost) ((ServiceComponent) delegate).host).config.isFlagEnabled(null, Flags.SESSION_REFERRER_EVENT)) {
            PersistedState referrerState = ((AnalyticsHost) ((ServiceComponent) delegate).host).state;
            AnalyticsHost.checkState(referrerState);
            final String referrer = referrerState.firstReferrer.get();
            // The referrer event is skipped when no referrer was stored or the stored one is
            // empty.
            if (!TextUtils.isEmpty(referrer)) {
                final Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referrer);
                EventLogger referrerEvents = ((AnalyticsHost) ((ServiceComponent) delegate).host).events;
                AnalyticsHost.checkEvents(referrerEvents);
                referrerEvents.logEvent("auto", "_ssr", bundle1, timestamp);
            }
        }
    }

    @Override
    public final void reset() {
        // Before dispatching, it switches the listener to AUTO mode, but only when both a source
        // and a mode listener are configured.
        Controller controller = (Controller) delegate;
        if (controller.options.source != null && controller.options.modeListener != null) {
            ModeListener listener = controller.options.modeListener;
            Mode mode = Mode.AUTO;
            ((ModeReceiver) listener).onModeChanged(mode);
        }
        Dispatcher.dispatch(controller.options, controller.owner);
    }

    @Override
    public final WindowInsetsState b(View view, WindowInsetsState windowInsets, androidx.recyclerview.widget.a1_2 relativePaddingState) {
        androidx.recyclerview.widget.a1_2 relativePadding = relativePaddingState;
        // The bottom inset always goes to `d`, whatever the layout direction.
        relativePadding.d += windowInsets.bottomInset();
        WeakHashMap weakHashMap = ViewState.tags;
        // Layout direction 1 is right-to-left.
        boolean z = ViewLayout.getLayoutDirection(view) == 1;
        int i1 = windowInsets.leftInset();
        int i2 = windowInsets.rightInset();
        // In right-to-left layouts the right inset goes to `a` and the left inset to `c`. For
        // example, with left 10, right 20 and RTL, `a` grows by 20 and `c` grows by 10. With LTR,
        // `a` grows by 10 and `c` by 20.
        relativePadding.a += z ? i2 : i1;
        relativePadding.c += z ? i1 : i2;
        ViewLayout.setPaddingRelative(view, relativePadding.a, relativePadding.b, relativePadding.c, relativePadding.d);
        return windowInsets;
    }

    /**
     * Returns how many bytes were actually skipped, which is less than `n` only when the stream
     * ends. A negative `n` returns 0 without touching the stream.
     */
    @Override
    public final long skipBytes(long n) throws IOException {
        if (n < 0L) {
            return 0L;
        }
        long remaining = n;
        while (remaining > 0L) {
            final long skip = ((InputStream) delegate).skip(remaining);
            // `skip` may return 0 without the stream having ended. A single `read` tells the two
            // cases apart: -1 stops the loop, and any byte counts as one skipped. For example,
            // with n = 3, skips that return 0 and bytes that are present, three reads finish the
            // loop and 3 is returned.
            if (skip <= 0L) {
                if (((InputStream) delegate).read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return n - remaining;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing) {
        // Closes the whole menu tree from the root when a nested menu reports the change, then
        // forwards the event to the callback held in the presenter's `e` field, if there is one.
        Object presenter = this.delegate;
        if (menu instanceof NestedMenu) ((NestedMenu) menu).getRootMenu().close(false);
        PresenterCallback callback = ((androidx.appcompat.widget.n_2) presenter).e;
        if (callback != null) {
            callback.onMenuModeChange(menu, allMenusAreClosing);
        }
    }

    @Override
    public final Loader createDataFetcher(LoaderRegistry registry) {
        // Kind 7 reads assets through the delegate `AssetManager`. Every other kind builds a URI
        // loader that opens streams through this object's `createContentFetcher`, which needs a
        // `ContentResolver` delegate.
        switch (kind) {
            case 7:
                return new AssetPathLoader(((AssetManager) delegate), this);
            default:
                return new UriPathLoader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager manager,
                                                                      String path) {
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    @Override
    public final void flush() {
        Diagnostics.LOG.flush();
    }

    /**
     * Combines two single bytes in big-endian order. For example, the bytes 0x12 then 0x34 give
     * 0x1234 = 4660. Either read throws `StreamEndedException` at end of stream.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        return readShort() << 8 | readShort();
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel subMenu) {
        // Selecting the presenter's own menu (`c`) is not treated as a submenu selection. For any
        // other submenu, its item id is stored in `P` before the callback is asked, and the method
        // returns false when there is no callback.
        androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) this.delegate;

        if (subMenu == presenter.c) {
            return false;
        }
        else {
            presenter.P = ((NestedMenu) subMenu).item.itemId;
            PresenterCallback callback = presenter.e;
            return callback != null && callback.onSubMenuSelected(subMenu);
        }
    }

    @Override
    public final void onMenuStateChange(MenuModel menu) {

    }

    /**
     * Logs the result code, then reports it through the delegate receiver.
     */
    @Override
    public final void setResult2(int code, Object data) {
        Diagnostics.LOG.setResult2(code, data);
        ((ProfileInstallReceiver) delegate).setResultCode(code);

    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createContentFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(((ContentResolver) delegate), uri, 1);
    }

    @Override
    public final DrawableBackend createAnimationBackend(AnimatedResult animatedResult, Rect rect) {
        // The frame provider is created on first use, cached in `g`, and then shared by every
        // backend built later from the same factory.
        AnimatedFactoryV2Impl impl = (AnimatedFactoryV2Impl) delegate;
        if (impl.g == null) {
            impl.g = new FrameProvider(1);
        }

        return new DrawableBackend(impl.g, animatedResult, rect, impl.d);
    }

    /**
     * Handles a bottom-navigation tap. Tapping the item that is already selected, when a reselect
     * listener exists, bounces its icon and pops back to that item's destination. Otherwise it
     * navigates to the item's destination with default animations.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        ReselectListener reselectListener = ((NavigationBar) this.delegate).reselectedListener;
        boolean handled = false;
        // The reselect path runs only when both conditions hold, and it always returns true. With
        // no reselect listener, tapping the current item goes through the normal select path.
        if (reselectListener != null && item.getItemId() == ((NavigationBar) this.delegate).getSelectedItemId()) {
            com.facebook.imagepipeline.producers.s_2 listener =
                    (com.facebook.imagepipeline.producers.s_2) ((NavigationBar) this.delegate).reselectedListener;
            MainActivity activity = (MainActivity) listener.b;
            RouteController controller = (RouteController) listener.c;
            int activityMarker = MainActivity.classMarker;
            View view = activity.navigationView;
            NullChecks.requireNotNull(view);
            view.findViewById(item.getItemId())
                    .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.icon_bounce));
            // `refresh` is called only when the pop actually removed something from the back
            // stack.
            if (controller.popTo(item.getItemId(), false, false)) {
                controller.refresh();
            }
            return true;
        }
        SelectListener selectListener = ((NavigationBar) this.delegate).selectedListener;
        if (selectListener != null) {
            RouteController controller = (RouteController) ((SelectionHandler) selectListener).controller;
            int navigated = 0;
            Destination current = controller.currentDestination();
            NullChecks.requireNotNull(current);
            Graph parent = current.parent;
            NullChecks.requireNotNull(parent);
            int enterAnim;
            int exitAnim;
            int popEnterAnim;
            int popExitAnim;
            // Activity destinations use `anim` resources, and all other destinations use
            // `animator` resources with the same names.
            if (parent.findNode(item.getItemId(), true) instanceof ActivityDestination) {
                enterAnim = R.anim.nav_default_enter_anim;
                exitAnim = R.anim.nav_default_exit_anim;
                popEnterAnim = R.anim.nav_default_pop_enter_anim;
                popExitAnim = R.anim.nav_default_pop_exit_anim;
            } else {
                enterAnim = R.animator.nav_default_enter_anim;
                exitAnim = R.animator.nav_default_exit_anim;
                popEnterAnim = R.animator.nav_default_pop_enter_anim;
                popExitAnim = R.animator.nav_default_pop_exit_anim;
            }
            int popUpToId;
            boolean saveState;
            // items outside the secondary order category pop back to the graph's start destination
            if ((item.getOrder() & 0x30000) == 0) {
                int graphMarker = Graph.classMarker;
                popUpToId = Helpers.findStartDestination(controller.graph()).id;
                saveState = true;
            } else {
                popUpToId = -1;
                saveState = false;
            }
            // `popUpToId` -1 means no pop-up, and in that case state is not saved.
            NavigateOptions options = new NavigateOptions(true, true, popUpToId, false, saveState,
                    enterAnim, exitAnim, popEnterAnim, popExitAnim);
            // After navigating, the current destination must match the item id for `navigated` to
            // be set to 1. An `IllegalArgumentException` from `navigate` is logged and leaves
            // `navigated` at 0.
            try {
                controller.navigate(item.getItemId(), null, options);
                Destination destination = controller.currentDestination();
                if (destination != null && DestinationMatcher.hasDestination(destination, item.getItemId())) {
                    navigated = 1;
                }
            } catch (IllegalArgumentException e) {
                int destinationMarker = Destination.classMarker;
                int itemId = item.getItemId();
                Log.i("NavigationUI",
                        Builders.concat("Ignoring onNavDestinationSelected for MenuItem ",
                                ResourceNames.getDisplayName(controller.context, itemId),
                                " as it cannot be found from the current destination ")
                                .append(controller.currentDestination()).toString(), e);
            }
            if (navigated == 0) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final int getTotalSize(Object o3) {
        return ((Record) o3).totalSize;
    }

    /**
     * Completes the pending token task with an empty `TokenResult`, so whoever waits on it goes on
     * without a token instead of failing.
     */
    @Override
    public final void onFailure(Exception exception) {
        TokenClient client = TokenClient.instance;
        Log.e("y", String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", exception.getMessage()));

        ((TaskCompletionSource) delegate).setResult(new TokenResult(null, null));
    }

    /**
     * Reads one byte and returns it as a value from 0 to 255 in a short. End of stream raises
     * `StreamEndedException` instead of returning -1.
     */
    @Override
    public final short readShort() throws IOException {
        final int n = ((InputStream) delegate).read();
        if (n == -1) {
            throw new StreamEndedException();
        }
        return (short) n;
    }

    @Override
    public final boolean isRecoverable(Object o3) {
        return ((Record) o3).recoverable;
    }

    public final WindowInsetsState build() {
        return ((InsetsBuilder) delegate).build();
    }

    /**
     * Keeps reading until `length` bytes are in `bs` or the stream ends, and returns the count.
     * For example, asking for 8 bytes from a stream holding 5 returns 5. It throws only when the
     * stream ends before even one byte is read. A `length` of 0 returns 0 without reading.
     */
    @Override
    public final int readFully(int length, byte[] bs) throws IOException {
        int lastRead = 0;
        int total = 0;
        while (total < length && ((lastRead = ((InputStream) delegate).read(bs, total, length - total)) != -1)) {
            total += lastRead;
        }
        if (total == 0 && lastRead == -1) {
            throw new StreamEndedException();
        }
        return total;
    }

    /**
     * Uses a marker file in the no-backup directory. The first time the marker has to be created
     * while the preferences already hold entries, the data is treated as restored and the
     * preferences are cleared. When the marker already exists, the method does nothing.
     */
    public final void createNoBackupFlag(Context context) {
        File noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir,
                "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }

        try {
            if (file.createNewFile()) {
                boolean empty;
                // This takes the same lock as `clearPrefs`, so the emptiness check does not
                // interleave with a clear.
                synchronized (this) {
                    empty = ((SharedPreferences) delegate).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPrefs();
                }
            }
        } catch (IOException e) {
            // Level 3 is `Log.DEBUG`. A failure to create the file is only logged, and the
            // preferences are left untouched.
            if (Log.isLoggable(
                    "FirebaseMessaging", 3))
                Log.d(
                        "FirebaseMessaging",
                        "Error creating file in no backup dir: "
                                + e.getMessage());

        }
    }

    @Override
    public final String toString() {
        // Kind 27 wraps the delegate string in angle brackets, so "name" prints as "<name>". Other
        // kinds use the default `Object` form.
        switch (kind) {
            case 27:
                return Strings.appendAndFinish(new StringBuilder("<"), (String) delegate, '>');
            default:
                return super.toString();
        }
    }

    /**
     * `commit` writes synchronously, so the preferences are empty by the time this returns.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) delegate).edit().clear().commit();
    }

    /**
     * Enhances a simple type and its arguments with the qualifiers computed for each position.
     * The result holds the enhanced type (or null when nothing changed) and the number of
     * positions consumed.
     */
    public final EnhancementResult computeTypeArguments(
            PlainType type,
            PositionFunction positions,
            int argumentIndex,
            int intrinsicVariance,
            boolean isError,
            boolean isRawType
    ) {
        // This is false only for a raw error type. In that case every argument below gets a null
        // result that consumes 0 positions.
        boolean isCovariant = !isRawType || !isError;
        // Value 3 means the type is not a bound of a range. `computeTypeProjection` passes 1 for a
        // lower bound and 2 for an upper bound.
        boolean typeArgumentsUsedWithJavaVariance = intrinsicVariance != 3;

        // A type that is not a bound and has no arguments has nothing to enhance, but it still
        // consumes its own single position.
        if (!typeArgumentsUsedWithJavaVariance && type.arguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }

        Classifier classifier = type.typeHead().declaration();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }

        Qualifiers typeComponentPosition = (Qualifiers) positions.invoke(argumentIndex);
        CompositeAnnotations enhancedNullability = EnhancementAnnotations.NULLABILITY;

        Classifier lowerEnhancement = null;
        // Collection mutability is remapped only for range bounds. A lower bound in a read-only
        // position maps from mutable to read-only, and an upper bound in a mutable position maps
        // from read-only to mutable.
        if (intrinsicVariance != 3 && classifier instanceof ClassEntry) {
            ClassEntry classDescriptor = (ClassEntry) classifier;
            HashMap mutableToReadOnly = CollectionMapping.mutableToReadOnly;

            if (typeComponentPosition.mutability == Mutability.READ_ONLY && intrinsicVariance == 1
                    && mutableToReadOnly.containsKey(Descriptors.nameOf(classDescriptor))) {
                // a mutable collection in a read-only position becomes its read-only counterpart
                ClassName readOnlyClassToLower = (ClassName) mutableToReadOnly.get(Descriptors.nameOf(classDescriptor));
                if (readOnlyClassToLower == null) {
                    throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                }
                lowerEnhancement = Builtins.builtinsOf(classDescriptor).classByName(readOnlyClassToLower);
            } else if (typeComponentPosition.mutability == Mutability.MUTABLE && intrinsicVariance == 2
                    && CollectionMapping.readOnlyToMutable.containsKey(Descriptors.nameOf(classDescriptor))) {
                // a read-only collection in a mutable position becomes its mutable counterpart
                lowerEnhancement = CollectionMapper.toMutable(classDescriptor);
            }
        }

        Boolean isHeadTypeConstructor;
        // Mapped value 1 forces the type nullable and 2 forces it not nullable. Any other value, a
        // null nullability, or a non-bound type keeps the original nullability, shown by null
        // here.
        if (intrinsicVariance != 3) {
            Nullability nullability = typeComponentPosition.nullability;
            int order;
            if (nullability == null) {
                order = -1;
            } else {
                order = WhenMappings.nullabilityMap[nullability.ordinal()];
            }
            if (order == 1) {
                isHeadTypeConstructor = Boolean.TRUE;
            } else if (order == 2) {
                isHeadTypeConstructor = Boolean.FALSE;
            } else {
                isHeadTypeConstructor = null;
            }
        } else {
            isHeadTypeConstructor = null;
        }

        TypeHead originalConstructor;
        // When a collection was remapped, the new class's type head supplies the type parameters.
        // Otherwise the original head is kept.
        if (lowerEnhancement == null || (originalConstructor = lowerEnhancement.typeHead()) == null) {
            originalConstructor = type.typeHead();
        }

        // Positions are numbered depth-first: this type is at `argumentIndex` and its arguments
        // start just after it. For example, a type at 0 with two arguments that themselves have no
        // arguments consumes positions 1 and 2, which ends at 3 with `totalConsumed` 3.
        int endIndex = argumentIndex + 1;
        Iterable typeArguments = (Iterable) type.arguments();
        List parameters = originalConstructor.getParameters();
        Iterable typeParameters = (Iterable) parameters;
        Iterator argumentIterator = typeArguments.iterator();
        Iterator parameterIterator = typeParameters.iterator();
        // Arguments are paired with parameters position by position, and the loop stops at the
        // shorter of the two lists.
        ArrayList arguments = new ArrayList<>(Math.min(Iterables.sizeOr(typeArguments), Iterables.sizeOr(typeParameters)));
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            TypeArgument arg = (TypeArgument) argumentIterator.next();
            TypeParameter param = (TypeParameter) parameterIterator.next();
            ConsumedType computedArgument;
            if (!isCovariant) {
                computedArgument = new ConsumedType((Object) null, 0);
            } else if (!arg.isStar()) {
                computedArgument = this.computeTypeProjection(arg.getType().unwrap(), positions, endIndex, isRawType);
            } else if (((Qualifiers) positions.invoke(endIndex)).nullability == Nullability.FORCE_FLEXIBILITY) {
                // a star argument in a forced-flexible position becomes a (T..T?) range
                ConcreteType lowerBound = arg.getType().unwrap();
                computedArgument = new ConsumedType(TypeFactory.range(Types.lowerOf(lowerBound).markNullable(false),
                        Types.upperOf(lowerBound).markNullable(true)), 1);
            } else {
                // A star argument that is not in a forced-flexible position stays unchanged but
                // still uses up one position.
                computedArgument = new ConsumedType((Object) null, 1);
            }
            endIndex += computedArgument.consumed;
            BaseType computedType = (BaseType) computedArgument.value;
            ArgumentImpl projection;
            // A null computed type means the argument did not change. Without remapping, null is
            // kept so the original argument is used later. With remapping, the argument is rebuilt
            // against the new class's parameter, as a star projection for stars or by
            // re-projecting the original type.
            if (computedType == null) {
                if (lowerEnhancement == null || arg.isStar()) {
                    projection = lowerEnhancement != null ? Projections.starOf(param) : null;
                } else {
                    computedType = arg.getType();
                    ProjectionKind projectionKind = arg.variance();
                    projection = Substitutions.project(computedType, projectionKind, param);
                }
            } else {
                ProjectionKind projectionKind = arg.variance();
                projection = Substitutions.project(computedType, projectionKind, param);
            }
            arguments.add(projection);
        }
        int totalConsumed = endIndex - argumentIndex;
        // When neither the class nor the nullability changed and no argument changed, null is
        // returned. The consumed count is still reported so the caller's position index stays
        // aligned.
        if (lowerEnhancement == null && isHeadTypeConstructor == null) {
            // Skip building new type if every computed argument is null
            boolean allArgumentsNull = true;
            if (!arguments.isEmpty()) {
                Iterator<?> it = arguments.iterator();
                while (it.hasNext()) {
                    TypeArgument computed = (TypeArgument) it.next();
                    if (computed != null) {
                        allArgumentsNull = false;
                        break;
                    }
                }
            }
            if (allArgumentsNull) {
                return new EnhancementResult(null, totalConsumed, false);
            }
        }
        // Three sets are collected: the original annotations, the mutability marker when a
        // collection was remapped, and the nullability marker when nullability was forced. Null
        // entries are dropped, a single remaining set is used directly, and several are combined.
        AnnotationSet[] annotations = new AnnotationSet[3];

        annotations[0] = type.getAnnotations();
        CompositeAnnotations enhancedMutability = EnhancementAnnotations.MUTABILITY;
        annotations[1] = lowerEnhancement == null ? null : enhancedMutability;
        annotations[2] = isHeadTypeConstructor == null ? null : enhancedNullability;

        ArrayList componentAnnotations = ArrayLists.nonNullOf(annotations);
        int size = componentAnnotations.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        AttributeSet componentAttributes = Types.attributesOf(size != 1
                ? new CompositeAnnotations(1, Lists.copyOf(componentAnnotations))
                : (AnnotationSet) Lists.onlyElement(componentAnnotations));
        Iterable originalArguments = (Iterable) type.arguments();
        Iterator computedIterator = arguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        ArrayList mergedArguments = new ArrayList<>(Math.min(Iterables.sizeOr(arguments), Iterables.sizeOr(originalArguments)));
        // Each argument slot takes the enhanced argument when there is one and the original
        // argument otherwise.
        while (computedIterator.hasNext() && originalIterator.hasNext()) {
            TypeArgument computed = (TypeArgument) computedIterator.next();
            TypeArgument defaultArgument = (TypeArgument) originalIterator.next();
            TypeArgument result2 = computed != null ? computed : defaultArgument;

            mergedArguments.add(result2);
        }
        boolean isMarkedNullable = isHeadTypeConstructor != null ? isHeadTypeConstructor.booleanValue() : type.isNullable();
        PlainType resultType = TypeFactory.simpleType(componentAttributes, originalConstructor, mergedArguments, isMarkedNullable, null);
        // A not-null position additionally wraps the result in `NotNullType`.
        if (typeComponentPosition.notNull) {
            ((Enhancer) this.delegate).getClass();

            resultType = new NotNullType(resultType);
        }
        // The result is flagged for warning only when nullability was forced and the position's
        // qualifiers are marked for warnings.
        boolean isFromStarProjection = isHeadTypeConstructor != null && typeComponentPosition.forWarning;
        return new EnhancementResult(resultType, totalConsumed, isFromStarProjection);
    }

    /**
     * Enhances one type argument at `argumentIndex` and returns the new type, or null when nothing
     * changed, together with the number of positions it consumed. Error types consume one position
     * and are never changed.
     */
    public final ConsumedType computeTypeProjection(ConcreteType type, PositionFunction positions, int argumentIndex, boolean isRawType) {
        if (Types.isErrorType(type)) {
            return new ConsumedType((Object) null, 1);
        }
        ConsumedType computedArgument;
        if (type instanceof RangeType) {
            boolean isNullLowerBound = type instanceof RawRangeType;
            RangeType flexibleType = (RangeType) type;
            // Both bounds are enhanced from the same starting index, because they share positions.
            // Only the lower bound's consumed count is reported.
            EnhancementResult collectionLower = computeTypeArguments(flexibleType.lower, positions, argumentIndex, 1, isNullLowerBound, isRawType);
            EnhancementResult collectionUpper = computeTypeArguments(flexibleType.upper, positions, argumentIndex, 2, isNullLowerBound, isRawType);
            ConcreteType result;

            // When both bounds came back null, the result is null, meaning the type is unchanged.
            if (collectionLower.type != null || collectionUpper.type != null) {
                if (collectionLower.forWarning || collectionUpper.forWarning) {
                    PlainType lowerType = (PlainType) collectionLower.type;
                    PlainType upperType = (PlainType) collectionUpper.type;
                    ConcreteType enhanced;
                    // In warning mode the enhanced range is formed from whichever bounds exist. A
                    // missing lower bound falls back to the upper, and a missing upper leaves only
                    // the lower. That range is then wrapped with the original type for warnings.
                    if (upperType != null) {
                        enhanced = TypeFactory.range(lowerType != null ? lowerType : upperType, upperType);
                    } else {
                        NullChecks.requireNotNull(lowerType);
                        enhanced = lowerType;
                    }
                    result = Types.wrapForWarning(type, enhanced);
                } else {
                    // A raw range is rebuilt as a `RawPair` so it keeps its raw form, and other
                    // ranges go through `TypeFactory.range`. Either way, a bound that did not
                    // change falls back to the original bound.
                    if (isNullLowerBound) {
                        PlainType tmp;
                        if ((tmp = (PlainType) collectionLower.type) == null) {
                            tmp = flexibleType.lower;
                        }

                        PlainType tmp2;
                        result = new RawPair(tmp, ((tmp2 = (PlainType) collectionUpper.type) != null ? tmp2 : flexibleType.upper));
                    } else {
                        PlainType tmp = (PlainType) collectionLower.type;
                        if (tmp == null) {
                            tmp = flexibleType.lower;
                        }
                        PlainType tmp2 = (PlainType) collectionUpper.type;
                        if (tmp2 == null) {
                            tmp2 = flexibleType.upper;
                        }

                        result = TypeFactory.range(tmp, tmp2);
                    }
                }
            } else {
                result = null;
            }
            computedArgument = new ConsumedType(result, collectionLower.consumed);
        } else {
            // Only ranges and plain types are expected, and anything else throws.
            if (!(type instanceof PlainType)) {
                throw new androidx.fragment.app.y_2(21, 0);
            }
            EnhancementResult mapResult = computeTypeArguments((PlainType) type, positions, argumentIndex, 3, false, isRawType);
            ConcreteType result;
            if (mapResult.forWarning) {
                result = Types.wrapForWarning(type, (PlainType) mapResult.type);
            } else {
                result = (PlainType) mapResult.type;
            }
            computedArgument = new ConsumedType(result, mapResult.consumed);
        }

        return computedArgument;
    }

    /**
     * Copies the provider package's signing certificates into one certificate set. That set is
     * passed as the only entry in the list of sets, together with the provider authority, the
     * package and the font query string. A missing package raises `NameNotFoundException` from the
     * signature lookup.
     */
    public final androidx.appcompat.widget.s_2 buildFontRequest(ProviderInfo providerInfo,
                                                                PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((Helpers) delegate).getSignatures(packageManager, packageName);
        List<byte[]> mCerts = new ArrayList<>();
        for (Signature signature : signatures) {
            mCerts.add(signature.toByteArray());
        }
        List<List<byte[]>> listOfCerts = Collections.singletonList(mCerts);
        return new androidx.appcompat.widget.s_2(authority, packageName, "emojicompat-emoji-font", listOfCerts);
    }

    public final String getProviderId() {
        // Returns null when the bundle has no provider id.
        return ((Bundle) delegate).getString("com.google.firebase.auth.KEY_PROVIDER_ID");
    }

    /**
     * Passes an uncaught exception to the controller's worker and blocks until that task finishes.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider,
                                              Thread thread,
                                              Throwable ex) {
        CrashController controller = (CrashController) delegate;

        // Locking the controller serialises crashes that arrive at the same time from different
        // threads, so their reports do not interleave.
        synchronized (controller) {
            final String string = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, null);
            }
            final long currentTimeMillis = System.currentTimeMillis();

            // The timestamp is taken before the task is queued, so it records when the crash was
            // handled, not when the worker runs.
            final Task task = controller.worker.submit(new UncaughtHandlerTask(controller, currentTimeMillis, ex, thread, settingsProvider));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                TaskAwaiter.await(task);
            } catch (TimeoutException ignored) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }

        }
    }

    /**
     * Kind 8 holds an empty `HashMap`. Every other kind holds a fresh insets builder chosen by API
     * level: 30 and above, 29, or lower.
     */
    public MultiWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                delegate = new HashMap<>();
                break;
            default:
                int sdk = Build.VERSION.SDK_INT;
                delegate = sdk >= 30 ? new InsetsBuilder30()
                        : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilder20();
                break;
        }
    }

    /**
     * The second argument is ignored and `delegate` stays null. This suits only methods that never
     * read `delegate`, such as `getTotalSize` and `isRecoverable`.
     */
    public MultiWrapper(int kind, int i2) {
        this.kind = kind;
    }

    /**
     * `delegate` must be assigned before `createNoBackupFlag`, because that check reads and may
     * clear these preferences.
     */
    public MultiWrapper(Context context) {
        kind = 23;
        delegate = context.getSharedPreferences(
                "com.google.android.gms.appid", 0);
        createNoBackupFlag(context);
    }

    public MultiWrapper(Bundle b1) {
        kind = 19;
        delegate = b1;
    }

    public MultiWrapper(SignInHubActivity activity) {
        kind = 14;
        delegate = activity;
    }

    public MultiWrapper(TaskCompletionSource source) {
        kind = 20;
        delegate = source;
    }

    /**
     * The argument is ignored, and the delegate is always the shared `Placeholder` instance.
     */
    public MultiWrapper(Object o3) {
        kind = 26;
        Placeholder placeholder = Placeholder.INSTANCE;
        delegate = placeholder;
    }

    /**
     * The general form: it stores any object under the given kind, and `readManifest` uses it with
     * kind 12.
     */
    public MultiWrapper(Object o3, int kind) {
        this.kind = kind;
        delegate = o3;
    }

    /**
     * Kind 3. It seeds an API-level-specific insets builder with existing insets so that `build`
     * starts from them.
     */
    public MultiWrapper(WindowInsetsState windowInsets) {
        kind = 3;
        int sdk = Build.VERSION.SDK_INT;
        delegate = sdk >= 30 ? new InsetsBuilder30(windowInsets)
                : sdk >= 29 ? new InsetsBuilder29(windowInsets) : new InsetsBuilder20(windowInsets);
    }
}
