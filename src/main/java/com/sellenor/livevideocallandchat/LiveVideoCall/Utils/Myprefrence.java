/*
 * Opens the private preference file "my" when the app process starts and shares it through static
 * fields, so the static getters work only after onCreate has run.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Utils;

import android.app.Application;
import android.content.SharedPreferences;

public class Myprefrence extends Application {


	public static SharedPreferences prefs;
	public static SharedPreferences.Editor editor;
	public void onCreate() {
		super.onCreate();

		prefs = getSharedPreferences("my", MODE_PRIVATE);
		editor = prefs.edit();
	}


	public static String getOneRoomVideoLink() {
		return prefs.getString("OneRoomVideoLink", "");
	}

	public static String getPagenumber() {
		return prefs.getString("Pagenumber", "");
	}

}
