/*
 * Callbacks reporting purchase success or failure with message, amount and order id.
 */
package org.cocos2dx.cpp;

public interface DialogueListener {
	public void onPurchaseSuccess(int msgId, String msg, float money, String orderId);

	public void onPurchaseFailed(int msgId, String msg, float money, String orderId);
}
