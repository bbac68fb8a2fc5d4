/*
 * Packs many unrelated callback roles into one class. Each method casts `value` to the object its
 * role needs and delegates to it, and the methods that serve several roles branch on `type`. Each
 * constructor fixes both fields together, so a method called on an instance built for another role
 * fails with a ClassCastException. The roles include Lottie network cache files, completion of a
 * PendingTask, merging a Firebase profile, menu and window-insets callbacks, and Glide loader
 * factories.
 */
package app.network;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h4_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.q_2;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.AuthOutcome;
import app.auth.PrimaryFactor;
import app.auth.ProfileChangeRequest;
import app.auth.SecondaryFactor;
import app.auth.UserUpdateCallback;
import app.authinternal.AuthResultImpl;
import app.authinternal.FactorLists;
import app.authinternal.FirebaseAuthUser;
import app.authinternal.TokenResult;
import app.cache.IndexedItem;
import app.common.CommonComponent;
import app.common.ConnectionStatus;
import app.context.ContextComponent;
import app.context.ContextModuleProvider;
import app.factory.InstanceFactory;
import app.fonts.FontEntry;
import app.graphics.EdgeInsets;
import app.graphics.FontStyleReader;
import app.idp.IdentityResponse;
import app.inject.ValueProvider;
import app.keyboard.KeyboardController;
import app.loader.ByteArrayConverter;
import app.loader.DataLoader;
import app.loader.LoaderRegistry;
import app.loader.ReportRepository;
import app.loader.ResourceUriLoader;
import app.loader.UriLoaderFactory;
import app.loader.UriModelLoader;
import app.measurement.MeasurementService;
import app.measurement.NetworkCallback;
import app.measurement.NetworkResultHandler;
import app.media.PairedInstance;
import app.menu.AppMenu;
import app.menu.MenuCallback;
import app.pool.SharedPool;
import app.profile.ResultContinuation;
import app.registry.RegistryEntry;
import app.rewind.Rewinder;
import app.sheet.EdgeToEdgeHandler;
import app.sheet.SheetDialog;
import app.support.AppCompatDelegateHost;
import app.support.MultiWrapper;
import app.support.ToolbarActionBarHost;
import app.tasklog.FailureLogger;
import app.tasks.PendingTask;
import app.transition.InsetsBuilderImpl;
import app.transition.InsetsControllerApi20;
import app.transition.InsetsControllerApi23;
import app.transition.InsetsControllerApi26;
import app.transition.InsetsControllerApi30;
import app.transition.InsetsListener;
import app.transition.InsetsSnapshot;
import app.transition.ViewInsetsHelper;
import app.userdata.SignInUser;
import app.util.ComponentPair;
import app.widget.ToolbarMenuListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResponseHelper implements InsetsListener, MenuCallback, FontStyleReader, Rewinder, ByteArrayConverter, ReportRepository, UriLoaderFactory, g_2, InstanceFactory, Continuation, com.google.android.gms.common.internal.d_2, NetworkCallback, ValueProvider, OnSuccessListener, SuccessContinuation {

    /** Selects which of the shared behaviours this instance performs. */
    public final int type;
    /**
     * Holds the single collaborator for this instance's role; the constructor sets it and it is
     * never reassigned here.
     */
    public Object value;

    public ResponseHelper() {
        this.type = 27;
        // (int)(8 / 0.75 + 1) is 11, enough for 8 entries at the default 0.75 load factor without
        // a resize.
        this.value = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
    }

    public ResponseHelper(int i) {
        this.type = i;
        // Type 8 gets the PendingTask that canceled, setTaskException and setTaskResult drive;
        // every other type gets a HashMap, which putEntry fills.
        this.value = (i != 8)?new HashMap():new PendingTask();
    }

    public ResponseHelper(int i, int variant) {
        this.type = i;
        // Leaves value null for roles that read no state, such as getDataClass, convert,
        // getWeight, isItalic and lookup.
        this.value = null;
    }

    public ResponseHelper(Window window, View view) {
        this.type = 5;
        KeyboardController keyboardController = new KeyboardController(view);
        // Picks the newest controller the device supports: SDK 30 and up gets Api30, 26–29 gets
        // Api26, 23–25 gets Api23, and anything lower gets Api20. For example, SDK 28 gets Api26.
        int sdk = Build.VERSION.SDK_INT;
        this.value = sdk >= 30 ? new InsetsControllerApi30(window, keyboardController)
                : sdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
                : sdk >= 23 ? new InsetsControllerApi23(window, keyboardController)
                : new InsetsControllerApi20(window, keyboardController);
    }

    public ResponseHelper(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    public static String buildCacheFileName(String str, CacheFileExtension fileExtension, boolean temporary) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(temporary ? ".temp" + fileExtension.extension : fileExtension.extension);
        return sb.toString();
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final Object create() {
        // value must be a ComponentPair with a CommonComponent first and a SharedPool second; each
        // call builds a new PairedInstance.
        ComponentPair pair = (ComponentPair) this.value;
        return new PairedInstance((CommonComponent) pair.first, (SharedPool) pair.second);
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Object rewindAndGet() {
        ((Buffer) (ByteBuffer) this.value).position(0);
        return (ByteBuffer) this.value;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Type 11 holds Resources and builds a ResourceUriLoader on top of the registry's
        // Uri-to-AssetFileDescriptor loader; any other type passes this instance to
        // UriModelLoader.
        switch (this.type) {
            case 11:
                return new ResourceUriLoader((Resources) this.value, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public final void f(ConnectionStatus status) {
        // A status code of 0 requests the remote service with the client's scopes. Any other code
        // is passed to onConnectionFailed on whatever f_2.zzc returns for value, but only when
        // that result is non-null.
        if (status.statusCode == 0) {
            ((f_2) this.value).getRemoteService(null, ((f_2) this.value).getScopes());
        } else {
            if (f_2.zzc((f_2) this.value) != null) {
                f_2.zzc((f_2) this.value).onConnectionFailed(status);
            }
        }
    }

    @Override
    public final void onResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((NetworkResultHandler) this.value).handleResult(str, i, th, bArr, map);
    }

    @Override
    public final Object convert(byte[] bArr) {
        // ByteBuffer.wrap does not copy, so later changes to bArr show through the returned
        // buffer.
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final void onMenuModeChange(AppMenu menu) {
        int i = this.type;

        boolean a = false;
        // Type 2 holds a ToolbarActionBarHost. If the toolbar's menu presenter exists and its h()
        // returns true, panel 108 is closed. Otherwise panel 108 is opened, but only when
        // onPreparePanel for panel 0 returns true. Any other type holds an ActionMenuView and
        // forwards the change to its M listener if one is set.
        switch (i) {
            case 2:
                ActionMenuView menuView = ((ToolbarActionBarHost)this.value).decorToolbar.a.a;
                if (menuView != null) {
                    n_2 presenter = menuView.K;
                    if (presenter != null && presenter.h()) {
                        a = true;
                    }
                }
                if (a) {
                    ((ToolbarActionBarHost)this.value).windowCallback.onPanelClosed(108, menu);
                } else if (((ToolbarActionBarHost)this.value).windowCallback.onPreparePanel(0, (View)null, menu)) {
                    ((ToolbarActionBarHost)this.value).windowCallback.onMenuOpened(108, menu);
                }

                return;
            default:
                if (((ActionMenuView)this.value).M != null) {
                    ((ActionMenuView)this.value).M.onMenuModeChange(menu);
                }

        }
    }

    public final ArrayList getMergedList() {
        // Returns a new list with every primary factor first, then every secondary factor, in
        // their original order; one primary and two secondary factors give size 3 with the primary
        // at index 0. A null multiFactors gives an empty list.
        FactorLists mergedInfo = ((FirebaseAuthUser)this.value).multiFactors;
        ArrayList ret;
        if (mergedInfo != null) {
            ArrayList l = new ArrayList();

            for (PrimaryFactor factor : (List<PrimaryFactor>) mergedInfo.primary) {
                l.add(factor);
            }

            for (SecondaryFactor factor : (List<SecondaryFactor>) mergedInfo.secondary) {
                l.add(factor);
            }

            ret = l;
        } else {
            ret = new ArrayList();
        }

        return ret;
    }

    @Override
    public final e_2 l(Uri uri) {
        // Each call builds a new o_2 from the ContentResolver in value and the given uri.
        return new com.bumptech.glide.load.data.o_2((ContentResolver)this.value, uri);
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        switch (this.type) {
            // Type 1: the AppCompatDelegateHost returns the top inset to use. When that differs
            // from the current top, the insets are rebuilt with the same left, right and bottom; a
            // top of 63 replaced by 0 gives (left, 0, right, bottom). The result is then applied
            // to the view.
            case 1:
                int i;
                int i2 = insets.getInsetTop();
                i = ((AppCompatDelegateHost) this.value).updateStatusGuard(insets, null);
                if (i2 != i) {
                    MultiWrapper wrapper = new MultiWrapper(insets);
                    int c = insets.getInsetLeft();
                    int d = insets.getInsetRight();
                    int b = insets.getInsetBottom();
                    EdgeInsets systemInsets = EdgeInsets.of(c, i, d, b);
                    ((InsetsBuilderImpl) wrapper.delegate).setSystemInsets(systemInsets);
                    insets = wrapper.getWindowInsets();
                }
                return ViewInsetsHelper.applyInsets(view, insets);
            default:
                // Removes the dialog's previous EdgeToEdgeHandler from the behavior's W list
                // before creating one for these insets, so that stale insets are not handled.
                if (((SheetDialog) this.value).edgeToEdgeCallback != null) {
                    ((SheetDialog) this.value).behavior.W.remove(((SheetDialog) this.value).edgeToEdgeCallback);
                }
                SheetDialog dialog = (SheetDialog) this.value;
                dialog.edgeToEdgeCallback = new EdgeToEdgeHandler(dialog.bottomSheet, insets);
                ((SheetDialog) this.value).edgeToEdgeCallback.setWindow(((SheetDialog) this.value).getWindow());
                BottomSheetBehavior bottomSheetBehavior = ((SheetDialog) this.value).behavior;
                EdgeToEdgeHandler handler = ((SheetDialog) this.value).edgeToEdgeCallback;

                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps the handler from being registered twice; the insets are
                // returned unchanged.
                if (!arrayList.contains(handler)) {
                    arrayList.add(handler);
                }
                return insets;
        }
    }

    @Override
    public final boolean onMenuItemSelected(AppMenu menu, MenuItem menuItem) {
        switch (this.type) {
            case 2:
                // Type 2 never consumes a selection.
                return false;
            default:
                // The item counts as handled when the toolbar's a0.handleSelection() returns true,
                // or else when the c0 wrapper's window callback accepts it for panel 0. Without an
                // R callback the result is false.
                boolean a = false;

                q_2 moreOverflowCallback = ((ActionMenuView)this.value).R;
                if (moreOverflowCallback != null) {
                    ToolbarMenuListener moreOverflowCallback2 = (ToolbarMenuListener) moreOverflowCallback;
                    if (((Toolbar)moreOverflowCallback2.target).a0.handleSelection()) {
                        a = true;
                    } else {
                        h4_2 activityMenuWrapper = ((Toolbar)moreOverflowCallback2.target).c0;
                        if (activityMenuWrapper != null && ((ToolbarActionBarHost)((MultiWrapper)activityMenuWrapper).delegate).windowCallback.onMenuItemSelected(0, menuItem)) {
                            a = true;
                        }
                    }

                    if (a) {
                        return true;
                    }
                }

                return false;
        }

    }

    @Override
    public final int getWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    @Override
    public final void onSuccess(Object token) {
        ((TaskCompletionSource) this.value).setResult(new TokenResult((String)token, null));
    }

    public final File getCacheDir() {
        androidx.emoji2.text.q_2 holder = (androidx.emoji2.text.q_2) this.value;

        // A plain file with this name is deleted first so that mkdirs can create the directory in
        // its place.
        File file = new File(holder.a.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontEntry)font).italic;
    }

    @Override
    public final IndexedItem lookup(int i) {
        // Returns null for every index.
        return null;
    }

    /**
     * Always writes to the temporary name. It copies at most 1 KB per read, so a 2500-byte stream
     * takes at least three writes. FileOutputStream truncates any earlier file with that name. The
     * input stream is closed even if the output file cannot be opened.
     */
    public final File writeToCache(String str, InputStream inputStream, CacheFileExtension fileExtension) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, fileExtension, true);
        File file = new File(this.getCacheDir(), buildCacheFileName);

        File file2;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            try {
                byte valueBuffer[] = new byte[1024];

                while(true) {
                    int i = inputStream.read(valueBuffer);
                    // A return of -1 marks the end of the stream; the output is flushed before the
                    // file is returned.
                    if (i == -1) {
                        fileOutputStream.flush();
                        file2 = file;
                        break;
                    }

                    fileOutputStream.write(valueBuffer, 0, i);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }

        return file2;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Object provide() {
        // Builds a new ContextComponent on each call; a null context throws instead of returning
        // null.
        Context context = ((ContextModuleProvider) this.value).module.context;
        if (context != null) {
            return new ContextComponent(context);
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final Object then(Task task) {
        // When the signed-in user already has both a non-empty display name and a photo, the
        // method returns a completed task with the same outcome. Otherwise each missing field is
        // taken from the IdentityResponse user, and the profile update is sent. Update failures
        // are logged under "ProfileMerger", and the chain continues with the original outcome.
        AuthOutcome profileUser = (AuthOutcome) task.getResult();

        FirebaseAuthUser user = ((AuthResultImpl) profileUser).user;
        String displayName = user.userInfo.displayName;
        Uri photoUri = user.getPhotoUri();
        if (TextUtils.isEmpty(displayName) || photoUri == null) {
            SignInUser signInUser = ((IdentityResponse) this.value).user;
            if (TextUtils.isEmpty(displayName)) {
                displayName = signInUser.name;
            }

            if (photoUri == null) {
                photoUri = signInUser.photoUri;
            }

            // The last two flags are true when the name or photo is still null after the fallback.
            ProfileChangeRequest profileUpdateRequest = new ProfileChangeRequest(displayName, (photoUri == null) ? null : photoUri.toString(), displayName == null, photoUri == null);

            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(user.getFirebaseApp());

            // getClass throws a NullPointerException here if getInstance returned null.
            firebaseAuth.getClass();
            UserUpdateCallback callback = new UserUpdateCallback(firebaseAuth, 0);

            return firebaseAuth.e.zzP(firebaseAuth.a, user, profileUpdateRequest, callback).addOnFailureListener(new FailureLogger(3, "ProfileMerger", "Error updating profile")).continueWithTask(new ResultContinuation(profileUser, 0));
        }

        return Tasks.forResult(profileUser);
    }

    public final void putEntry(String str, RegistryEntry entry) {
        ((Map) this.value).put(str, entry);
    }

    public final void canceled() {
        PendingTask task = (PendingTask) this.value;

        Object object = task.lock;

        boolean flag = false;
        // Only an incomplete task changes state. Waiters are woken and continuations run while the
        // lock is still held. Cancelling an already completed task throws after the lock is
        // released.
        synchronized (object) {
            if (task.complete) {
                flag = false;
            } else {
                flag = true;

                task.complete = true;
                task.cancelled = true;
                task.lock.notifyAll();
                task.runContinuations();
            }
        }

        if (!flag) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    @Override
    public final Task then(Object obj) {
        Void v = (Void) obj;
        // Ignores the Void result and returns an already completed task holding true.
        return Tasks.forResult(true);
    }

    public final void setTaskException(Exception itself) {
        PendingTask task = (PendingTask) this.value;

        boolean flag = false;
        // Follows the same locking and single-completion rule as canceled, storing the exception
        // as the task's error.
        synchronized (task.lock) {
            if (task.complete) {
                flag = false;
            } else {
                flag = true;

                task.complete = true;
                task.error = itself;
                task.lock.notifyAll();
                task.runContinuations();
            }
        }

        if (!flag) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public final void setTaskResult(Object obj) {
        // trySetResult returns false when the task is already complete, which becomes an
        // IllegalStateException.
        if (!((PendingTask) this.value).trySetResult(obj)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public ResponseHelper(TaskCompletionSource taskCompletionSource) {
        this.type = 25;
        this.value = taskCompletionSource;
    }

    public ResponseHelper(FirebaseAuthUser firebaseAuthUser) {
        this.type = 24;
        // Passes the user to c_2.t before storing it; type 24 backs getMergedList.
        com.facebook.imagepipeline.nativecode.c_2.t(firebaseAuthUser);
        this.value = firebaseAuthUser;
    }

    public ResponseHelper(MeasurementService measurementService) {
        this.type = 19;
        com.facebook.imagepipeline.nativecode.c_2.t(measurementService);
        this.value = measurementService;
    }

}
