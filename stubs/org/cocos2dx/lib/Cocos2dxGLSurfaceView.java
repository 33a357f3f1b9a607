// Stand-in for the Cocos2d-x engine's GL view: no GL thread, so a queued event runs at once.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * This stub extends a plain View, unlike the engine's class, which is a GLSurfaceView with its own
 * renderer.
 */
public class Cocos2dxGLSurfaceView extends View {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public void queueEvent(Runnable event) {
		event.run();
	}
}
