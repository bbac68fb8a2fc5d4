/*
 * Callback interface that receives a single RepoInfo through onRepoInfo.
 */
package app.callback;

import app.database.RepoInfo;

public interface RepoInfoCallback {

    void onRepoInfo(RepoInfo repoInfo);

}
