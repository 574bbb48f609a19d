/*
 * Loads name/value settings from the appinfo XML resource into a static map at construction and
 * serves them through getters for fixed names or any key. The MM channel id is handled apart: each
 * request reads a classpath file, pull-parses it and falls back to a default.
 */
package org.cocos2dx.cpp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Log;

import com.looku.rob.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class InitApp {
	private final static String TAG = "InitApp";

	private Context context;
	private static final String CHANNEL_FILE = "mmiap.xml";
	/**
	 * Static, so each new InitApp replaces the map that all existing instances read from.
	 */
	private static Map<String, String> Infor;

	public InitApp(Context MainContext) {
		context = MainContext;
		try {
			// Parse and I/O failures are caught inside, so the map keeps whatever entries were
			// read before a failure.
			InitAppByXML();
		} catch (IOException e) {
			Log.e(TAG, e.toString());
		}
	}

	/*
	 * 加载res/xml/appinfo.xml文件
	 */
	private void InitAppByXML() throws IOException {
		XmlResourceParser xrp = context.getResources().getXml(R.xml.appinfo);
		Infor = new HashMap<String, String>();

		try {
			// For each info start tag, the name attribute becomes the key and its text the value;
			// a repeated name keeps the last value.
			while (xrp.getEventType() != XmlPullParser.END_DOCUMENT) {
				if (xrp.getEventType() == XmlPullParser.START_TAG)
					if (xrp.getName().equals("info")) {
						String Name = xrp.getAttributeValue(null,
								"name");
						// nextText leaves the parser on the closing tag, so the next() below steps
						// past it rather than skipping a sibling element.
						String Value = xrp.nextText();
						Infor.put(Name, Value);
					}
				xrp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
	}

	/*
	 * 获取AppInfo
	 */
	public String GetAppID() {
		// Returns null when appinfo has no such entry, as do the other key getters.
		return Infor.get("AppID");
	}

	public String GetAppKey() {
		return Infor.get("AppKey");
	}

	public String GetChannelID() {
		return Infor.get("ChannelID");
	}

	public String GetChannelKey() {
		return Infor.get("ChannelKey");
	}

	public String Get_WO_AppID() {
		return Infor.get("WO_AppID");
	}

	/*************************MM************************************************************/
	public String Get_MM_AppID() {
		return Infor.get("MM_AppID");
	}

	public String Get_MM_AppKey() {
		return Infor.get("MM_AppKey");
	}

	public String Get_MM_ChannelID() {
		// Not cached: each call reads and parses the channel file again.
		return LoadChannelID(context);
	}

	public String getValueByKey(String Key) {
		return Infor.get(Key);
	}

	private static String getResFileContent(String filename, Context context) {
		InputStream is = context.getClass().getClassLoader()
				.getResourceAsStream(filename);
		String s = null;
		if (is != null) {
			StringBuilder builder = new StringBuilder();
			BufferedReader bufferedReader = null;
			try {
				bufferedReader = new BufferedReader(new InputStreamReader(is));
				// readLine drops line breaks and lines are appended directly, so text split across
				// lines is merged with no separator.
				while (bufferedReader.ready()) {
					String content = bufferedReader.readLine();
					builder.append(content);
				}
				bufferedReader.close();
			} catch (IOException e) {
				// On a read error null is returned, which LoadChannelID treats like a missing
				// file.
				return s;
			}
			s = builder.toString();
		}

		return s;
	}

	private static String LoadChannelID(Context context) {
		// Returned unchanged if the file is absent, no channel tag is found or parsing fails.
		String MMchannelID = "0000000000";
		String channleStr = getResFileContent(CHANNEL_FILE, context);
		if (channleStr == null)
			return MMchannelID;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			byte[] data = channleStr.getBytes();
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			parser.setInput(bais, "utf-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT: {
					break;
				}
				case XmlPullParser.START_TAG: {
					String tag = parser.getName();
					// Every channel tag overwrites the result, so with several the last one wins.
					if ("channel".equals(tag))
						MMchannelID = parser.nextText();
					break;
				}
				case XmlPullParser.END_TAG: {
					break;
				}
				}
				event = parser.next();
			}
		} catch (XmlPullParserException e) {
			Log.e(TAG, e.toString());
		} catch (IOException e) {
			Log.e(TAG, e.toString());
		}
		return MMchannelID;
	}
}
