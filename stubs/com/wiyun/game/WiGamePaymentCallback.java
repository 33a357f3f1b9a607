// Stand-in for the WiGame billing SDK's purchase callback.
package com.wiyun.game;

public interface WiGamePaymentCallback {
	void onBuyProductOK(String productId);

	void onBuyProductFailed(String productId);
}
