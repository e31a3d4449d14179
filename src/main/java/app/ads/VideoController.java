/*
 * Declares the calls a video controller exposes across a binder boundary: callback registration,
 * playback control, mute and volume, and state queries such as aspect ratio, current time and
 * whether video content exists. Every method may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
     void setCallback(VideoCallbacks callbacks) throws RemoteException;
     float getAspectRatio() throws RemoteException;
     int getPlaybackState() throws RemoteException;

     boolean isMuted() throws RemoteException;

     void pause() throws RemoteException;

     void play() throws RemoteException;

     void setMuted(boolean muted) throws RemoteException;

     float getCurrentTime() throws RemoteException;

     float getVolume() throws RemoteException;

     VideoCallbacks getVideoController() throws RemoteException;

     boolean isPlaying() throws RemoteException;

     boolean hasVideoContent() throws RemoteException;

     void stop() throws RemoteException;
}
