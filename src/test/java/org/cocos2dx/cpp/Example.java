/*
 * Runs under Robolectric to build one InitApp from the test application context and print each of
 * its values, ending with a lookup of the AppID key by name, so the values can be read from the
 * console.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calling game's part, not a test: mvn -q test -Dtest=Example prints InitApp's values. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void printValues() {
		// InitApp takes an Android context, and Robolectric supplies one without a device.
		InitApp app = new InitApp(RuntimeEnvironment.getApplication());
		System.out.println("AppID: " + app.GetAppID());
		System.out.println("AppKey: " + app.GetAppKey());
		System.out.println("ChannelID: " + app.GetChannelID());
		System.out.println("ChannelKey: " + app.GetChannelKey());
		System.out.println("WO_AppID: " + app.Get_WO_AppID());
		System.out.println("MM_AppID: " + app.Get_MM_AppID());
		System.out.println("MM_AppKey: " + app.Get_MM_AppKey());
		System.out.println("MM_ChannelID: " + app.Get_MM_ChannelID());
		System.out.println("getValueByKey(AppID): " + app.getValueByKey("AppID"));
	}
}
