/*
 * Runs the activity under Robolectric, with GameHandler's native methods shadowed by NativeGame so
 * that purchase results and back handling land in static fields. The tests check that PayHandler
 * purchases reach the unpaid or paid callback, that messages become toasts only while a handler is
 * set, and that back finishes the activity only when the game declines it.
 */
package net.melnono.wipay;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tordelia.lib.GameHandler;
import com.tordelia.lib.PayHandler;
import com.wiyun.game.WiGame;
import com.wiyun.game.WiGamePaymentCallback;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WiPayTest.NativeGame.class)
public class WiPayTest {
	@Implements(GameHandler.class)
	public static class NativeGame {
		/**
		 * This field is shared across tests, so each purchase test resets it to empty first; each
		 * callback appends an entry that starts with a space, such as " unpaid gems".
		 */
		static String sCalls;
		static boolean sBackHandled;

		@Implementation
		public static boolean nativeOnBackPressed() {
			return sBackHandled;
		}

		@Implementation
		public static void nativeBuySuccess(String productId) {
			sCalls += " paid " + productId;
		}

		@Implementation
		public static void nativeBuyFail(String productId) {
			sCalls += " unpaid " + productId;
		}
	}

	@Implements(WiGame.class)
	public static class PaidWiGame {
		@Implementation
		public static void buy(String productId, String extra, WiGamePaymentCallback callback) {
			callback.onBuyProductOK(productId);
		}
	}

	private WiPay mActivity = Robolectric.setupActivity(WiPay.class);

	@Test
	public void unpaidPurchasesFail() {
		NativeGame.sCalls = "";
		PayHandler.buy("gems");
		PayHandler.buy("coins");
		assertEquals(" unpaid gems unpaid coins", NativeGame.sCalls);
	}

	@Test
	@Config(shadows = PaidWiGame.class)
	public void paidPurchaseSucceeds() {
		NativeGame.sCalls = "";
		PayHandler.buy("gems");
		assertEquals(" paid gems", NativeGame.sCalls);
	}

	@Test
	public void messageShowsAsToastUnlessNoHandler() {
		GameHandler.handleMessage(1, "Level up");
		ShadowLooper.idleMainLooper();
		assertEquals("Level up", ShadowToast.getTextOfLatestToast());
		GameHandler.init(null, null);
		GameHandler.handleMessage(1, "lost");
		// The count stays at 1 because, after init with a null handler, the second message shows
		// no new toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void backPressClosesOnlyWhenGameDeclines() {
		NativeGame.sBackHandled = true;
		mActivity.onBackPressed();
		assertFalse(mActivity.isFinishing());
		NativeGame.sBackHandled = false;
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
	}
}
