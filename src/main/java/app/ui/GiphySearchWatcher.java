/*
 * Watches the search bar's text. On every change it posts a task to the bar. After each edit it
 * asks the previous edit's job to cancel, then launches a new SearchTextTask for the current text
 * on the main dispatcher. The newest job stays in searchJob so the next edit can cancel it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.giphy.sdk.ui.views.GiphySearchBar;

import jobcoroutines.AppScope;
import jobcoroutines.BackgroundJob;
import jobcoroutines.Dispatchers;

import scheduling.SchedulerDispatcher;

import mainthread.MainDispatchers;

import helpers.CoroutineLaunchers;

public final class GiphySearchWatcher implements TextWatcher {

    public final GiphySearchBar searchBar;

    private BackgroundJob searchJob;

    public GiphySearchWatcher(GiphySearchBar searchBar) {
        this.searchBar=searchBar;
    }

    public final void beforeTextChanged(CharSequence s,int start,int count,int after) {
    }

    public final void onTextChanged(CharSequence s,int start,int before,int count) {
        int delay=GiphySearchBar.a0;
        View searchBar=this.searchBar;
        searchBar.post(new androidx.activity.b_2(searchBar,15));
    }

    @Override
    public final void afterTextChanged(Editable s) {
        GiphySearchBar searchBar=this.searchBar;
        BackgroundJob job=this.searchJob;
        // This is null only before the first edit.
        if (job!=null) {
            job.cancel(null);
        }
        AppScope scope=AppScope.instance;
        SchedulerDispatcher main=Dispatchers.defaultDispatcher;
        this.searchJob=CoroutineLaunchers.launch(scope,MainDispatchers.dispatcher,0,new SearchTextTask(searchBar,s,null),2);
    }
}
