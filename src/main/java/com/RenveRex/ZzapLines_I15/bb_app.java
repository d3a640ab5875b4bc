/*
 * Static bridge from the game to the Activity: device size comes from the game view, time from the
 * uptime clock, the update rate is read at the loop's next repost, and the saved state is one
 * string in private preferences.
 */
package com.RenveRex.ZzapLines_I15;

import android.content.Context;
import android.os.SystemClock;

class bb_app{
	static c_App g_app;
	static GameActivity g_activity;
	static int g_updateRate;
	public static int g_DeviceWidth(){
		return g_activity.m_view.getWidth();
	}
	public static int g_DeviceHeight(){
		return g_activity.m_view.getHeight();
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_updateRate=t_hertz;
		return 0;
	}
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	public static String g_LoadState(){
		return g_activity.getSharedPreferences("state",Context.MODE_PRIVATE).getString("state","");
	}
	public static int g_SaveState(String t_state){
		g_activity.getSharedPreferences("state",Context.MODE_PRIVATE).edit().putString("state",t_state).commit();
		return 0;
	}
}
