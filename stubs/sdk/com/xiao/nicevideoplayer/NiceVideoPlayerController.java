// Stand-in for NiceVideoPlayer's NiceVideoPlayerController (com.xiao, not served by any registry):
// the base of the view laid over the player; the app's controller starts / pauses mNiceVideoPlayer
// and is told of state changes.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** One of the NiceVideoPlayer.STATE_* values. */
    protected void onPlayStateChanged(int playState) {
    }
}
