/*
 * Declares, without implementing, the operations a store offers over tokens, refs, paths, items,
 * sources, requests and events. Calls return booleans, counts, single objects, raw collections, or
 * refiner types such as Status2, Batch and Session. The interface fixes no call order and no
 * shared state; both depend on the implementation. Many raw Collection, List and ArrayList types
 * appear here, so the element types are unchecked and callers must cast what they read.
 */
package app.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.refiner.Batch;
import app.refiner.Config;
import app.refiner.Handle;
import app.refiner.Item;
import app.refiner.Response2;
import app.refiner.Session;
import app.refiner.Snapshot;
import app.refiner.Status2;

import app.input.Key;

import app.ui.Adapter;
import app.ui.Listener;

public interface StoreApi {
    boolean isActive (Token token);

    Response2 openChannel (Source source);

    Session fetchRecord (Ref ref);

    boolean isPending (Token token);

    boolean isFrozen (Token token);

    boolean hasEntry (Ref ref);

    boolean isReadable (Path path);

    void writeToken (Path path, Token token);

    Status2 findTrigger (Trigger trigger);

    boolean isExpired (Token token);

    /**
     * ItemList is the element source here; TypedList in this package is one ItemList this can
     * receive.
     */
    Item getItemAt (ItemList list, int index);

    Status2 openSource (Source source);

    Status2 peekSource (Source source);

    boolean isLocked (Ref ref);

    Item getItemByKey (Key key);

    boolean samePath (Path a, Path b);

    /**
     * Takes a raw ArrayList, so the compiler checks nothing about what the list holds before it
     * becomes a Batch.
     */
    Batch wrapList (ArrayList list);

    int countTokens (Token token);

    boolean isWritable (Path path);

    ItemList getItemList (Path path);

    Collection listTokens (Token token);

    Collection listPaths (Path path);

    boolean validateRef (Ref ref);

    boolean hasItem (Item item);

    void flushPath (Path path);

    int countRefs (Ref ref);

    /**
     * Has the same Ref-to-Path signature as resolveRef, and the interface does not tell the two
     * apart.
     */
    Path getRefTarget (Ref ref);

    int countItems (ItemList list);

    boolean isRequestValid (Request2 request);

    boolean isRequestOpen (Request2 request);

    Batch listRequestBatch (Request2 request);

    Token getRefToken (Ref ref);

    boolean bindEvent (Event event, Token token);

    List listSubTokens (Token token);

    Ref copyRef (Ref ref);

    Config getConfig (Path path);

    boolean sameToken (Token a, Token b);

    List listRefs (Ref ref);

    void releaseRef (Ref ref);

    /**
     * Although its name suggests a Token, this returns an Event for the given Token and index.
     */
    Event getTokenAt (Token token, int index);

    Status2 setPathFlag (Path path, boolean flag);

    Batch listRefBatch (Ref ref);

    int indexOfItem (Item item);

    int sizeOfEvent (Event event);

    Handle getRefHandle (Ref ref);

    Request2 getRequest (Path path);

    Adapter getAdapter (Path path);

    Item getItemAtPath (Path path, int index);

    boolean isTokenBusy (Token token);

    /**
     * Has the same signature as flushPath; any difference in timing is left to the implementation.
     */
    void flushPathNow (Path path);

    Item getRefItem (Ref ref, int index);

    boolean isTokenReady (Token token);

    boolean isPathOpen (Path path);

    boolean isPathClosed (Path path);

    Listener getListener (Request2 request);

    Batch listItemBatch (Item item);

    boolean isBatchEmpty (Batch batch);

    boolean isPathStale (Path path);

    Status2 getStatus (Path path);

    Path resolveRef (Ref ref);

    boolean isTokenValid (Token token);

    Snapshot getSnapshot (Path path);

    Status2 getRefStatus (Ref ref);

    Setting getSetting (Request2 request);
}
