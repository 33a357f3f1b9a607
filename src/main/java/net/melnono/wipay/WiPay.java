/*
 * Hosts the native game in a single activity. It loads the native library and shows the GL view.
 * Game messages reach a main-thread handler that turns them into toasts, and the game can consume
 * the back key before the activity closes.
 */
package net.melnono.wipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import com.tordelia.lib.GameHandler;
import com.tordelia.lib.PayHandler;

public class WiPay extends Activity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxGLSurfaceView glView = new Cocos2dxGLSurfaceView(this);
		setContentView(glView);
		GameHandler.init(glView, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(WiPay.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
			}
		});
		PayHandler.init(this);
	}

	@Override
	public void onBackPressed() {
		// The activity only handles back itself when native code returns false.
		if (!GameHandler.nativeOnBackPressed()) {
			super.onBackPressed();
		}
	}
}
