// Stand-in for the WiGame billing SDK: every purchase answers unpaid.
package com.wiyun.game;

import android.content.Context;

public class WiGame {
	public static void init(Context context, String appKey, String secretKey, String version) {
	}

	public static void buy(String productId, String extra, WiGamePaymentCallback callback) {
		callback.onBuyProductFailed(productId);
	}
}
