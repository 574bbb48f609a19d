package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitAppTest {
	private final InitApp app = new InitApp(RuntimeEnvironment.getApplication());

	@Test
	public void readsEachValueOfAppinfo() {
		assertEquals("app-id", app.GetAppID());
		assertEquals("app-key", app.GetAppKey());
		assertEquals("channel-id", app.GetChannelID());
		assertEquals("channel-key", app.GetChannelKey());
		assertEquals("wo-app-id", app.Get_WO_AppID());
		assertEquals("mm-app-id", app.Get_MM_AppID());
		assertEquals("mm-app-key", app.Get_MM_AppKey());
		assertNull(app.getValueByKey("NoSuchKey"));
	}

	@Test
	public void readsTheChannelOfMmiap() {
		assertEquals("1234567890", app.Get_MM_ChannelID());
	}
}
