/*
 * Two flow collectors share this class and are told apart by kind. Kind 0 collects the
 * user-loading UiState for MainActivity. When a final state arrives, it picks the first unfinished
 * onboarding step as the graph's start destination and sets the graph. Kind 1 wraps another
 * collector so that each value is emitted in a given coroutine context with its thread context
 * elements applied. It passes the suspended marker through when the inner emit suspends.
 */
package app.inject;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import com.nf.heyy.MainActivity;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;

import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class OnboardingFlowCollector implements FlowCollector
{


    /**
     * 1 for the context-wrapping constructor and 0 for the navigation constructor. emit switches
     * on this value and casts the three shared fields to match.
     */
    public final int kind;
    // Kind 0: the navigation graph; kind 1: the coroutine context.
    public final Object graphOrContext;
    // Kind 0: the navigation controller; kind 1: the thread context state.
    public final Object controllerOrThreadState;
    // Kind 0: the activity; kind 1: the wrapped collector block.
    public final Object activityOrBlock;

    public OnboardingFlowCollector(FlowCollector vmFlow, CoroutineContext context)
    {
        this.kind = 1;
        this.graphOrContext = context;
        // Thread context elements are computed once here and reused for every emit, rather than
        // for each value.
        this.controllerOrThreadState = ThreadContextKt.threadContextElements(context);
        // The lambda forwards each value to the wrapped collector, so withContextUndispatched can
        // run it as a block.
        this.activityOrBlock = (Function2<Object, Continuation, Object>) (value, continuation) -> vmFlow.emit(value, continuation);
    }

    public OnboardingFlowCollector(NavController navHostController, NavGraph navGraph, MainActivity activity)
    {
        this.kind = 0;
        this.graphOrContext = navGraph;
        this.controllerOrThreadState = navHostController;
        this.activityOrBlock = activity;
    }

    @Override 
    public final Object emit(Object modelObj, Continuation continuation)
    {
        Object finalResult = Unit.INSTANCE;
        int arg = this.kind;
        Object activityOrBlock = this.activityOrBlock;
        Object controllerOrThreadState = this.controllerOrThreadState;
        Object graphOrContext = this.graphOrContext;

        switch (arg)
        {
            case 0:
            {
                UiState modelObject = (UiState) modelObj;
                // Loading states are ignored, so the graph is not set until an error or success
                // state arrives.
                if (!(modelObject instanceof LoadingState))
                {
                    NavGraph routeGraph;
                    int routeId;
                    // An error while loading the user sends them to the welcome screen.
                    if (modelObject instanceof ErrorResult)
                    {
                        routeGraph = (NavGraph) graphOrContext;
                        routeId = R.id.welcomeFragment;
                    }
                    else
                    {
                        // Any other state type returns without touching the graph.
                        if (!(modelObject instanceof SuccessResult))
                        {
                            return finalResult;
                        }
                        // The checks run in onboarding order, and the first missing field decides
                        // the start screen. For example, a user with a name and dob but an empty
                        // gender starts at the gender step.
                        User userData = (User) ((SuccessResult) modelObject).data;
                        String outName = userData.getName();
                        // Null and empty strings both count as missing for name, dob and gender.
                        if (outName == null || outName.length() == 0)
                        {
                            routeGraph = (NavGraph) graphOrContext;
                            routeId = R.id.nameFragment;
                        }
                        else
                        {
                            String outDob = userData.getDob();
                            if (outDob == null || outDob.length() == 0)
                            {
                                routeGraph = (NavGraph) graphOrContext;
                                routeId = R.id.dobFragment;
                            }
                            else
                            {
                                String outGender = userData.getGender();
                                if (outGender == null || outGender.length() == 0)
                                {
                                    routeGraph = (NavGraph) graphOrContext;
                                    routeId = R.id.genderFragment;
                                }
                                else
                                {
                                    List<Media> outGallery = userData.getMedias();
                                    Integer photoCount;
                                    if (outGallery != null)
                                    {
                                        photoCount = Integer.valueOf(outGallery.size());
                                    }
                                    else
                                    {
                                        photoCount = null;
                                    }
                                    // A null media list fails here rather than counting as zero
                                    // photos.
                                    Intrinsics.checkNotNull(photoCount);
                                    // Fewer than two photos (for example, one) sends the user to
                                    // the photo step. After that, bio and location count as
                                    // missing only when null, so an empty bio passes.
                                    if (photoCount.intValue() < 2)
                                    {
                                        routeGraph = (NavGraph) graphOrContext;
                                        routeId = R.id.photoFragment;
                                    }
                                    else if (userData.getBio() == null)
                                    {
                                        routeGraph = (NavGraph) graphOrContext;
                                        routeId = R.id.bioFragment;
                                    }
                                    else if (userData.getLocation() == null)
                                    {
                                        routeGraph = (NavGraph) graphOrContext;
                                        routeId = R.id.locationFragment;
                                    }
                                    else if (userData.getGuidelinesAgreed() != null
                                            && !Intrinsics.areEqual(userData.getGuidelinesAgreed(), Boolean.FALSE))
                                    {
                                        // Home is reached only when guidelinesAgreed is non-null
                                        // and not false, that is, true. A null or false value goes
                                        // to the guidelines step.
                                        routeGraph = (NavGraph) graphOrContext;
                                        routeId = R.id.homeFragment;
                                    }
                                    else
                                    {
                                        routeGraph = (NavGraph) graphOrContext;
                                        routeId = R.id.guidelinesFragment;
                                    }
                                }
                            }
                        }
                    }
                    // Only the start destination changes here. Setting the graph afterwards, with
                    // the activity's intent extras, makes the controller navigate to it.
                    routeGraph.setStartDestination(routeId);
                    ((NavController) controllerOrThreadState).setGraph((NavGraph) graphOrContext, ((MainActivity) activityOrBlock).getIntent().getExtras());
                }
                return finalResult;
            }
            default:
            {
                // Runs the wrapped emit in the stored context without dispatching and passes the
                // precomputed thread state.
                Object outcome = ChannelFlowKt.withContextUndispatched((CoroutineContext) graphOrContext, modelObj, controllerOrThreadState, (Function2) activityOrBlock, continuation);
                // The suspended marker is returned unchanged so the caller suspends; any completed
                // result is reported as Unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : finalResult;
            }
        }
    }
}
