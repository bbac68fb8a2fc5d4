/*
 * Names three choices: searching for more, copying a link and opening Giphy.
 */
package app.ui;

public enum GiphyMenuAction {

    SearchMore, CopyLink, OpenGiphy
}
