/*
 * Reacts to changes in network availability for MainActivity. When online and signed in, it
 * replaces the activity's socket with one opened for the current user and requests the messaging
 * token. It also loads chats, a first page of users and the user's own record, and starts
 * coroutines for presence, notifications and navigation. When online but signed out, it starts the
 * navigation graph at the welcome screen. When offline, it shows a short toast. The activity's
 * auth and view models must be set before the first change arrives.
 */
package app.inject;

import android.os.Bundle;
import android.widget.Toast;

import app.network2.ServiceUrls;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nf.heyy.MainActivity;
import com.nf.heyy.R;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.data.viewmodel.UserViewModel;

import app.render.RenderListener;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NetworkObserver implements Observer
{

    /**
     * Activity whose late-initialized fields (auth, socket and view models) this observer reads
     * and replaces.
     */
    public final MainActivity activity;
    /**
     * When signed in, this graph goes to the navigation coroutine; when signed out, it gets the
     * welcome start destination here.
     */
    public final NavGraph navGraph;
    public final NavController navController;
    
    public NetworkObserver(NavController navController, NavGraph navGraph, MainActivity mainActivity)
    {
        this.activity = mainActivity;
        this.navGraph = navGraph;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object isNetworkAvailable)
    {
        // The value arrives typed as Object; a null value fails the check below.
        Boolean isOnline = (Boolean)isNetworkAvailable;
        MainActivity mAct = this.activity;
        Intrinsics.checkNotNullParameter(mAct, "this$0");
        NavGraph navGraph = this.navGraph;
        Intrinsics.checkNotNullParameter(navGraph, "$graph");
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullExpressionValue(isOnline, "isNetworkAvailable");
        boolean isAvailable = isOnline.booleanValue();  
            if(isAvailable){
                FirebaseAuth firebaseAuth = mAct.auth;

                String userUid = null;
                
                // An unset auth field throws rather than being treated as signed out.
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }

                // This check uses the activity's auth object, but the uid is then read from
                // FirebaseAuth.getInstance(). checkNotNull fails if that user is null.
                if (firebaseAuth.getCurrentUser() != null) {

                    FirebaseAuth authInstance = FirebaseAuth.getInstance();
                    FirebaseUser currentUserRef = authInstance.getCurrentUser();
                    
                    if (currentUserRef != null) {
                        userUid = currentUserRef.getUid();
                    }
                                    
                    Intrinsics.checkNotNull(userUid);

                    // The socket address is the user socket base URL with the uid appended; for
                    // example, a uid of u1 gives USER_SOCKET followed by u1.
                    String targetString = ServiceUrls.USER_SOCKET.concat(userUid);

                    // Every change to online opens a new socket, so the previous socket is
                    // disconnected first and two connections are not left live.
                    if (mAct.socket != null) {
                        mAct.socket.disconnect();
                    }

                    try {
                        IO.Options socketOpts = new IO.Options();
                        // forceNew makes the client build a fresh manager instead of reusing one
                        // cached for the same URL.
                        socketOpts.forceNew = true;

                        mAct.socket = IO.socket(targetString, socketOpts);
                    } catch (URISyntaxException exception) {
                        // A bad URL is only printed. mAct.socket then keeps its previous, already
                        // disconnected socket, or stays null and throws below.
                        exception.printStackTrace();
                    }

                    Socket stateSocket = mAct.socket;
                    
                    // Only a socket that was never created reaches this throw.
                    if (stateSocket == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("socket");
                        throw null;
                    }

                     stateSocket.connect();

                    FirebaseMessaging primaryMsgInstance;
                    
                    // Locking on FirebaseMessaging.class serializes this lookup with any other
                    // code that locks the same class.
                    synchronized (FirebaseMessaging.class) {
                        primaryMsgInstance = FirebaseMessaging.getInstance();
                    }
                    
                    // The token reaches RenderListener through getToken's task, so this callback
                    // does not wait for it.
           
                    Task mySourceBasedTask = primaryMsgInstance.getToken();
                    // The listener is built with the activity and kind 5.
                    RenderListener listener = new RenderListener(mAct, 5);
                    
                    mySourceBasedTask.addOnCompleteListener(listener);

                

                

                    ChatViewModel chatViewModel = mAct.chatViewModel;
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewModel");
                        throw null;
                    }
                    // Chats are reloaded every time the network comes back, not only at startup.
                    chatViewModel.loadChats();


          
              

                    UserViewModel userVmInstance = mAct.userViewModel;

                    if (userVmInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                
                    FirebaseAuth auth = mAct.auth;

                    String uid = null;
                    
                    if (auth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    FirebaseUser currentUserInAuth = auth.getCurrentUser();
                    
                    if (currentUserInAuth != null) {
                        uid = currentUserInAuth.getUid();
                    }
                            
                    Intrinsics.checkNotNull(uid);

               
                    // Requests a page of 10 users for the current uid.
                    userVmInstance.loadUsersPage(10, uid);

            
                    
                    // Presence and notifications run as separate coroutines in the activity's
                    // lifecycle scope. Neither blocks this callback, and both stop with the
                    // activity.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenceContinuation(mAct, null));

                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsContinuation(mAct, null));

                    

                    UserViewModel userVmInstanceB = mAct.userViewModel;
                
                    if (userVmInstanceB == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    
                    FirebaseAuth authB = mAct.auth;
                    
                    if (authB == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }

                    FirebaseUser currentUser = authB.getCurrentUser();
                    
                    Intrinsics.checkNotNull(currentUser);
                    
                    String uidB = currentUser.getUid();

                    Intrinsics.checkNotNullExpressionValue(uidB, "auth.currentUser!!.uid");

                    // Loads the signed-in user's own record before the navigation coroutine is
                    // launched.
                    userVmInstanceB.loadUser(uidB);
                    

                    // The start destination is decided inside this coroutine, so the graph is set
                    // only after that coroutine runs, not during this callback.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationContinuation(mAct, navGraph, navController, null));
                } else {
                    // Signed-out users start at the welcome screen, and the intent's extras become
                    // the start destination's arguments.
                    navGraph.setStartDestination(R.id.welcomeFragment);
                    Bundle args = mAct.getIntent().getExtras();
                    navController.setGraph(navGraph, args);
                    
                }
            } else {
                String src = "Your internet connection appears to be offline.";
                // Being offline only shows a toast; the socket, the loaded data and the graph are
                // left as they were.
                Toast.makeText(mAct, src, Toast.LENGTH_SHORT).show();
            }
        
    }
}
