// Stand-in for the Unity engine's player activity, which is not rebuilt here: it opens its window and nothing more.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
