/*
 * Value holder for a host, a secure flag and a namespace, with equality and hashing over all three
 * and a URL-style string built from the host and flag.
 */
package app.database;

public final class RepoInfo {

    public String host;
    public boolean secure;
    public String namespace;

    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }
        // host and namespace are dereferenced here and in hashCode, so both must be set before
        // either is called.
        if (obj != null) {
            Class<?> obj1 = obj.getClass();
            if (RepoInfo.class == obj1) {
                RepoInfo repoInfo = (RepoInfo) obj;
                return (this.secure == repoInfo.secure) &&
                        this.host.equals(repoInfo.host) &&
                        this.namespace.equals(repoInfo.namespace);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        return this.namespace.hashCode() + (((this.host.hashCode() * 31 + (this.secure ? 1 : 0)) * 31));
    }

    @Override
    public final String toString() {

        return "http" + (this.secure ? "s" : "") + "://" + this.host;
    }
}
