package com.RenveRex.ZzapLines_I15;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

// Launches the game's Activity and drives it as a player does: frames come from its own loop,
// input arrives as Android events.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase{
	ActivityController<GameActivity> controller;
	GameActivity activity;

	@Before
	public void knowTheMusic(){
		ShadowMediaPlayer.setMediaInfoProvider(t_source->new ShadowMediaPlayer.MediaInfo(60000,0));
	}

	c_MyApp launch(){
		controller=Robolectric.buildActivity(GameActivity.class).setup();
		activity=controller.get();
		return (c_MyApp)bb_app.g_app;
	}
	c_MyApp launchToMenu(){
		c_MyApp t_app=launch();
		frames(80);
		return t_app;
	}
	c_MyApp launchToGame(){
		c_MyApp t_app=launchToMenu();
		press(KeyEvent.KEYCODE_ENTER);
		return t_app;
	}
	static void frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i++){
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000/bb_app.g_updateRate));
		}
	}
	void key(int t_code,boolean t_down,int t_source){
		long t_now=SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(t_now,t_now,t_down?KeyEvent.ACTION_DOWN:KeyEvent.ACTION_UP,t_code,0,0,-1,0,0,t_source));
	}
	// Held for two frames, then released for two.
	void press(int t_code,int t_source){
		key(t_code,true,t_source);
		frames(2);
		key(t_code,false,t_source);
		frames(2);
	}
	void press(int t_code){
		press(t_code,InputDevice.SOURCE_KEYBOARD);
	}
	void touch(int t_action,float[] t_xy){
		long t_now=SystemClock.uptimeMillis();
		int t_count=t_xy.length/2;
		MotionEvent.PointerProperties[] t_props=new MotionEvent.PointerProperties[t_count];
		MotionEvent.PointerCoords[] t_coords=new MotionEvent.PointerCoords[t_count];
		for(int t_i=0;t_i<t_count;t_i++){
			t_props[t_i]=new MotionEvent.PointerProperties();
			t_props[t_i].id=t_i;
			t_coords[t_i]=new MotionEvent.PointerCoords();
			t_coords[t_i].x=t_xy[t_i*2];
			t_coords[t_i].y=t_xy[t_i*2+1];
		}
		activity.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_count,t_props,t_coords,0,0,1,1,0,0,InputDevice.SOURCE_TOUCHSCREEN,0));
	}
	// Device pixels of a point of the game's virtual screen.
	static float[] device(c_MyApp t_app,float t_x,float t_y){
		float t_overscanY=bb_.g_overscan*bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth();
		return new float[]{t_x*t_app.m_scaleX+bb_.g_overscan,t_y*t_app.m_scaleY+t_overscanY};
	}
	// One finger down on a virtual point for two frames, then up for two.
	void tap(c_MyApp t_app,float t_x,float t_y){
		float[] t_at=device(t_app,t_x,t_y);
		touch(MotionEvent.ACTION_DOWN,t_at);
		frames(2);
		touch(MotionEvent.ACTION_UP,t_at);
		frames(2);
	}
	// What the last update wrote with the font, glyph after glyph; spaces are not drawn.
	static String drawnText(c_MyApp t_app){
		StringBuilder t_text=new StringBuilder();
		for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
			if(t_app.m_sprt[t_n]==90.0f){
				t_text.append((char)(t_app.m_sprt[t_n+6]+32.0f));
			}
		}
		return t_text.toString();
	}
	// How many shapes of a kind (-3717 rectangle, -3716 ellipse, -3715 line) or images the last
	// update drew.
	static int drawn(c_MyApp t_app,float t_kind){
		int t_count=0;
		for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
			if(t_app.m_sprt[t_n]==t_kind){
				t_count+=1;
			}
		}
		return t_count;
	}
	static List<ShadowSoundPool.Playback> playedSounds(){
		return ReflectionHelpers.getField(shadowOf(bb_audio.g_pool),"playedSounds");
	}
	String savedState(){
		return bb_app.g_LoadState();
	}
}
