/*
 * Checks InitApp under Robolectric: each getter returns a fixed string, an unknown key gives null,
 * and the MM channel falls back to a default once mmiap.xml leaves the class path.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitAppTest {
	/**
	 * JUnit makes a new instance, and so a new InitApp, for each test.
	 */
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
	public void readsTheChannelOfMmiap() throws Exception {
		assertEquals("1234567890", app.Get_MM_ChannelID());
		// Without mmiap.xml on the class path the default channel comes back.
		File file = new File(getClass().getClassLoader().getResource("mmiap.xml").toURI());
		File moved = new File(file.getPath() + ".moved");
		// The rename must succeed, or the check below would still find the file.
		assertTrue(file.renameTo(moved));
		try {
			assertEquals("0000000000", app.Get_MM_ChannelID());
		} finally {
			// Restoring the file in finally keeps it in place for later tests even if the
			// assertion fails.
			moved.renameTo(file);
		}
	}
}
