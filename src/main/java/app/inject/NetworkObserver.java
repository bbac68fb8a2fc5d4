package app.inject;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nf.heyy.MainActivity;
import com.nf.heyy.R;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.data.viewmodel.UserViewModel;

import app.render.RenderListener;
import app.support.MultiWrapper;
import app.support.TaskRunnable;

import md.g0_2;

import o1.j0_2;
import o1.x_2;

import java.net.URISyntaxException;
import java.util.concurrent.Executor;

/**
 * Reacts to connectivity changes for MainActivity. Online and signed in, it opens the socket and
 * starts the loads. Online and signed out, it shows the welcome screen. Offline, it only shows a
 * message.
 */
public final class NetworkObserver implements k0_2
{

    public final MainActivity activity;
    public final j0_2 navGraph;
    public final x_2 navController;
    
    public NetworkObserver(x_2 navController, j0_2 navGraph, MainActivity mainActivity)
    {
        this.activity = mainActivity;
        this.navGraph = navGraph;
        this.navController = navController;
    }

    @Override
    public final void a(Object isNetworkAvailable)
    {
        Boolean isOnline = (Boolean)isNetworkAvailable;
        int staticState = MainActivity.staticState;
        MainActivity mAct = this.activity;
        va.a_2.i(mAct, "this$0");
        j0_2 navGraph = this.navGraph;
        va.a_2.i(navGraph, "$graph");
        x_2 navController = this.navController;
        va.a_2.i(navController, "$navController");
        va.a_2.h(isOnline, "isNetworkAvailable");
        boolean isAvailable = isOnline.booleanValue();  
            if(isAvailable){
                FirebaseAuth firebaseAuth = mAct.auth;

                String userUid = null;
                
                // auth, socket and the view models are fields on the activity that may be unset.
                // An unset one aborts the whole callback with an exception at its check.
                if (firebaseAuth == null) {
                    va.a_2.Y("auth");
                    throw null;
                }

                if (firebaseAuth.f != null) {

                    FirebaseAuth authInstance = FirebaseAuth.getInstance();
                    ld.n_2 currentUserRef = authInstance.f;
                    
                    if (currentUserRef != null) {
                        userUid = ((g0_2) currentUserRef).b.a;
                    }
                                    
                    va.a_2.f(userUid);

                    String targetString = "https://backend.example?userId=".concat(userUid);

                    try {
                        rj.a_2 socketOpts = new rj.a_2();
                        socketOpts.n = true;

                        mAct.socket = rj.b_2.a(targetString, socketOpts);
                    } catch (URISyntaxException exception) {
                        exception.printStackTrace();
                    }

                    rj.t_2 stateSocket = mAct.socket;
                    
                    if (stateSocket == null) {
                        va.a_2.Y("socket");
                        throw null;
                    }

                     zj.a_2.a(new rj.r_2(stateSocket, 0));

                    MultiWrapper messagingStore = FirebaseMessaging.m;
                    FirebaseMessaging primaryMsgInstance;
                    
                    synchronized (FirebaseMessaging.class) {
                        primaryMsgInstance = FirebaseMessaging.getInstance(dd.h_2.d());
                    }
                    
                    // The runnable runs on the messaging instance's executor. Its outcome reaches
                    // RenderListener through tokenSource's task, so this callback does not wait
                    // for it.
                    TaskCompletionSource tokenSource = new TaskCompletionSource();
                    TaskRunnable runnableInstance = new TaskRunnable(24, primaryMsgInstance, tokenSource);
                    Executor executor = primaryMsgInstance.f;
                    executor.execute(runnableInstance);
           
                    Task mySourceBasedTask = tokenSource.getTask();
                    RenderListener listener = new RenderListener(mAct, 5);
                    
                    mySourceBasedTask.addOnCompleteListener(listener);

                

                

                    ChatViewModel chatViewModel = mAct.chatViewModel;
                    if (chatViewModel == null) {
                        va.a_2.Y("chatViewModel");
                        throw null;
                    }
                    chatViewModel.fetchChats();


          
              

                    UserViewModel userVmInstance = mAct.viewModel;

                    if (userVmInstance == null) {
                        va.a_2.Y("viewModel");
                        throw null;
                    }
                
                    FirebaseAuth auth = mAct.auth;

                    String uid = null;
                    
                    if (auth == null) {
                        va.a_2.Y("auth");
                        throw null;
                    }
                    ld.n_2 currentUserInAuth = auth.f;
                    
                    if (currentUserInAuth != null) {
                        uid = ((g0_2) currentUserInAuth).b.a;
                    }
                            
                    va.a_2.f(uid);

               
                    userVmInstance.fetchUsers(10, uid);

            
                    
                    zf.c_2.I(com.bumptech.glide.f_2.e(mAct), null, 0, new PresenceContinuation(mAct, null), 3);

                    zf.c_2.I(com.bumptech.glide.f_2.e(mAct), null, 0, new NotificationsContinuation(mAct, null), 3);

                    

                    UserViewModel userVmInstanceB = mAct.viewModel;
                
                    if (userVmInstanceB == null) {
                        va.a_2.Y("viewModel");
                        throw null;
                    }
                    
                    FirebaseAuth authB = mAct.auth;
                    
                    if (authB == null) {
                        va.a_2.Y("auth");
                        throw null;
                    }

                    ld.n_2 currentUser = authB.f;
                    
                    // Unlike the two reads above, this uid comes from the activity's auth rather
                    // than FirebaseAuth.getInstance().
                    va.a_2.f(currentUser);
                    
                    String uidB = ((g0_2) currentUser).b.a;

                    va.a_2.h(uidB, "auth.currentUser!!.uid");

                    userVmInstanceB.fetchUser(uidB);
                    

                    // Navigation is started last, after the chat, user list and single-user
                    // fetches have been requested.
                    zf.c_2.I(com.bumptech.glide.f_2.e(mAct), null, 0, new NavigationContinuation(mAct, navGraph, navController, null), 3);
                } else {
                    // The graph is changed before it is set on the controller, so the controller
                    // receives the welcome destination.
                    navGraph.v(R.id.welcomeFragment);
                    Bundle args = mAct.getIntent().getExtras();
                    navController.v(navGraph, args);
                    
                }
            } else {
                // Offline: only a message is shown, and no navigation graph is set.
                String src = "Your internet connection appears to be offline.";
                wj.a_2.y0(mAct, src);
            }
        
    }
}
