/* Stand-in for the Unity engine, which hosts this library in the game: it logs what reaches the game. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs; Unity instead calls the named method on the named GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
